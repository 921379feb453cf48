/*
 * Full-screen confirmation for deleting one email, identified by the "emailId" extra. It extends
 * the platform Activity, so onCreate itself removes the title, sets full screen, binds the views
 * and calls setListener. The no button and the cancel text both just close. The yes button sends
 * the delete request, and on success it sets result code 12 with extra "delete" before finishing,
 * so the caller can tell that a deletion happened.
 */
package bm.fenghuo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.DeleteEmailRequestBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class DeleteActicity extends Activity implements View.OnClickListener {


    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    private String emailId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature request below must come before setContentView, since the platform
        // rejects feature requests once content is set.
        super.onCreate(savedInstanceState);
        //不显示标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置渲染的页面
        setContentView(R.layout.activity_delete);
        //初始化黄油刀控件绑定框架
        ButterKnife.bind(this);

        // Read once here and sent unchanged in deleteEmail; if the extra is missing, the request
        // carries null.
        emailId = getIntent().getStringExtra("emailId");

        // Must follow ButterKnife.bind, because setListener uses the bound buttons and would hit
        // null fields if called earlier.
        setListener();


    }

    protected  void setListener() {
        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //取消
            case R.id.btn_no:
                finish();
                break;

            //确认删除
            case R.id.btn_yes:
                deleteEmail();
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * The request pairs the stored user id with the email id taken from the intent.
     */
    private void deleteEmail() {
        DeleteEmailRequestBean requestBean=new DeleteEmailRequestBean();
        requestBean.user_id=SharePreferenceUtil.getUserId();
        requestBean.id=emailId;
        SubscriberOnNextListener listener=new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // Uses result code 12 rather than RESULT_OK, so callers have to check for 12 to
                // see that the delete succeeded.
                setResult(12,new Intent().putExtra("delete","delete"));
                ToastUtil.show("删除成功");

                finish();
            }
        };
        HttpMethods.getInstance().deleteEmail(new ProgressSubscriber(listener,this),requestBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
