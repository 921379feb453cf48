/*
 * Shows a form for one helper contact record (name, QQ, phone, email, WeChat, message) and saves
 * or deletes it on the server. The launching intent supplies the record, its list position, a type
 * flag and a party id. Type 0 pre-fills the form and sends the record id so the server updates it.
 * Type 1 starts blank and hides delete. Save trims every field, requires name and email, then
 * posts the request. A successful add or delete finishes with a result code and the position
 * extra.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.UserPerformerRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.UserPerformerResultBean;
import bm.fenghuo.resultBean.addUserPerformerResultBean;
import bm.fenghuo.resultBean.helpDelteResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.back_help)
    ImageView backHelp;
    @BindView(R.id.help_delete)
    TextView helpDelete;
    @BindView(R.id.help_save)
    TextView helpSave;
    @BindView(R.id.add_help_name)
    EditText addHelpName;
    @BindView(R.id.add_help_qq)
    EditText addHelpQq;
    @BindView(R.id.add_help_phone)
    EditText addHelpPhone;
    @BindView(R.id.add_help_email)
    EditText addHelpEmail;
    @BindView(R.id.add_Help_weixin)
    EditText addHelpWeixin;
    @BindView(R.id.add_help_msg)
    EditText addHelpMsg;
    /**
     * Trimmed copies of the form fields, taken on each save click and read by isInputValid and
     * upData.
     */
    private String addhelpName;
    private String addHelpqq;
    private String addHelpphone;
    private String addHelpemail;
    private String addHelpweixin;
    private String addHelpmsg;
    /**
     * Mode flag from the intent, -1 when absent; it also goes to the server in both requests.
     */
    private int type;
    private int position;
    /**
     * Record being edited; setText, deleteHelp and upData (for type 0) dereference it, so it must
     * be present in those cases.
     */
    private UserPerformerResultBean.DataBean helpResultBean;
    private String party_id;
    /**
     * Reused across saves; each save overwrites every field except id, which is set only for type
     * 0.
     */
    private UserPerformerRequestBean userper=new UserPerformerRequestBean();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.help_layout);
        ButterKnife.bind(this);
        ToastUtil.playVoicePrompt(this,"party_help_add.m4a");
        Intent intent = getIntent();
        helpResultBean = (UserPerformerResultBean.DataBean) intent.getSerializableExtra("helpResultBean");
        position = intent.getIntExtra("position", -1);
        type = intent.getIntExtra("type", -1);
        party_id = intent.getStringExtra("party_id");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
        MediaManager.release();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Any value other than 0 or 1, including the missing-extra -1, leaves the form blank with
        // delete visible.
        if (type == 0) {
            setText();
            helpSave.setText("修改");
        } else if (1 == type) {
            helpDelete.setVisibility(View.GONE);
        }
    }

    private void setText() {
        addHelpName.setText(helpResultBean.getPerformer_name());
        addHelpQq.setText(helpResultBean.getQq());
        addHelpPhone.setText(helpResultBean.getMobile());
        addHelpEmail.setText(helpResultBean.getEmail());
        addHelpWeixin.setText(helpResultBean.getWechat());
        addHelpMsg.setText(helpResultBean.getMsg());
    }

    @OnClick({R.id.back_help, R.id.help_save, R.id.help_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_help:
            finish();
            break;
            case R.id.help_save:
                // Fields are read at click time, so validation and upload see exactly what is on
                // screen.
                addhelpName=addHelpName.getText().toString().trim();
                addHelpqq=addHelpQq.getText().toString().trim();
                addHelpphone=addHelpPhone.getText().toString().trim();
                addHelpemail=addHelpEmail.getText().toString().trim();
                addHelpweixin=addHelpWeixin.getText().toString().trim();
                addHelpmsg=addHelpMsg.getText().toString().trim();
                if (isInputValid()){
                    upData();
                }
                break;
            case R.id.help_delete:
                deleteHelp();
                break;
        }
    }

    /**
     * Checks name before email and shows one toast for the first missing field; with both blank
     * only the name prompt appears.
     */
    private boolean isInputValid(){
        if (TextUtil.isEmpty(addhelpName)){
            ToastUtil.show("请输入姓名");
            return false;
        }else if (TextUtil.isEmpty(addHelpemail)){
            ToastUtil.show("请输入邮箱");
            return false;
        }else {
            return true;
        }

    }


    /**
     * Uses its own request object carrying the user id, record id and type, independent of
     * userper.
     */
    private void deleteHelp() {
        UserPerformerRequestBean userBean = new UserPerformerRequestBean();
        userBean.u_id = SharePreferenceUtil.getUserId();
        userBean.id = helpResultBean.getId();
        userBean.type = type;
        SubscriberOnNextListener<helpDelteResultBean> listener = new SubscriberOnNextListener<helpDelteResultBean>() {
            @Override
            public void onNext(helpDelteResultBean resultBean) {
                // Status 0 is success; any other status shows a failure toast and keeps the screen
                // open.
                if (resultBean.getStatus() == 0) {
                    ToastUtil.show("删除成功");
                    // Result code 11 carries the position so the caller can identify the deleted
                    // row.
                    setResult(11, new Intent().putExtra("position", position));
                    finish();
                } else {
                    ToastUtil.show("删除失败");
                }
            }
        };
        HttpMethods.getInstance().deleteUserPerformer(
                new ProgressSubscriber<helpDelteResultBean>(listener, this), userBean);
    }

    private void upData() {
        userper.user_id= SharePreferenceUtil.getUserId();
        userper.type=type;
        // party_id must be a decimal integer string, or parseInt throws before any request is
        // sent.
        userper.party_id=Integer.parseInt(party_id);
        userper.u_id=SharePreferenceUtil.getUserId();
        if (type==0) {
            userper.id = helpResultBean.getId();
        }
        // Blank optional fields are sent as null rather than empty strings; name and email are
        // sent directly because validation required them.
        if (!TextUtil.isEmpty(addHelpmsg)){
            userper.msg=addHelpmsg;
        }else {
            userper.msg=null;
        }
        userper.email=addHelpemail;
        if (!TextUtil.isEmpty(addHelpweixin)) {
            userper.wechat=addHelpweixin;
        } else {
            userper.wechat = null;
        }
        if (!TextUtil.isEmpty(addHelpphone)) {
            userper.mobile=addHelpphone;
        } else {
            userper.mobile = null;
        }
        if (!TextUtil.isEmpty(addHelpqq)) {
            userper.qq=addHelpqq;
        } else {
            userper.qq = null;
        }

        userper.performer_name=addhelpName;
        HttpMethods.getInstance().addUserPerformer(
                new ProgressSubscriber<addUserPerformerResultBean>(
                        add, this), userper);
    }

    /**
     * Status 0 finishes with result code 12 and the position; otherwise the server's message is
     * shown as a toast.
     */
    private SubscriberOnNextListener<addUserPerformerResultBean> add =
            new SubscriberOnNextListener<addUserPerformerResultBean>() {
        @Override
        public void onNext(
                addUserPerformerResultBean addUserPerformerResultBean) {
            if (addUserPerformerResultBean.getStatus() ==
                    0) {
                ToastUtil.show("上传成功");
                setResult(12,new Intent().
                        putExtra("position",position));
                finish();
            } else {
                ToastUtil.show(
                        addUserPerformerResultBean.getMsg());
            }
        }
    };
}
