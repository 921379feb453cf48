/*
 * Shows one news item. Its id arrives as the "position" intent extra and is sent with the stored
 * user id in a GetNewsContent request; the reply fills the title, date and message views. initView
 * sets the layout, tints the status bar, binds the views and reads the extra. setListener needs
 * back_doing to have been set by initView, and processLogic starts the request.
 */
package bm.fenghuo.ui.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.GetNewsContent;
import bm.fenghuo.bean.GetNewsContentBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.inteface.OnDragStateChangeListener;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.InboxLayoutBase;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NewsDetailsActivity extends BaseActivity implements OnDragStateChangeListener {

    private ImageView back_doing;
    /**
     * News id from the launching intent, passed unchanged as the request id; null if the extra is
     * absent.
     */
    private String position;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private SubscriberOnNextListener sendcodelistener;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.newsdetail_fragment_layout);
        // Must follow setContentView because it reads the content view's first child.
        setStatusBarColor();
        ButterKnife.bind(this);
        back_doing = getViewById(R.id.back_doing);
        position = getIntent().getStringExtra("position");

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor() {
        Window window = getWindow();

        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // This colour only shows because of the flag added above.
        window.setStatusBarColor(Color.parseColor("#f0f0f0"));

        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            // Stops the layout root from padding itself for system windows, so content can extend
            // under the status bar. It is skipped when the content view has no child.
            ViewCompat.setFitsSystemWindows(mChildView, false);
        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        back_doing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        GetNewsContent();
    }

    private void GetNewsContent() {

        final GetNewsContent request = new GetNewsContent();
        request._class = "GetNewsContent";
        request.app = "User";
        request.user_id = SharePreferenceUtil.getUserId();
        request.id = position;
        sendcodelistener = new SubscriberOnNextListener<GetNewsContentBean>() {

            @Override
            public void onNext(GetNewsContentBean getNewsContentBeanResult) {

                tvTitle.setText(getNewsContentBeanResult.title);
                String s = getNewsContentBeanResult.cdate;
                // Keeps the text before the first space, so "yyyy-MM-dd HH:mm:ss" becomes
                // "yyyy-MM-dd" and then "yyyy/MM/dd". cdate must contain a space, because indexOf
                // returns -1 otherwise and substring throws.
                String substring = s.substring(0, s.indexOf(" "));
                String replace = substring.replace("-", "/");
                tvDate.setText(replace);
                tvMsg.setText(getNewsContentBeanResult.msg);
            }

            @Override
            public void onError(Throwable e) {

                // Base handling runs first, then the stack trace is logged. The three text views
                // are left with their layout text.
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().GetNewsContent(new ProgressSubscriber<GetNewsContentBean>(sendcodelistener, this), request);
    }

    /**
     * Required by OnDragStateChangeListener; drag state changes are ignored here.
     */
    @Override
    public void dragStateChange(InboxLayoutBase.DragState state) {

    }
}
