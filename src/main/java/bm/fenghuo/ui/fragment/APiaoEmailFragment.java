/*
 * Shows the email screen and, when the add-email button is tapped, asks the hosting MainActivity
 * to swap in a new SendEmailFragment.
 */
package bm.fenghuo.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.ui.activity.MainActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class APiaoEmailFragment extends BaseFragment {

    @BindView(R.id.img_add_email)
    ImageButton imgAddEmail;

    @Override
    protected void initView(Bundle savedInstanceState) {
        View inflate = setContentView(R.layout.fragment_apiao_email);
        // Binding has to follow setContentView so that imgAddEmail is filled in before setListener
        // attaches this fragment as its click handler.
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void setListener() {
        imgAddEmail.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //添加邮箱
            case R.id.img_add_email:
                // The cast requires the fragment to be hosted by MainActivity; any other host
                // throws ClassCastException here.
                MainActivity mainActivity= (MainActivity) getActivity();
                mainActivity.replaceFragment(new SendEmailFragment());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }

}
