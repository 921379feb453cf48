/*
 * Lets the user edit their nickname. The current name arrives as the "username" extra, and a save
 * click sends the trimmed text in an UpdateUserInfo request. The value echoed back by the server
 * is returned to the caller with RESULT_OK. An empty trimmed name only shows a toast and sends
 * nothing. Views are bound in initView, which must run before initVariable, setListener and
 * processLogic touch them.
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

public class NicknameActivity extends BaseActivity {

    private String username;

    @BindView(R.id.back) ImageView mBack;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.result) TextView result;
    @BindView(R.id.et_username) EditText et_username;

    /**
     * Holds the listener for the latest update request; each save replaces it.
     */
    private SubscriberOnNextListener sendcodelistener;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_nickname);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {
        mBack.setVisibility(View.VISIBLE);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        username = getIntent().getStringExtra("username");
        et_username.setText(username);
        // Places the cursor after the existing text. The "username" extra must be present, or
        // length() throws a NullPointerException.
        et_username.setSelection(username.length());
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
                // This local name hides the field. Trimming means a name made only of spaces
                // counts as empty.
                String username = et_username.getText().toString().trim();
                if (TextUtil.isEmpty(username)){
                    showToast("请输入你的昵称");
                }else {
                    UpdateUserInfo(username);
                }
            }
        });
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear button: empties the field without sending anything.
                et_username.setText(null);
            }
        });
    }

    private void UpdateUserInfo(String username) {

        final UpdateUserInfo request = new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        // params names the profile field to change, and pval carries its new value.
        request.params = "user_name";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval = username;
        sendcodelistener = new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean updateUserInfoBeanResult) {
                Intent intent = new Intent();
                // Returns the server's pval under the key "user_name", not the text that was
                // typed.
                intent.putExtra("user_name",updateUserInfoBeanResult.pval);
                setResult(RESULT_OK,intent);
                NicknameActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<UpdateUserInfoBean>(sendcodelistener,this),request);
    }
}
