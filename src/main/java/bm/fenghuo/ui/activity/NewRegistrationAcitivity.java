/*
 * Registers a new account with a phone number, SMS code and password. setListener wires the back,
 * login, register, get-code and agreement views. Register and get-code both call readInput first,
 * which copies the trimmed field text into phone, code and password for the other methods to read.
 * Registration validates those copies in a fixed order and, if they pass, posts a signup request
 * and moves to the login screen on its result. Requesting a code checks only the phone, sends the
 * request, and on a result starts a 60-second countdown that disables the get-code view.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.SignupRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.base.BaseRequest;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.SignupResultBean;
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

public class NewRegistrationAcitivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;
    @BindView(R.id.tv_forgetPwd)
    TextView tvForGetPwd;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;

    //注册账号和密码
    private String phone;
    /**
     * These copies are refreshed only by readInput(), so it must run before isInputValid,
     * register or getCode read them.
     */
    private String code;
    private String password;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding finds the annotated
        // views in it.
        setContentView(R.layout.activity_new_registration);
        ButterKnife.bind(this);


    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvForGetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the login screen, then closes this one through finishh.
                startActivity(new Intent(NewRegistrationAcitivity.this, LoginActivity.class));
                finishh();
            }
        });

        //注册接口
        tvRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // readInput must come first, or the checks would see values from an earlier tap or
                // null.
                readInput();
                if (isInputValid()) {
                    register();
                }

            }
        });


        //获取验证码
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });

        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NewRegistrationAcitivity.this, ProtocolActivity.class));
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so one tap shows at most one
     * toast. The order is: empty phone, malformed phone, empty code, empty password, password
     * length, then the agreement box.
     */
    private boolean isInputValid() {
        if (TextUtil.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return false;
        }

        if (!VerifyUtil.isMobilehone(phone)) {
            ToastUtil.show("请输入正确手机号");
            return false;
        }
        if (TextUtil.isEmpty(code)) {
            ToastUtil.show("请输入验证码");
            return false;
        }
        if (TextUtil.isEmpty(password)) {
            ToastUtil.show("请输入密码");
            return false;
        }
        // The length counts the trimmed text. " abc12 " trims to five characters and is rejected;
        // anything from 6 through 16 characters passes.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.show("请输入6-16位字符或密码");
            return false;
        }
        // The agreement box is checked last, so the user is asked about it only once every field
        // is filled correctly.
        if (!cbAgree.isChecked()) {
            ToastUtil.show("是否同意用户协议");
            return false;
        }
        return true;
    }


    private void readInput(){
         phone = etPhone.getText().toString().trim();
         code = edtCode.getText().toString().trim();
         password = etPassword.getText().toString().trim();
    }
    /**
     * Builds a signup request from the copies readInput stored. It checks nothing itself, so
     * isInputValid must have passed first.
     */
    private void register() {
        SignupRequestBean requestBean = new SignupRequestBean();
        requestBean.mobile = phone;
        requestBean.code = code;
        requestBean.pwd = password;
        SubscriberOnNextListener registerListener = new SubscriberOnNextListener<SignupResultBean>() {
            @Override
            public void onNext(SignupResultBean o) {
                startActivity(new Intent(NewRegistrationAcitivity.this, LoginActivity.class));
                ToastUtil.show("注册成功");
                finishh();
            }
        };

        // The progress subscriber takes this activity as its context and passes a delivered result
        // to registerListener.
        HttpMethods.getInstance().signup(new ProgressSubscriber<SignupResultBean>(registerListener, this), requestBean);
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    /**
     * Reads the input fresh, then validates only the phone with the same two checks registration
     * uses. Code and password may be empty at this stage.
     */
    public void getCode() {
        readInput();
        if (TextUtil.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
        } else if (!VerifyUtil.isMobilehone(phone)) {
            ToastUtil.show("请输入正确手机号");

        } else {//发送验证码
            BaseRequest request=new BaseRequest();
            // The request names the SendCode class, the User app, the register action and the
            // phone to send to.
            request._class = "SendCode";
            request.app = "User";
            request.action="register";
            request.send_to = phone;
            SubscriberOnNextListener<LoginSendCodeBean> subscriberOnNextListener = new SubscriberOnNextListener<LoginSendCodeBean>() {
                @Override
                public void onNext(LoginSendCodeBean bean) {

                    // The countdown starts only when the send call delivers a result; until then
                    // the get-code view stays enabled.
                    getCodeControl();
                }
            };

            HttpMethods.getInstance().loginSendCode(new ProgressSubscriber(subscriberOnNextListener, this), request);

        }
    }


    /**
     * 获取验证码控制器
     */
    private void getCodeControl() {
        // onStart disables the view before the first tick, which blocks further requests during
        // the countdown. onCompleted restores the label and enables the view again.
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                L.e(e, "onError");
            }

            @Override
            public void onNext(Long aLong) {

                // Ticks arrive as 0 through 59, so the label counts 59, 58 and so on down to 0.
                // After tick 59, take ends the stream and onCompleted runs.
                tvGetCode.setText((59 - aLong) + "/验证码");
            }

            @Override
            public void onStart() {

                tvGetCode.setEnabled(false);
            }
        };
        // interval emits its first value one second after subscribing, and take(60) stops it after
        // 60 values, about one minute. Ticks are moved to the main thread because onNext updates a
        // view.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registers the subscriber with the base activity's subscription handling.
        addSubscription(subscriber);
    }

}
