/*
 * App settings screen. A checkbox saves the "isPronunciation" preference, three rows open the
 * feedback, about and protocol screens, and a logout row asks for confirmation first. Logging out
 * opens SplashLoginActivity, removes the saved password, posts an event on RxBus asking the main
 * activity to finish, and closes this screen.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.ActivityFinishEvent;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.CustomDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 应用设置
 */

public class SiteActivity extends BaseActivity {

    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.rl_protocol)
    RelativeLayout rlProtocol;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.rl_out_login)
    RelativeLayout rlOutLogin;
    @BindView(R.id.cb_off)
    CheckBox cb_off;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_site);
        ButterKnife.bind(this);
        // Defaults to true when the preference was never saved.
        Boolean pronunciation = (Boolean) SharePreferenceUtil.get("isPronunciation", true);
        cb_off.setChecked(pronunciation);
    }


    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        rlNews.setOnClickListener(this);
        rlMe.setOnClickListener(this);
        rlProtocol.setOnClickListener(this);
        rlOutLogin.setOnClickListener(this);
        mBack.setOnClickListener(this);
        // If initView runs before setListener, restoring the checkbox above does not write the
        // preference back.
        cb_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isOnCheck) {
                SharePreferenceUtil.put(SiteActivity.this, "isPronunciation", isOnCheck);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rl_news:
                startActivity(new Intent(this, UserFeedBackActivity.class));
                break;
            case R.id.rl_me:
                startActivity(new Intent(this, RespectingMeActivity.class));
                break;
            case R.id.rl_protocol:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.rl_out_login:
                outLogin();
                break;
        }
    }

    /**
     * Shows a two-button dialog that can also be dismissed by touching outside it.
     */
    private void outLogin() {
        final CustomDialog customDialog = new CustomDialog(this, R.style.mystyle, R.layout.tow_delete, "您确定要退出登录吗？",
                "取消", "确定", true);
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setBtnListener(new CustomDialog.DialogListener() {
            @Override
            public void confirmOnclick() {
                // Only closes the dialog.
                customDialog.dismiss();
            }

            @Override
            public void cancelOnclick() {
                // This is the branch that logs out.
                customDialog.dismiss();
                startActivity(new Intent(SiteActivity.this, SplashLoginActivity.class));
                SharePreferenceUtil.remove(SiteActivity.this, "pwd");//把存储的密码清空
                // The "MainActivityFinish" tag tells subscribers of ActivityFinishEvent which
                // activity should close.
                RxBus.getDefault().post(new ActivityFinishEvent("MainActivityFinish"));
                finish();
            }
        });
        customDialog.show();
    }


}
