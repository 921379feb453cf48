/*
 * Screen for writing, changing or deleting one wish. initView reads the launch Intent: type 1
 * (edit) fills the text box with the passed dream and keeps its id, and type 2 (add) only relabels
 * the save button; both paths store styleType, and party_id is read in every case. Save and delete
 * each build a UserWish request and send it through HttpMethods.UserWishEdit wrapped in a
 * ProgressSubscriber. On success the screen sets result code 70, finishes and posts
 * UserEvent("doing") on RxBus.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.UserWish;
import bm.fenghuo.RequestBean.UserWishEditBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 添加或编辑愿望页面
 */

public class AddAndEditDreamActivity extends BaseActivity {

    @BindView(R.id.back_dream)
    ImageView backDream;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.edt_dream)
    EditText edtDream;
    @BindView(R.id.tv_dream_delete)
    TextView tvDreamDelete;
    @BindView(R.id.tv_dream_save)
    TextView tvDreamSave;
    /**
     * UserWish() branches on this value. "0" sends id, info and status; "1" sends info, status and
     * user_id; any other value sends only id. It must be non-null by the time save is tapped,
     * because equals is called on it.
     */
    private String StyleType;//请求的操作类型
    private String uid;//编辑或者删除愿望所需要的ID
    private String party_id;
    /**
     * These values are compared with the type extra. Any other value, including the -1 default
     * when the extra is missing, matches neither branch and leaves the layout defaults and a null
     * StyleType.
     */
    private int edit = 1;
    private int add = 2;
    /**
     * Replaced on every save or delete tap. Each ProgressSubscriber is built with whichever
     * instance was current at that moment, so an earlier request keeps its own listener.
     */
    private SubscriberOnNextListener sendcodelistener;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_dream);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Returns -1 when the caller leaves out the extra.
        int type = intent.getIntExtra("type", -1);
        party_id = intent.getStringExtra("party_id");
        if (type == edit) {//编辑入口
            tvDreamSave.setText("修改");
            StyleType = intent.getStringExtra("styleType");
            uid = intent.getStringExtra("id");
            String dream = intent.getStringExtra("dream");
            edtDream.setText(dream);
            // Puts the cursor after the last character; for example, a 5-character dream places it
            // at index 5.
            edtDream.setSelection(dream.length());
            tvDreamDelete.setVisibility(View.VISIBLE);

        } else if (type == add) {
            //愿望详情页面添加愿望
            tvDreamSave.setText("保存");
            StyleType = intent.getStringExtra("styleType");
            tvDreamDelete.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // The activity itself handles all three clicks, and onClick routes them by view id.
        backDream.setOnClickListener(this);
        tvDreamSave.setOnClickListener(this);
        tvDreamDelete.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_dream:
                finish();
                break;
            case R.id.tv_dream_save:
                UserWish();
                break;
            case R.id.tv_dream_delete:
                // Delete always sends type "2" with the stored uid and party_id, whatever
                // StyleType holds.
                UserWish request = new UserWish();
                request._class = "UserWish";
                request.app = "Party";
                request.type = "2";
                request.id = uid;
                request.party_id = party_id;
                sendcodelistener = new SubscriberOnNextListener<UserWishEditBean>() {
                    @Override
                    public void onNext(UserWishEditBean resultBean) {
                        ToastUtil.show("删除成功");
                        // The result is set before finish() so that it reaches the launching
                        // screen together with the close.
                        setResult(70, new Intent().putExtra("name", "name"));
                        finish();
                        // Runs even though it comes after finish(), because finish() only
                        // schedules the close and does not leave this method.
                        RxBus.getDefault().post(new UserEvent("doing"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError is empty, so the only effect is the printed stack
                        // trace; no toast is shown on failure.
                        super.onError(e);
                        e.printStackTrace();
                    }
                };
                // Sends the request through the shared HttpMethods instance; the outcome reaches
                // the listener above through the ProgressSubscriber wrapper.
                HttpMethods.getInstance().UserWishEdit(new ProgressSubscriber(sendcodelistener, this), request);

                break;
        }
    }

    /**
     * Checks the text, then sends an add or edit request shaped by StyleType. For example,
     * StyleType "1" with the text "travel" sends type "1", info "travel", status "0", party_id and
     * the stored user id, but no wish id.
     */
    private void UserWish() {
        String dream = edtDream.getText().toString();
        // If TextUtil.isEmpty reports the text empty, a toast is shown and no request goes out.
        if (TextUtil.isEmpty(dream)) {
            ToastUtil.show("输入内容不能为空");
            return;
        } else {
            String userId = SharePreferenceUtil.getUserId();

            UserWish request = new UserWish();
            request._class = "UserWish";
            request.app = "Party";
            request.type = StyleType;
            request.party_id = party_id;
            if (StyleType.equals("0")) {
                request.id = uid;
                request.info = dream;
                request.status = "0";
            } else if (StyleType.equals("1")) {
                request.info = dream;
                request.status = "0";
                request.user_id = userId;
            } else {
                request.id = uid;
            }
            sendcodelistener = new SubscriberOnNextListener<UserWishEditBean>() {
                @Override
                public void onNext(UserWishEditBean resultBean) {
                    ToastUtil.show("保存成功");
                    setResult(70, new Intent().putExtra("name", "name"));
                    finish();
                    RxBus.getDefault().post(new UserEvent("doing"));
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                }
            };
            HttpMethods.getInstance().UserWishEdit(new ProgressSubscriber(sendcodelistener, this), request);


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
