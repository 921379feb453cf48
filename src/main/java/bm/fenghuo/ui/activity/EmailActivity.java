/*
 * Edits the user's email and saves it through the same user-info update used for other profile
 * fields. Views are bound in initView, the back button is made visible in initVariable, and the
 * incoming "email" extra is placed in the field in processLogic. setListener wires the back, save
 * and clear views. Save trims the text and sends it only when VerifyUtil.isEmail accepts it. A
 * successful reply returns the server's value under "email" with RESULT_OK and closes the screen.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.VerifyUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EmailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Keeps the value passed in by the caller; the save handler reads the edited text into its own
     * local variable and leaves this field alone.
     */
    private String email;
    private SubscriberOnNextListener sendcodelistener;
    @BindView(R.id.result)
    TextView result;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_email);
        ButterKnife.bind(this);

    }

    @Override
    protected void initVariable() {
        // Uses a bound view, so it depends on initView having already run ButterKnife.bind.
        mBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        email = getIntent().getStringExtra("email");
        if (!TextUtil.isEmpty(email)) {
            etEmail.setText(email);
            // Puts the cursor after the last character, e.g. a 6-character address sets the
            // selection to 6, so typing continues at the end.
            etEmail.setSelection(email.length());
        }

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
                String email = etEmail.getText().toString().trim();
                // Rejected input shows a toast and sends nothing; only text that passes the check
                // reaches the network.
                if(!VerifyUtil.isEmail(email)){
                    showToast("请输入正确邮箱");
                }else {
                    UpdateUserInfo(email);
                }
            }
        });

        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除邮箱
                etEmail.setText(null);
            }
        });

    }

    /**
     * The user-info update here uses params "email" to name the field and pval for the new
     * address; the user id comes from shared preferences.
     */
    private void UpdateUserInfo(String email) {
        UpdateUserInfo request = new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        request.params = "email";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval = email;
        sendcodelistener = new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean updateUserInfoBean) {
                Intent intent = new Intent();
                intent.putExtra("email", updateUserInfoBean.pval);
                setResult(RESULT_OK, intent);
                finish();
            }

            // On failure the error is only logged, so the screen stays open with the typed address
            // still in place.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<UpdateUserInfoBean>(sendcodelistener, EmailActivity.this), request);
    }


}
