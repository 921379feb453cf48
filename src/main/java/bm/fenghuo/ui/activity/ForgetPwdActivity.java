/*
 * Resets a forgotten password. "Send" checks the phone number and asks the server for a code. When
 * the server confirms, the button starts a 60-second countdown during which it is disabled.
 * "Submit" reads the three fields, validates them in order and sends ForgotPwd. Success opens
 * LoginActivity, calls finishh() and posts an ActivityFinishEvent on RxBus. Both requests assign
 * their callback to the same sendcodelistener field before starting.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.ForgotPwd;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.base.BaseRequest;
import bm.fenghuo.bean.ActivityFinishEvent;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.ForgotPwdBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.L;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.VerifyUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity
{
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edt_phone)
    EditText etPhone;
    @BindView(R.id.det_auth_code)
    EditText edtCode;
    @BindView(R.id.edt_new_passworde)
    EditText etPassword;
    @BindView(R.id.but_send)
    Button butSend;

    private String code;
    private String password;
    private String phone;

    /**
     * Reassigned by each request just before it is sent. It is raw-typed so that it can hold
     * either the code callback or the reset callback.
     */
    private SubscriberOnNextListener sendcodelistener;
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable()
    {

    }

    @Override
    protected void setListener()
    {
        // Clicks from all three views land in onClick(View) below, which dispatches on the view
        // id.
        mBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        butSend.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState)
    {

    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.but_send:
                sendCode();
                break;
            case R.id.tv_submit:
                // getText must run first, because isInputValid checks the fields it fills.
                getText();
                if(isInputValid())
                ForgotPwd();
                break;
        }
    }

    /**
     * 忘记密码 上传
     */
    private void ForgotPwd()
    {
        ForgotPwd request = new ForgotPwd();
        // The request names its class, app, phone, code and new password. The phone is the trimmed
        // value taken on submit.
        request._class = "ForgotPwd";
        request.app = "User";
        request.mobile =phone;
        request.code = code;
        request.newpwd = password;
        // Runs only on a successful response. Any failure is left to ProgressSubscriber.
        sendcodelistener = new SubscriberOnNextListener<ForgotPwdBean>()
        {
            @Override
            public void onNext(ForgotPwdBean bean)
            {
                startActivity(new Intent(ForgetPwdActivity.this, LoginActivity.class));
                finishh();
                // The event carries the tag "LoginActivity".
                RxBus.getDefault().post(new ActivityFinishEvent("LoginActivity"));


            }
        };
        HttpMethods.getInstance().ForgotPwd(new ProgressSubscriber<>(sendcodelistener,this),request);
    }

    /**
     * 获取验证码
     */
    private void sendCode()
    {

        // Uses the untrimmed text in a local variable. The phone field is filled only by getText
        // on submit.
        String phone = etPhone.getText().toString();
        if (!VerifyUtil.isMobilehone(phone))
        {
            ToastUtil.show( "请输入正确的手机号码");
            return;
        } else
        {
            BaseRequest request = new BaseRequest();
            request._class = "SendCode";
            request.app = "User";
            // action "forget" marks this code request as the password-reset kind.
            request.action = "forget";
            request.send_to = phone;
            sendcodelistener = new SubscriberOnNextListener<LoginSendCodeBean>()
            {
                @Override
                public void onNext(LoginSendCodeBean bean)
                {
                    // The countdown starts only after the server confirms, so a failed send leaves
                    // the button enabled for a retry.
                    getCodeControl();
                    ToastUtil.show( "验证码已发送");

                }
            };
            HttpMethods.getInstance().loginSendCode(new ProgressSubscriber<>(sendcodelistener,this),request);
        }
    }
//限制60秒内只能点击一次
    private void getCodeControl()
    {
        Subscriber<Long> subscriber = new Subscriber<Long>()
        {
            @Override
            public void onCompleted()
            {
                butSend.setText("获取验证码");
                butSend.setEnabled(true);
            }

            @Override
            public void onError(Throwable e)
            {
                L.e(e,"onError");
            }

            @Override
            public void onNext(Long aLong)
            {
                butSend.setText((59 - aLong) + "/验证码");
            }

            @Override
            public void onStart()
            {
                butSend.setEnabled(false);
            }
        };
        // Ticks are timed on the io scheduler but delivered on the main thread, which the button
        // updates require.
        Observable.interval(1,TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The subscriber is registered with addSubscription in the base activity.
        addSubscription(subscriber);
    }
    private void getText()
    {
        phone = etPhone.getText().toString().trim();
        code = edtCode.getText().toString().trim();
        password = etPassword.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order, and only the first failure shows its toast. The order is: empty
     * phone, bad phone format, empty code, empty password, then a password length outside 6–16
     * inclusive. For example, "abc12" has 5 characters and fails, while a 16-character password
     * passes.
     */
    private boolean isInputValid()
    {
        if (TextUtil.isEmpty(phone))
        {
            ToastUtil.show( "请输入手机号");
        }
        else if (!VerifyUtil.isMobilehone(phone))
        {
            ToastUtil.show( "请输入正确手机号");

        } else if (TextUtil.isEmpty(code))
        {
            ToastUtil.show( "请输入验证码");

        } else if (TextUtil.isEmpty(password))
        {
            ToastUtil.show( "请输入密码");

        }else if (password.length()<6||password.length()>16){

            ToastUtil.show( "请输入6-16位字符或密码");
            return false;

        }

        else {
            return true;
        }
        // The shared false result for the first four failed checks. The length check returns false
        // on its own.
        return false;
    }
}
