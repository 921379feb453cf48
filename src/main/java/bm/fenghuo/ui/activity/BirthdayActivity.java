/*
 * Lets the user pick a birthday and saves it to the server as a user-info update. initView shows
 * the birthday passed in the launching intent, or a placeholder when TextUtil.isEmpty reports it
 * empty. Tapping the text opens a TimeSelector, and the chosen date goes straight to
 * UpdateUserInfo. On a successful reply the returned value is shown and put in the result intent
 * under "birthday" with RESULT_OK, and the screen closes. On failure a toast is shown and the
 * screen stays open so the user can pick again.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UpdateUserInfo;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.ui.widget.pickview.TimeSelector;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    /**
     * Rebuilt on every UpdateUserInfo call, so it always refers to the listener of the latest
     * request.
     */
    private SubscriberOnNextListener sendcodelistener;
    /**
     * Gives today's date as zero-padded year-month-day text, the same shape as the fixed lower
     * bound handed to the picker.
     */
    private SimpleDateFormat DEFAULT_DATE_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_birthday);
        ButterKnife.bind(this);
        // The caller passes the current birthday under "birthday"; a missing extra reads as null
        // and falls to the placeholder branch.
        String birthday = getIntent().getStringExtra("birthday");
        if (TextUtil.isEmpty(birthday)) {
            tvBirthday.setText("你的生日");
        } else {
            tvBirthday.setText(birthday);
        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // Both views report to this activity's onClick, which dispatches on the view id.
        back.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_birthday:
                // The picker's range runs from the fixed start date to today, so no future
                // birthday can be chosen; the handler sends the picked text to the server without
                // further checks.
                TimeSelector timeSelector = new TimeSelector(BirthdayActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        UpdateUserInfo(time);
                    }
                }, "1970-01-01", DEFAULT_DATE_FORMAT2.format(new Date()));
                timeSelector.show();
                break;
        }
    }

    /**
     * Sends a user-info update in which params names the field being changed and pval carries its
     * new value; the user id comes from shared preferences.
     */
    private void UpdateUserInfo(String time) {
        UpdateUserInfo request = new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        request.params = "birthday";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval = time;
        sendcodelistener = new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean updateUserInfoBean) {
                ToastUtil.show("修改用户基本信息成功");
                // Displays and returns the value echoed by the server rather than the picked
                // string, so the caller gets what the reply contains.
                tvBirthday.setText(updateUserInfoBean.pval);
                Intent intent = new Intent();
                intent.putExtra("birthday", updateUserInfoBean.pval);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("修改用户基本信息失败");
            }
        };
        // ProgressSubscriber wraps the listener with this activity as context; onNext and onError
        // above are reached through it.
        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<UpdateUserInfoBean>(sendcodelistener, BirthdayActivity.this), request);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
