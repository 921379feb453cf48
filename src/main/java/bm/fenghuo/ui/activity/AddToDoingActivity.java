/*
 * Screen where the user types a description and submits it to the server with type 1 for the party
 * passed in. initView takes party_id from the intent and hides the delete button. On save, onClick
 * checks that the text is not blank, and dong_uploadDate fills the shared request bean and sends
 * it through a ProgressSubscriber. The response reaches sun_doing, which on status 0 returns
 * result code 50 with Data "updata" and closes the screen; any other status only shows a failure
 * toast. DeleteDoing sends a delete request by item_id, and doing_listenre handles its answer the
 * same way.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.DoingDeleteUserWishRequestBean;
import bm.fenghuo.RequestBean.PartyDoingUserWishRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.DoingDeteltUserWishResultBean;
import bm.fenghuo.resultBean.PartyDoingUserWishResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 从事
 */


public class AddToDoingActivity extends BaseActivity {


    @BindView(R.id.back_doing)
    ImageView backDoing;
    @BindView(R.id.party_doing_edit)
    EditText partyDoingEdit;
    @BindView(R.id.doing_delete)
    TextView doingDelete;
    @BindView(R.id.doing_save)
    TextView doingSave;
    @BindView(R.id.layout_doing)
    LinearLayout layoutDoing;
    /**
     * Party id as a string from the intent; it is parsed to an int when the request is built, so
     * it must hold digits.
     */
    private String party_id;
    /**
     * A single request bean is reused for every save, and each of its fields is overwritten before
     * each send.
     */
    private PartyDoingUserWishRequestBean party_doing = new PartyDoingUserWishRequestBean();
    // 从事
    private SubscriberOnNextListener<PartyDoingUserWishResultBean> sun_doing = new SubscriberOnNextListener<PartyDoingUserWishResultBean>() {
        @Override
        public void onNext(PartyDoingUserWishResultBean partyDoingResultBean) {
            // Only status 0 counts as success; any other value keeps the screen open so the user
            // can try again.
            int s = partyDoingResultBean.getStatus();
            Log.e("party————去做数据==", partyDoingResultBean.getStatus() + "_" + partyDoingResultBean.getData());
            if (s == 0) {
                ToastUtil.show("保存成功");
                // Result code 50 with Data "updata" is the same signal the delete path sends, so
                // the caller handles both alike.
                setResult(50, new Intent().putExtra("Data", "updata"));
                finish();
            } else {
                ToastUtil.show("保存失败");
            }
        }
    };
    private String doing_desc;
    private String item_id;
    /**
     * Like party_doing, one bean is reused across delete requests, with id and u_id set again
     * before each send.
     */
    private DoingDeleteUserWishRequestBean doingdelet = new DoingDeleteUserWishRequestBean();
    private SubscriberOnNextListener<DoingDeteltUserWishResultBean> doing_listenre = new SubscriberOnNextListener<DoingDeteltUserWishResultBean>() {
        @Override
        public void onNext(DoingDeteltUserWishResultBean doingDeteltUserWishResultBean) {

            if (doingDeteltUserWishResultBean.getStatus() == 0) {
                ToastUtil.show("删除成功");
                partyDoingEdit.setText("");
                setResult(50, new Intent().putExtra("Data", "updata"));
                finish();
            } else {
                ToastUtil.show("删除失败");
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.doing_layout);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("party_id");
        doingDelete.setVisibility(View.GONE);
    }


    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    //去做

    @Override
    @OnClick({R.id.back_doing, R.id.doing_delete, R.id.doing_save})
    public void onClick(View view) {

        // Clicks arrive here through the debouncing listeners that the binding class attaches to
        // the back, delete and save views.
        switch (view.getId()) {


            case R.id.back_doing:   //返回
                finish();
                break;
            case R.id.doing_save:
                // The trimmed text is checked first, so a blank description never reaches the
                // network.
                doing_desc = partyDoingEdit.getText().toString().trim();
                if (TextUtil.isEmpty(doing_desc)) {
                    ToastUtil.show("请输入描述内容");
                    return;
                }
                dong_uploadDate(doing_desc);
                break;
            default:
                break;
        }
    }

    //去做上传的数据
    private void dong_uploadDate(String doing_desc) {

        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, and that
        // happens before any request is made.
        party_doing.party_id = Integer.parseInt(party_id);
        // The stored user id goes into both u_id and user_id, so the same number is sent twice.
        party_doing.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        party_doing.user_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        party_doing.type = 1;
        party_doing.info = doing_desc;
        // The ProgressSubscriber passes the parsed response on to sun_doing's onNext.
        HttpMethods.getInstance().party_doing_UserWish(new ProgressSubscriber<>(sun_doing, this), party_doing);
    }

    private void DeleteDoing() {
        // The delete request sends item_id and the user id as strings, unlike the int fields of
        // the save request.
        doingdelet.id = item_id;
        doingdelet.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().DoingDeteltUserWish(new ProgressSubscriber<>(doing_listenre, this), doingdelet);
    }

}
