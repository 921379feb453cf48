/*
 * Resets the account password using an SMS code. The phone number arrives as the "phono" extra.
 * Tapping the code button validates the number, requests a "reset" code, and on success starts a
 * 60-second countdown that disables the button. Tapping save checks the phone, code and new
 * password locally before sending a ResetPwd request, then returns the new password from the
 * response with RESULT_OK and finishes. Both requests store their listener in the same
 * sendcodelistener field, and each call replaces the previous one.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.ResetPwd;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.base.BaseRequest;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.ResetPwdBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.L;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.VerifyUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PassActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_get_code)
    TextView tvCcode;
    @BindView(R.id.et_Phone)
    EditText etPhone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.et_newpwd)
    EditText et_newpwd;

    private SubscriberOnNextListener sendcodelistener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pass);
        ButterKnife.bind(this);

    }

    @Override
    protected void initVariable() {
        mBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPwd();
            }
        });
        tvCcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String phono = getIntent().getStringExtra("phono");
        etPhone.setText(phono);
        // Moves the cursor to the end of the prefilled number; a missing "phono" extra makes
        // length() throw.
        etPhone.setSelection(phono.length());
    }

    private void resetPwd() {
        String phone = etPhone.getText().toString();
        final String code = edt_code.getText().toString();
        final String newpwd = et_newpwd.getText().toString();
        // Checks run in order and stop at the first failure, each with its own toast: a valid
        // mobile number, a code of exactly 4 characters, a non-empty password, then a length of 6
        // to 16 inclusive. So 5 characters are rejected and 16 accepted. Inputs are not trimmed,
        // so spaces count toward these lengths.
        if (!VerifyUtil.isMobilehone(phone)) {
            showToast("请输入正确的手机号码");
        } else if (code.length() != 4) {
            showToast("请输入正确的验证码");
        } else if (TextUtil.isEmpty(newpwd)) {
            showToast("密码不能为空");
        } else if (newpwd.length() < 6 || newpwd.length() > 16) {
            ToastUtil.show("请输入6-16位字符或密码");
        } else {
            ResetPwd request = new ResetPwd();
            request._class = "ResetPwd";
            request.app = "User";
            request.user_id = SharePreferenceUtil.getUserId();
            request.mobile = phone;
            request.code = code;
            request.newpwd = newpwd;
            sendcodelistener = new SubscriberOnNextListener<ResetPwdBean>() {

                @Override
                public void onNext(ResetPwdBean resetPwdBean) {
                    ToastUtil.show("修改成功");
                    Intent intent = new Intent();
                    // The returned password is taken from the response, not from the edit text.
                    intent.putExtra("newpwd", resetPwdBean.newpwd);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            };
            HttpMethods.getInstance().resetPwd(new ProgressSubscriber<ResetPwdBean>(sendcodelistener, this), request);

        }
    }

    private void sendCode() {
        String phone = etPhone.getText().toString();
        if (!VerifyUtil.isMobilehone(phone)) {
            ToastUtil.show("请输入正确的手机号码");
        } else {

            final BaseRequest request = new BaseRequest();
            request._class = "SendCode";
            request.app = "User";
            request.action = "reset";
            request.send_to = phone;
            sendcodelistener = new SubscriberOnNextListener<LoginSendCodeBean>() {
                @Override
                public void onNext(LoginSendCodeBean loginSendCodeBeanResult) {
                    // The countdown starts only after the server confirms the send, so a failed
                    // request never disables the button.
                    getCodeControl();
                    ToastUtil.show("验证码已发送");
                }

            };
            HttpMethods.getInstance().loginSendCode(new ProgressSubscriber<LoginSendCodeBean>(sendcodelistener, this), request);
        }
    }

    /**
     * 计时器
     */
    private void getCodeControl() {
        // onStart runs at subscribe time, before the first tick, so the button is disabled at
        // once. onCompleted re-enables it and restores the label after the last tick.
        Subscriber<Long> subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {
                tvCcode.setText("获取验证码");
                tvCcode.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                L.e(e, "onError");
            }

            @Override
            public void onNext(Long aLong) {
                // aLong counts from 0 to 59. The label shows 59 on the first tick, one second
                // after the start, and 0 on the last.
                tvCcode.setText(59 - aLong + "/验证码");
            }

            @Override
            public void onStart() {
                tvCcode.setEnabled(false);
            }
        };
        // interval first emits after one second, and take(60) ends the stream after the 60th
        // value, so onCompleted comes about 60 seconds after the start. Values are observed on the
        // main thread because the subscriber updates views.
        Observable.interval(1, TimeUnit.SECONDS).take(60)//设置总共发送的次数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addSubscription(subscriber);//将订阅者统一管理
    }
}
