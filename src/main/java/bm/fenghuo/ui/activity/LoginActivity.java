/*
 * Login screen: fills the phone and password boxes from saved preferences, checks the input on
 * submit, and sends a login request. The submit handler stores the trimmed phone in a field,
 * LogData copies it into the request bean, and the success callback reads the phone field again
 * when it saves the account data. On success the callback saves the remaining account lifetime and
 * user details. It then opens the main or welcome screen, finishes this screen and posts a finish
 * event.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.LogRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.ActivityFinishEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.logResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class LoginActivity extends BaseActivity {
  @BindView(R.id.tv_submit) TextView          tvSubmit;
  @BindView(R.id.tv_forgetPwd) TextView         tvForgetPwd;
  @BindView(R.id.iv_back) ImageView mBack;
  /**
   * Set by the submit handler and read later by the success callback, so it holds the phone from
   * the most recent submit.
   */
  private String phone;
  private String pwd;
  /**
   * date and time hold the parsed death_time from the latest login response.
   */
  private Date date;
  private long time;
  /**
   * death_time is parsed with this pattern; a string in another layout throws ParseException,
   * which is only printed.
   */
  private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
  @BindView(R.id.et_zh) EditText etZh;
  @BindView(R.id.et_zh2) EditText etZh2;
  /**
   * A single request bean, overwritten with the credentials on each login attempt.
   */
  private LogRequestBean                  logRequest                      = new LogRequestBean();
  /**
   * Runs when the login request delivers a result through the ProgressSubscriber.
   */
  private SubscriberOnNextListener<logResultBean>subscriberOnNextListener=new SubscriberOnNextListener<logResultBean>(){
    @Override public void onNext(logResultBean logResultBean) {
      String death_time = logResultBean.getDeath_time();
      if (!TextUtil.isEmpty(death_time)) {
        try {
          date = formatter.parse(death_time);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        time = date.getTime();
        // Only a future expiry is stored, as milliseconds from now; for example, an expiry 5000 ms
        // ahead stores about 5000, while a past expiry stores nothing.
        if (time - System.currentTimeMillis() > 0) {
          SharePreferenceUtil.setTime(time - System.currentTimeMillis());
        }
      }

      Log.e("_______手机号",
          logResultBean.getMobile() + "_用户id" + logResultBean.getUser_id() + "_当前状态" + logResultBean.getStatus());
      SharePreferenceUtil.put(LoginActivity.this, "user_id",logResultBean.getUser_id());
      SharePreferenceUtil.setUserId(logResultBean.getUser_id());
      SharePreferenceUtil.put(LoginActivity.this, "phone", phone);
      // The saved password key is dropped, so a later initView reads the default instead of a
      // stored password.
      SharePreferenceUtil.remove(LoginActivity.this, "pwd");
      SharePreferenceUtil.put(LoginActivity.this, "user_name", logResultBean.getUser_name());
      SharePreferenceUtil.put(LoginActivity.this, "avatar", logResultBean.getAvatar());
      // The saved isOpen flag decides the next screen: MainActivity when true, WelcomeActivity
      // when false or missing.
      Boolean isOpen = (Boolean) SharePreferenceUtil.get("isOpen", false);
      if (isOpen) {
        startActivity(new Intent(LoginActivity.this, MainActivity.class));
      } else {
        startActivity(new Intent(LoginActivity.this, WelcomeActivity.class));
      }
      finishh();
      // Posts an event carrying the name "SplashLoginActivity" on the app-wide RxBus after this
      // screen is finished.
      RxBus.getDefault().post(new ActivityFinishEvent("SplashLoginActivity"));

    }
  };

  @Override protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);
    // This local phone shadows the field; it only fills the box and does not change the value used
    // at login.
    String phone = (String) SharePreferenceUtil.get("phone", "");
    etZh.setText(phone);
    if (!TextUtil.isEmpty(phone)) {
      // Places the cursor after the prefilled text.
      etZh.setSelection(phone.length());
    }
    String pwd = (String) SharePreferenceUtil.get("pwd", "");
    etZh2.setText(pwd);
    if (!TextUtil.isEmpty(pwd)) {
      etZh2.setSelection(pwd.length());
    }
  }

  /**
   * Wired to iv_back by the generated binding.
   */
  @OnClick(R.id.iv_back) public void back(){
      finish();
  }
  @Override protected void initVariable() {

  }

  @Override protected void setListener() {
    // The activity is the listener, and onClick dispatches on the view id.
    tvForgetPwd.setOnClickListener(this);
  }

  @Override protected void processLogic(Bundle savedInstanceState) {

    // throttleFirst passes the first click and ignores any others in the next 1000 ms; for
    // example, clicks at 0 ms and 400 ms send one request.
    RxView.clicks(tvSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
      @Override public void call(Void aVoid) {
        phone = etZh.getText().toString().trim();
        pwd = etZh2.getText().toString().trim();
        Log.e("账号=", phone);
        if (TextUtil.isEmpty(phone)) {
          showToast("电话号码不能为空");
        } else if (TextUtil.isEmpty(pwd)) {
          showToast("密码不能为空");
        } else {
          LogData(phone, pwd);
        }
      }
    });
  }

  /**
   * The parameters shadow the fields of the same names; the request bean gets the values passed
   * in.
   */
  private void LogData(String phone, String pwd) {
    logRequest.mobile = phone;
    logRequest.pwd = pwd;
    HttpMethods.getInstance()
        .Login(new ProgressSubscriber<logResultBean>(subscriberOnNextListener, this), logRequest);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_forgetPwd:
        startActivity(new Intent(this, ForgetPwdActivity.class));
        break;
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    Unbinder.EMPTY.unbind();
  }
}
