/*
 * Lets the signed-in user bind a mobile number: the number is pre-filled from the phono Intent
 * extra, a verification code is requested for it, and the number plus code are submitted. sendCode
 * and BindMobile each validate the typed number, build a request and send it through a
 * ProgressSubscriber wrapping a new listener stored in sendcodelistener. A successful code request
 * starts a 60-second countdown on the get-code button. A successful binding returns the server's
 * number to the caller as the phone extra with RESULT_OK. Views are bound in initView, so it has
 * to run before initVariable, setListener and processLogic touch them.
 */
package bm.fenghuo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.base.BaseRequest;
import bm.fenghuo.bean.BindMobile;
import bm.fenghuo.bean.BindMobileBean;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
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

public class PhoneActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.result)
    TextView result;
    //手机
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_phone)
    EditText mEdtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    /**
     * Number passed in by the caller; it must be present, since processLogic calls length() on it.
     */
    private String phono;

    /**
     * Reassigned on every send. Each ProgressSubscriber receives the reference current at its
     * construction, so a later reassignment does not affect a request already made.
     */
    private SubscriberOnNextListener sendcodelistener;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phono);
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
                PhoneActivity.this.finish();
            }
        });
        tvSave.setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        edtCode.setOnClickListener(this);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result view acts as a clear button for the number field.
                mEdtPhone.setText(null);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        phono = getIntent().getStringExtra("phono");
        mEdtPhone.setText(phono);
        // Places the cursor after the pre-filled number; a missing extra makes phono null, and
        // this line throws NullPointerException.
        mEdtPhone.setSelection(phono.length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                BindMobile();
                break;
            case R.id.tv_get_code:
                sendCode();
                break;
        }
    }

    private void BindMobile() {
        String phone = mEdtPhone.getText().toString();
        String code = edtCode.getText().toString();
        String user_id = SharePreferenceUtil.getUserId();
        // Number validity is decided by VerifyUtil, and the code must be exactly 4 characters. So
        // 123 or 12345 are rejected with a toast, and nothing is sent.
        if (!VerifyUtil.isMobilehone(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        } else if (code.length() != 4) {
            ToastUtil.show("请输入正确的验证码");
            return;
        }

        BindMobile request = new BindMobile();
        request._class = "BindMobile";
        request.app = "User";
        request.mobile = phone;
        request.code = code;
        request.user_id = user_id;
        sendcodelistener = new SubscriberOnNextListener<BindMobileBean>() {
            @Override
            public void onNext(BindMobileBean o) {
                ToastUtil.show("绑定手机成功");
                Intent intent = new Intent();
                // The caller receives the number echoed by the server, not the typed text.
                intent.putExtra("phone", o.mobile);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("绑定手机失败");
            }
        };
        HttpMethods.getInstance().bindMobileCode(new ProgressSubscriber<BindMobileBean>(sendcodelistener, this), request);
    }

    private void sendCode() {
        String phone = mEdtPhone.getText().toString();
        if (!VerifyUtil.isMobilehone(phone)) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        BaseRequest baseRequest = new BaseRequest();
        baseRequest._class = "SendCode";
        baseRequest.app = "User";
        baseRequest.action = "bind";
        baseRequest.send_to = phone;

        //回调函数
        sendcodelistener = new SubscriberOnNextListener<LoginSendCodeBean>() {
            @Override
            public void onNext(LoginSendCodeBean o) {
                // The countdown starts only after the server confirms, so a failed request leaves
                // the button enabled.
                getCodeControl();
                ToastUtil.show("验证码已发送");
            }
        };
        //进行网络访问
        HttpMethods.getInstance().loginSendCode(new ProgressSubscriber<LoginSendCodeBean>(sendcodelistener, this), baseRequest);
    }

    private void getCodeControl() {
        // Disables the get-code button for 60 seconds and shows the seconds left on it.
        Subscriber<Long> mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                // After the 60th tick the label is restored and the button can be used again.
                mTvGetCode.setText("获取验证码");
                mTvGetCode.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                L.e(e, "onError");
            }

            @Override
            public void onNext(Long aLong) {
                // Ticks carry 0 to 59, so the label counts down from 59/验证码 to 0/验证码, one step per
                // second.
                mTvGetCode.setText((59 - aLong) + "/验证码");
            }

            @Override
            public void onStart() {
                // onStart runs on subscribing, before the first tick, so the button is disabled at
                // once instead of after one second.
                mTvGetCode.setEnabled(false);
            }
        };


        // take(60) limits the stream to 60 ticks, after which onCompleted fires. Ticks are
        // produced on the io scheduler and delivered on the main thread, where the button can be
        // changed.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);

        addSubscription(mSubscriber);
    }
}
