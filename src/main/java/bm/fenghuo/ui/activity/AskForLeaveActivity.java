/*
 * Leave screen that loads the user's current leave state and lets them submit a number of leave
 * days. On start, processLogic calls getLeaveMess, which reads the stored user id and requests the
 * state from the server. The response fills tvNews with the life count, ticks the checkbox when
 * is_leave is "1", and prefills the day count. Ticking the checkbox shows the il_hide container
 * and unticking makes it invisible. Saving parses the day count and, only when it is positive and
 * the box is ticked, sends a leave request and closes the screen once a response arrives.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.AddLeaveRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.GetLeaveMess;
import bm.fenghuo.bean.GetLeaveMessBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.AddLeaveResultBean;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class AskForLeaveActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.cb_off)
    CheckBox cb_off;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.il_hide)
    LinearLayout il_hide;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.edt_day)
    EditText edtDay;
    private SubscriberOnNextListener sendcodelistener;
    /**
     * This is set synchronously in getLeaveMess before its request starts, so saveInfo has it even
     * if that request fails.
     */
    private String userId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ask_for_leave);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cb_off.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE keeps the hidden container's space in the layout, unlike GONE, so the
                // rest of the screen does not shift when the box is toggled.
                if (isChecked) {
                    il_hide.setVisibility(View.VISIBLE);
                } else {
                    il_hide.setVisibility(View.INVISIBLE);
                }
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        getLeaveMess();
    }

    private void getLeaveMess() {
        userId = SharePreferenceUtil.getUserId();
        GetLeaveMess request = new GetLeaveMess();

        request._class = "GetLeaveMess";
        request.app = "User";
        request.user_id = userId;

        sendcodelistener = new SubscriberOnNextListener<GetLeaveMessBean>() {
            @Override
            public void onNext(GetLeaveMessBean bean) {

                tvNews.setText("你已来到“活着” " + bean.life + " 天");

                // "1".equals avoids a NullPointerException when is_leave is null; any other value
                // unticks the box, and through the listener that also hides il_hide.
                cb_off.setChecked("1".equals(bean.is_leave));

                // The field is prefilled only when days is non-empty, and the cursor goes to the
                // end: "12" gives selection index 2.
                if (!bean.days.isEmpty()) {
                    edtDay.setText(bean.days);
                    edtDay.setSelection(bean.days.length());
                }

            }

            @Override
            public void onError(Throwable t) {
                // Runs the parent error handling first and then prints the trace, leaving the
                // screen open with its current values.
                super.onError(t);
                t.printStackTrace();
            }
        };
        HttpMethods.getInstance().GetLeaveMess(new ProgressSubscriber<>(sendcodelistener, this), request);
    }

    private void saveInfo() {
        int day;
        try {
            // The text is parsed without trimming, so an empty field, letters or surrounding
            // spaces all end in the catch below.
            day = Integer.parseInt(edtDay.getText().toString());
        } catch (NumberFormatException e) {
            // empty or non-numeric day count
            return;
        }
        // Both conditions are required: with days "5" and the box ticked a request for 5 days is
        // sent, while 0, a negative number or an unticked box sends nothing and shows no message.
        if (day > 0 && cb_off.isChecked()) {
            AddLeaveRequestBean requestBean = new AddLeaveRequestBean();
            requestBean.user_id = userId;
            requestBean.days = day;
            // Always "1", because this branch is reached only while the box is ticked.
            requestBean.is_leave = "1";

            SubscriberOnNextListener nextListener = new SubscriberOnNextListener<AddLeaveResultBean>() {
                @Override
                public void onNext(AddLeaveResultBean resultBean) {
                    // onNext does not read resultBean, so any response that is delivered is
                    // treated as success.
                    ToastUtil.show("请假成功");
                    finish();
                }
            };
            HttpMethods.getInstance().addLeave(new ProgressSubscriber<>(nextListener, this), requestBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
