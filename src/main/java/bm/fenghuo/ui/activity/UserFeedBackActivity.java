/*
 * Collects feedback text from an EditText and submits it through HttpMethods.subFeedback, together
 * with the user id from SharePreferenceUtil. ButterKnife binds the back button, the submit button
 * and the text field in initView, and setListener then wires them up: back finishes the activity
 * and submit runs userFeedback. Empty input only shows a prompt toast, while a successful response
 * shows a confirmation toast and closes the screen.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.SubFeedbackRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.SubFeedbackResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserFeedBackActivity extends BaseActivity {
	@BindView(R.id.bt_submit)
	TextView bt_submit;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.edt_content)
    EditText edtContent;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
	}

	@Override
	protected void initVariable() {
		
	}

	@Override
	protected void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
		bt_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                userFeedback();
			}
		});
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
		
	}

    /**
     * The request is built from the text as it is at tap time. The activity finishes only inside
     * onNext, so the screen stays open when no success result arrives, and the user can edit the
     * text and tap submit again.
     */
    private void userFeedback() {
        String content = edtContent.getText().toString();
        if(!TextUtil.isEmpty(content)) {
            SubFeedbackRequestBean requestBean = new SubFeedbackRequestBean();
            requestBean.user_id = SharePreferenceUtil.getUserId();
            requestBean.content = content;
            SubscriberOnNextListener<SubFeedbackResultBean> onNextListener = new SubscriberOnNextListener<SubFeedbackResultBean>() {
                @Override
                public void onNext(SubFeedbackResultBean subFeedbackResultBean) {
                    ToastUtil.show("提交反馈成功!");
                    finish();
                }
            };
            // onNextListener fires through the ProgressSubscriber, which is also handed this
            // activity.
            HttpMethods.getInstance().subFeedback(new ProgressSubscriber<SubFeedbackResultBean>(onNextListener,this),requestBean);
        }else{
            ToastUtil.show("请输入反馈内容");
        }
    }
}
