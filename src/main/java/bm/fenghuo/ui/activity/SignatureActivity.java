/*
 * Lets the user edit their signature, prefilled from the "signature" extra. Save trims the text,
 * refuses an empty value with a toast, and otherwise sends an update request. On success the value
 * returned by the server goes back to the caller with RESULT_OK and the screen closes. The result
 * view clears the input.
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

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 用户自编写签名
 * */
public class SignatureActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.result)
    TextView result;

    /**
     * Raw type, reassigned on each save so the callback belongs to the latest request.
     */
    private SubscriberOnNextListener sendcodelistener;
    private String signature;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The caller must supply this extra, because its length() is read two lines below.
        signature = getIntent().getStringExtra("signature");
        etSignature.setText(signature);
        // Puts the cursor after the prefilled text.
        etSignature.setSelection(signature.length());
    }

    @Override
    protected void setListener() {
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means that input made only of spaces counts as empty.
                String signature = etSignature.getText().toString().trim();
                if (TextUtil.isEmpty(signature)) {
                    showToast("请输入你的签名");
                } else
                    UpdateUserInfo(signature);
            }
        });
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only clears the field and sends nothing.
                etSignature.setText(null);
            }
        });
    }

    /**
     * Builds an update request that names the field to change and its new value, for the saved
     * user id.
     */
    private void UpdateUserInfo(String signature) {
        UpdateUserInfo request = new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        // params names the user field being changed, and pval below holds its new value.
        request.params = "signature";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval = signature;
        sendcodelistener = new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean bean) {
                Intent intent = new Intent();
                // Returns the value echoed in the response, not the local text.
                intent.putExtra("signature", bean.pval);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open, so the user can save again.
                super.onError(e);
                e.printStackTrace();
            }

        };
        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<>(sendcodelistener,
                this), request);
    }
}
