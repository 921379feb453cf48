/*
 * Shows a page of HTML fetched from the server in a WebView, with a back button that closes the
 * screen. initView inflates the layout and binds the two views, and setListener wires the back
 * button. processLogic sends a page-content request with type 2 for the stored user. The response
 * comes back through a ProgressSubscriber, whose listener loads the returned HTML into webContent.
 */
package bm.fenghuo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetPageContentRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetPageContentResultBean;
import bm.fenghuo.utils.SharePreferenceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ProtocolActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.web_content)
    WebView webContent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        // A transparent background lets the layout behind show through the WebView.
        webContent.setBackgroundColor(Color.TRANSPARENT);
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
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The request carries the stored user id and the page type; RespectingMeActivity sends the
        // same request with type 1.
        GetPageContentRequestBean getPageContentRequestBean = new GetPageContentRequestBean();
        getPageContentRequestBean.user_id = SharePreferenceUtil.getUserId();
        getPageContentRequestBean.type = 2;
        SubscriberOnNextListener sendcodelistener = new SubscriberOnNextListener<GetPageContentResultBean>() {
            @Override
            public void onNext(GetPageContentResultBean getPageContentResultBean) {
                // An empty string skips loading, so the WebView keeps whatever it showed before.
                if (!getPageContentResultBean.getContent().isEmpty()) {
                    // A null base URL and a null history URL load the string as a standalone
                    // document, read as UTF-8 HTML.
                    webContent.loadDataWithBaseURL(null, getPageContentResultBean.getContent(), "text/html", "UTF-8", null);
                }
            }
        };
        HttpMethods.getInstance().getPageContent(new ProgressSubscriber<GetPageContentResultBean>(sendcodelistener, this), getPageContentRequestBean);
    }
}
