/*
 * Screen for entering a number of days. Save returns the typed text to the calling activity as a
 * result, and back closes the screen without setting one.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 输入的天数的页面
 */

public class SelectDayActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_day)
    EditText edtDay;
    @BindView(R.id.tv_day_save)
    TextView tvDaySave;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_day);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // Both views use the activity itself as the listener, so their clicks arrive in onClick
        // below.
        imgBack.setOnClickListener(this);
        tvDaySave.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_day_save:
                // The trimmed text is returned as typed, with result code 10 under "dayNumb"; it
                // can be empty and is not checked to be a number.
                String dayNumb = edtDay.getText().toString().trim();
                setResult(10, new Intent().putExtra("dayNumb", dayNumb));
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }

}
