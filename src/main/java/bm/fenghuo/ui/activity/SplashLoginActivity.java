/*
 * Start screen with two buttons that open the login and registration screens. Views are bound with
 * ButterKnife in initView, and both buttons share this activity's onClick.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Launcher screen: tv_login opens LoginActivity, tv_registered opens NewRegistrationAcitivity.
 * It stays below them and closes on ActivityFinishEvent("SplashLoginActivity"), posted after login.
 */
public class SplashLoginActivity extends BaseActivity {

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_registered)
    TextView tvRegistered;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash_login);
        // Binding must follow setContentView, since the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // Passing this as the listener means BaseActivity must be a View.OnClickListener; all
        // clicks funnel into onClick below.
        tvLogin.setOnClickListener(this);
        tvRegistered.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // There is no default case, so clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.tv_login:
                // Nothing calls finish here, which keeps this screen on the back stack below the
                // new one.
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_registered:
                startActivity(new Intent(this, NewRegistrationAcitivity.class));
                break;
        }
    }
}
