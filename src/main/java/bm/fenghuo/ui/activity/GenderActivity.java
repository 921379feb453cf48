/*
 * Lets the user pick one of three sex values and saves the pick to the server. The current value
 * arrives as the "gender" intent extra and decides which of the three check boxes starts ticked.
 * The boxes themselves are disabled, so taps go to the rows around them. Each row tap ticks its
 * box, clears the other two and calls UpdateUserInfo with code "1", "2" or "3". A successful reply
 * returns the saved value to the caller as the "male" extra and closes the screen; a failed one
 * only shows a toast.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UpdateUserInfo;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GenderActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.cb_male)
    CheckBox cbMale;
    @BindView(R.id.cb_girl)
    CheckBox cbGirl;
    @BindView(R.id.cb_secrecy)
    CheckBox cbSecrecy;
    @BindView(R.id.rl_male)
    RelativeLayout rlMale;
    @BindView(R.id.rl_girl)
    RelativeLayout rlGirl;
    @BindView(R.id.rl_secrecy)
    RelativeLayout rlSecrecy;
    /**
     * Listener for the latest save request. It is replaced on each row tap and handed to
     * ProgressSubscriber.
     */
    private SubscriberOnNextListener sendcodelistener;
    private String gender;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gender);
        ButterKnife.bind(this);
        mBack.setVisibility(View.VISIBLE);
        gender = getIntent().getStringExtra("gender");


        // Code "1" ticks the male box and "2" the girl box. Any other string, including the "3"
        // this screen sends, ticks the secrecy box.
        if(gender.equals("1")){
            cbMale.setChecked(true);
            cbGirl.setChecked(false);
            cbSecrecy.setChecked(false);
        }else if(gender.equals("2")){
            cbMale.setChecked(false);
            cbGirl.setChecked(true);
            cbSecrecy.setChecked(false);
        }else{
            cbMale.setChecked(false);
            cbGirl.setChecked(false);
            cbSecrecy.setChecked(true);
        }

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

        // Disabled so a tap on a box cannot toggle it on its own. The three row listeners below
        // are then the only way the ticks change, which keeps exactly one box ticked.
        cbMale.setEnabled(false);
        cbGirl.setEnabled(false);
        cbSecrecy.setEnabled(false);

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        rlMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbMale.setChecked(true);
                UpdateUserInfo("1");
                cbGirl.setChecked(false);
                cbSecrecy.setChecked(false);
            }
        });

        rlGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbGirl.setChecked(true);
                UpdateUserInfo("2");
                cbMale.setChecked(false);
                cbSecrecy.setChecked(false);
            }
        });

        rlSecrecy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cbSecrecy.setChecked(true);
                UpdateUserInfo("3");
                cbGirl.setChecked(false);
                cbMale.setChecked(false);
            }
        });



    }

    /**
     * Builds a request that sets the single field "sex" to the given code for the stored user id,
     * then sends it through ProgressSubscriber. On success the server's pval is passed back with
     * RESULT_OK and the screen finishes. On error the stack trace is printed and a failure toast
     * is shown while the screen stays open.
     */
    private void UpdateUserInfo(String sex) {

        UpdateUserInfo request= new UpdateUserInfo();
        request._class = "UpdateUserInfo";
        request.app = "User";
        request.params = "sex";
        request.user_id = SharePreferenceUtil.getUserId();
        request.pval=sex;
        sendcodelistener=new SubscriberOnNextListener<UpdateUserInfoBean>() {
            @Override
            public void onNext(UpdateUserInfoBean bean) {
                ToastUtil.show("修改用户基本信息成功");
                Intent intent = new Intent();
                intent.putExtra("male",bean.pval);
                setResult(RESULT_OK,intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                ToastUtil.show("修改用户基本信息失败");
            }
        };

        HttpMethods.getInstance().UpdateUserInfo(new ProgressSubscriber<UpdateUserInfoBean>(sendcodelistener,this),request);

    }
}
