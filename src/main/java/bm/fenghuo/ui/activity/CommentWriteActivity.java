/*
 * Collects a comment typed by the user and posts it. The ids it needs are read from the launching
 * intent in initView, and the back and save views reach onClick through its @OnClick annotation
 * rather than through setListener. On save the trimmed text is checked, copied with the intent
 * values and the stored user id into a reused request bean, and sent. The shared listener shows a
 * success toast and closes when the reply's status is 0, and a failure toast otherwise.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.PersonAddCommentRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.PersonAddCommentResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CommentWriteActivity extends BaseActivity {
    @BindView(R.id.back_comment_write)
    ImageView backCommentWrite;
    @BindView(R.id.comment_edit_content)
    EditText commentEditContent;
    @BindView(R.id.write_save)
    TextView writeSave;
    @BindView(R.id.comment_edit)
    LinearLayout commentEdit;
    private String id;
    private String userId;
    /**
     * The intent's "from" value is sent as the request's to field, while the stored user id fills
     * the request's from and u_id.
     */
    private String from;
    private String trim;
    /**
     * One bean serves every save; each tap overwrites all of its fields before sending, so no
     * value from an earlier attempt survives.
     */
    private PersonAddCommentRequestBean person = new PersonAddCommentRequestBean();
    /**
     * Only status 0 closes the screen; any other status leaves the text in place so the user can
     * send again.
     */
    private SubscriberOnNextListener<PersonAddCommentResultBean> sub = new SubscriberOnNextListener<PersonAddCommentResultBean>() {
        @Override
        public void onNext(PersonAddCommentResultBean personAddCommentResultBean) {
            if (personAddCommentResultBean.getStatus() == 0) {
                ToastUtil.show("评论成功");
                finish();
            } else {
                ToastUtil.show("评论失败");
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.comment_write_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        userId = intent.getStringExtra("user_id");
        from = intent.getStringExtra("from");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    @OnClick({R.id.back_comment_write, R.id.write_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_comment_write:
                finish();
                break;
            case R.id.write_save:
                // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and
                // shows the prompt toast instead of sending.
                trim = commentEditContent.getText().toString().trim();
                if (!TextUtil.isEmpty(trim)) {
                    person.comment_id = id;
                    person.user_id = userId;
                    person.to = from;
                    person.from = SharePreferenceUtil.getUserId();
                    person.u_id = SharePreferenceUtil.getUserId();
                    person.msg = trim;
                    HttpMethods.getInstance().PersonAddComment(new ProgressSubscriber<PersonAddCommentResultBean>(sub, this), person);
                } else {
                    ToastUtil.show("请输入评论内容");
                }

                break;
        }
    }
}
