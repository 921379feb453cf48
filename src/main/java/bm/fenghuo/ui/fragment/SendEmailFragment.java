/*
 * Loads the stored user's email list from the server and shows each entry as a page of the Gallery
 * through a QuickPagerAdapter. processLogic calls initData, and the network callback stores the
 * list in content and then builds a fresh adapter over it. The add button and each page's edit
 * icon open AddAndEditEmailActivity for a result with request code 20 and a "type" extra of ADD or
 * EDIT. Tapping either background area of a page opens the entry in LOOK mode with no result
 * expected. When that activity returns result code 20 for request 20, the list is cleared and
 * fetched again.
 */
package bm.fenghuo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetEmailListRequestBean;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetEmailListResultBean;
import bm.fenghuo.ui.activity.AddAndEditEmailActivity;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.RoundImageView;
import bm.fenghuo.view.gallery.BaseAdapterHelper;
import bm.fenghuo.view.gallery.Gallery;
import bm.fenghuo.view.gallery.QuickPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.List;

public class SendEmailFragment extends BaseFragment {


    /**
     * Filled in by the ButterKnife binding made in initView. Calls that touch gelleryEmail or
     * imgButAdd need that binding to have happened.
     */
    @BindView(R.id.gellery_email)
    Gallery gelleryEmail;
    @BindView(R.id.img_but_add)
    ImageButton imgButAdd;

    /**
     * Sent as the "type" extra that tells AddAndEditEmailActivity which mode to open in. This
     * fragment only sends these values and never reads them back.
     */
    private static final int EDIT = 1;
    private static final int ADD = 2;
    private static final int LOOK = 3;
    /**
     * Replaced by each successful list response, and passed to the adapter that gelleryLogic
     * builds.
     */
    private List<GetEmailListResultBean.DataBean.ContentBean> content;

    @Override
    protected void initView(Bundle savedInstanceState) {

        View view = setContentView(R.layout.fragment_send_email);
        // Binding against the inflated view assigns both @BindView fields through
        // SendEmailFragment_ViewBinding.
        ButterKnife.bind(this, view);

    }

    /**
     * Builds the request from the stored user id. ProgressSubscriber hands the parsed response to
     * the listener's onNext, so every successful load replaces content and rebuilds the gallery
     * adapter.
     */
    private void initData() {

        GetEmailListRequestBean requestBean = new GetEmailListRequestBean();
        requestBean.user_id = SharePreferenceUtil.getUserId();
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GetEmailListResultBean>() {

            @Override
            public void onNext(GetEmailListResultBean o) {

                content = o.getData().getContent();
                gelleryLogic();


            }
        };
        HttpMethods.getInstance().getEmailList(new ProgressSubscriber<GetEmailListResultBean>(listener, getContext()), requestBean);
    }

    @Override
    protected void setListener() {

        // The fragment itself is the listener, and onClick dispatches on the view id.
        imgButAdd.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        initData();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_but_add:

                // Request code 20 is the one onActivityResult checks before it reloads.
                startActivityForResult(new Intent(getActivity(), AddAndEditEmailActivity.class).putExtra("type", ADD), 20);

                break;
        }

    }

    /**
     * A new adapter is created on every call, so a reload swaps the whole gallery. convertView
     * fills one page from one ContentBean.
     */
    private void gelleryLogic() {

        QuickPagerAdapter<GetEmailListResultBean.DataBean.ContentBean> pagerAdapter = new QuickPagerAdapter<GetEmailListResultBean.DataBean.ContentBean>(getContext(), R.layout.gallery_item_layout, content) {
            @Override
            protected void convertView(BaseAdapterHelper helper, final GetEmailListResultBean.DataBean.ContentBean contentBean) {

                // The send date goes into fixed text, so send_date 3 gives "离开后的第 3 天发送".
                helper.setText(R.id.tv_send_content, contentBean.getMsg())
                        .setText(R.id.tv_leave_day_send, "离开后的第 " + contentBean.getSend_date() + " 天发送");


                TextView tv_for_name_eamil = helper.getView(R.id.tv_for_name_eamil);

                List<GetEmailListResultBean.DataBean.ContentBean.SendUserBean> send_user = contentBean.getSend_user();

                // Joins recipient names with "/" and adds no trailing slash, so names A, B, C give
                // "A/B/C", one name gives just that name, and an empty list gives "".
                String tempName = "";
                for (int x = 0; x < send_user.size(); x++) {

                    if (x == send_user.size() - 1) {
                        tempName += send_user.get(x).getName();
                    } else {
                        tempName += send_user.get(x).getName() + "/";
                    }

                }

                tv_for_name_eamil.setText(tempName);
                RoundImageView icon = helper.getView(R.id.img_icon);
                // The same drawable is used while the cover loads and when it fails to load.
                Glide.with(getContext()).load(contentBean.getCover_url()).
                        placeholder(R.drawable.zhanweituyuan).error(R.drawable.zhanweituyuan).
                        into(icon);


                // Edit mode passes the whole ContentBean as "send_user", so this putExtra overload
                // needs ContentBean to be Serializable or Parcelable. The result comes back
                // through onActivityResult with request code 20.
                helper.setImageOnClickListener(R.id.img_modified, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        startActivityForResult(new Intent(getActivity(), AddAndEditEmailActivity.class).putExtra("type", EDIT).putExtra("send_user", contentBean), 20);
                    }
                });

                // Both rl_bg and rl_bg2 open the same read-only LOOK view. They use startActivity,
                // so no reload follows.
                helper.setLayoutOnClickListener(R.id.rl_bg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startActivity(new Intent(getActivity(), AddAndEditEmailActivity.class).putExtra("type", LOOK).putExtra("send_user", contentBean));
                    }
                });

                helper.setLayoutOnClickListener(R.id.rl_bg2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), AddAndEditEmailActivity.class).putExtra("type", LOOK).putExtra("send_user", contentBean));
                    }
                });

            }
        };
        gelleryEmail.setAdapter(pagerAdapter);

    }

    /**
     * Only request 20 with result code 20 triggers a reload. Every result is still passed on to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case 20:
                if (resultCode == 20) {

                    // The old entries are dropped before the fetch. The response then replaces
                    // content with a new list anyway.
                    content.clear();
                    initData();
                }


                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Unbinder.EMPTY.unbind();
    }
}
