/*
 * Shows a paged list of parties under an auto-turning image banner, with pull-to-refresh and
 * load-more. initView builds the adapter, attaches the banner header and requests the first page,
 * and processLogic separately fetches the top parties whose images fill the banner. The paging
 * state in page and the reused request object getpartyList is shared by initdata, onRefresh,
 * onLoadMoreRequested and the reply handler sub, which appends each page and decides whether
 * load-more stays open. The banner turns only between onResume and onPause, and taps on a row or a
 * banner page open details or a popup.
 */
package bm.fenghuo.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetPartyListRequestBean;
import bm.fenghuo.RequestBean.GetTopPartyListRequestBean;
import bm.fenghuo.Transformer.AccordionTransformer;
import bm.fenghuo.Transformer.LocalImageHolderView;
import bm.fenghuo.adapter.FindAdapter;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetPartyListResultBean;
import bm.fenghuo.resultBean.GetTopPartyListResultBean;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.ResurgencePopWin;
import bm.fenghuo.view.popu.ConfirInterpolatorPopup;
import bm.fenghuo.view.popu.CustomInterpolatorFactory;
import bm.fenghuo.view.popu.CustomInterpolatorPopup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Party list screen: a RecyclerView with a banner header, paged loading of 10 items a page, and
 * pull-to-refresh.
 */
public class FindFragment extends BaseFragment implements OnItemClickListener, ViewPager.OnPageChangeListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView find_recyclerview;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FindAdapter findAdapter;
    private ConvenientBanner mConverientbanner;
    private TextView viewpager_name;
    private TextView viewpager_content;
    private TextView viewpager_author;

    private FindDetailsFragment findDetailsFragment;

    /**
     * Looks up the widgets, then binds the list and its header, and sends the first page request
     * before the refresh listener is set.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_find_layout);
        find_recyclerview = getViewById(R.id.find_recyclerview);
        swipeRefreshLayout = getViewById(R.id.find_tanchuan);
        mConverientbanner = getViewById(R.id.convenientBanner);
        viewpager_author = getViewById(R.id.viewpager_author);
        viewpager_content = getViewById(R.id.viewpager_content);
        viewpager_name = getViewById(R.id.viewpager_name);
        find_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The header is inflated against the RecyclerView's parent without attaching it, so its
        // layout params fit that parent while the adapter owns it as a header.
        View headView = getLayoutInflater(null).inflate(R.layout.head_view, (ViewGroup) find_recyclerview.getParent(), false);
        // These header lookups replace the references taken from the fragment layout just above,
        // so the banner and captions that later code drives are the ones inside the list header.
        mConverientbanner = (ConvenientBanner) headView.findViewById(R.id.convenientBanner);
        viewpager_author = (TextView) headView.findViewById(R.id.viewpager_author);
        viewpager_content = (TextView) headView.findViewById(R.id.viewpager_content);
        viewpager_name= (TextView) headView.findViewById(R.id.viewpager_name);
        mConverientbanner.setPointViewVisible(true);
        // initAdapter must run before addHeaderView because it creates findAdapter, and before
        // initdata so the first reply has an adapter to append to.
        initAdapter();
        findAdapter.addHeaderView(headView);
        initdata();
        swipeRefreshLayout.setColorSchemeResources(R.color.green, R.color.yellow, R.color.colorGreen, R.color.gray);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        // The spinner is pulled down to 100 pixels; the true argument lets it scale while it
        // travels.
        swipeRefreshLayout.setProgressViewEndTarget(true, 100);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Empties the list and resets paging to page 1 before refetching, so the first reply replaces
     * old rows instead of adding to them.
     */
    @Override
    public void onRefresh() {
        findlist.clear();
        // Rebinding the emptied list and reopening load-more undoes any earlier close by sub when
        // a short last page arrived.
        findAdapter.setNewData(findlist);
        findAdapter.openLoadMore(10, true);
        // Sets page and the request's page in one chain, so both read 1 when sub checks page for
        // the reply.
        getpartyList.page = page = 1;
        if(page>1){
            getpartyList.psize = 10;
        }else{
            getpartyList.psize = 10;
        }
        getpartyList.u_id = SharePreferenceUtil.getUserId();
        Log.e("请求数据===",getpartyList.psize+"_"+getpartyList.page+"_"+getpartyList.u_id);
        // The ProgressSubscriber passes the parsed reply to sub, which also stops the refresh
        // spinner.
        HttpMethods.getInstance().GetPartyList(new ProgressSubscriber(sub, getActivity()), getpartyList);
    }

    /**
     * Requests the page held in page, 10 rows a page. The reply is handled by sub.
     */
    public void initdata() {
        // page is changed by onRefresh, initAdapter and onLoadMoreRequested; this copies whichever
        // value it holds into the shared request.
        getpartyList.page = page;
        if(page>1){
            getpartyList.psize = 10;
        }else{
            getpartyList.psize = 10;
        }
        // The user id is read again on each request rather than once, so a later change in the
        // stored id is picked up.
        getpartyList.u_id = SharePreferenceUtil.getUserId();
        Log.e("请求数据===",getpartyList.psize+"_"+getpartyList.page+"_"+getpartyList.u_id);
        HttpMethods.getInstance().GetPartyList(new ProgressSubscriber(sub, getActivity()), getpartyList);
    }

    /**
     * Resets paging to page 1 and binds the adapter to findlist, emptied. Load-more is opened with a page
     * size of 10.
     */
    public void initAdapter() {
        // Resetting page here keeps it in step with the now empty list, because sub treats page 1
        // and later pages differently.
        page = 1;
        findlist.clear();
        // The adapter is handed findlist itself, so clearing that list in onRefresh empties what
        // the adapter shows.
        findAdapter = new FindAdapter(R.layout.find_item_layout, findlist);
        find_recyclerview.setAdapter(findAdapter);
        findAdapter.openLoadMore(10, true);
        findAdapter.setOnLoadMoreListener(this);
        findAdapter.setOnRecyclerViewItemChildClickListener(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting to the RecyclerView defers the increment and request until the adapter's current
        // callback has returned, rather than running them inside it.
        find_recyclerview.post(new Runnable() {
            @Override
            public void run() {
                // page is raised before initdata, so a reply to page 3 is judged by sub with page
                // already equal to 3.
                page++;
                Log.e("加载更多", "..........." + page);
                initdata();
            }
        });
    }

    @Override
    protected void setListener() {
        mConverientbanner.setOnItemClickListener(this);
    }

    /**
     * Image paths for the banner, filled by gettop and shown by startConverientbanner.
     */
    private List<String> localImages = new ArrayList<>();

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Fetches the top parties for the banner, independently of the list request sent from
        // initView.
        firstUpdata(getActivity());
    }

    /**
     * Backing list shared with findAdapter; onRefresh and initAdapter clear it in place instead of
     * replacing it.
     */
    private ArrayList<GetPartyListResultBean.DataBean> findlist = new ArrayList<>();
    private List<GetPartyListResultBean.DataBean> data;
    private int page = 1;
    /**
     * One request object reused and mutated by every list request.
     */
    private GetPartyListRequestBean getpartyList = new GetPartyListRequestBean();
    /**
     * Status 0 means success. Every branch stops the refresh spinner. Load-more stays open only
     * when a page comes back full. For example, page 1 or page 2 with 10 rows keeps it open, while
     * page 2 with 7 rows or page 1 with 4 rows closes it.
     */
    private SubscriberOnNextListener<GetPartyListResultBean> sub = new SubscriberOnNextListener<GetPartyListResultBean>() {
        @Override
        public void onNext(GetPartyListResultBean getPartyListResultBean) {
            if (getPartyListResultBean.getStatus() == 0) {
                // A null or empty data list goes to the else branch below, so size checks here
                // never see an empty page.
                if(getPartyListResultBean.getData()!=null&&getPartyListResultBean.getData().size()>0){
                    Log.e("size====", getPartyListResultBean.getData().size() + "____" + page+"____"+getpartyList.psize);
                    if (getPartyListResultBean.getData().size() < 10&&page>1) {//加载更多后个数小于10
                        findAdapter.notifyDataChangedAfterLoadMore(getPartyListResultBean.getData(), false);
                        swipeRefreshLayout.setRefreshing(false);
                    } else if(getPartyListResultBean.getData().size() < 10&&page==1){//第一次请求过来后小于10
                        findAdapter.notifyDataChangedAfterLoadMore(getPartyListResultBean.getData(), false);
                        swipeRefreshLayout.setRefreshing(false);
                    }else {
                        findAdapter.notifyDataChangedAfterLoadMore(getPartyListResultBean.getData(), true);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }else{
                    // An empty or missing data list closes load-more without adding rows.
                    findAdapter.notifyDataChangedAfterLoadMore(false);
                    swipeRefreshLayout.setRefreshing(false);
                }
            } else {
                // A non-zero status closes load-more, stops the spinner and shows the server's
                // message.
                findAdapter.notifyDataChangedAfterLoadMore(false);
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.show(getPartyListResultBean.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
            // The spinner is stopped after a failure too, so pull-to-refresh does not stay
            // spinning.
            super.onError(e);
            swipeRefreshLayout.setRefreshing(false);
        }
    };

    public void firstUpdata(final Activity activity) {
        // Clearing first keeps a repeated call from appending a second copy of the banner images.
        localImages.clear();
        top.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().GetTopPartyList(new ProgressSubscriber(gettop, activity), top);
    }

    private GetTopPartyListRequestBean top = new GetTopPartyListRequestBean();
    /**
     * On status 0 with at least one party, appends each party's image and builds the banner; an
     * empty list, missing data or a failed status leaves the banner unchanged.
     */
    private SubscriberOnNextListener<GetTopPartyListResultBean> gettop = new SubscriberOnNextListener<GetTopPartyListResultBean>() {
        @Override
        public void onNext(GetTopPartyListResultBean getTopPartyListResultBean) {
            if(getTopPartyListResultBean.getStatus()==0){
                List<GetTopPartyListResultBean.DataBean> data = getTopPartyListResultBean.getData();
                if(data!=null&&data.size()>0){
                    for(int i=0;i<data.size();i++){
                        localImages.add(data.get(i).getParty_img());
                    }
                    startConverientbanner();
                }
            }
        }
    };

    /**
     * Binds localImages to the banner with two indicator drawables and an accordion page
     * transition, then shows the first page.
     */
    private void startConverientbanner() {
        mConverientbanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView();
                    }
                }, localImages)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.dian, R.drawable.dian1})
                .setPageTransformer(new AccordionTransformer())
                        //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mConverientbanner.setcurrentitem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mConverientbanner!=null) {
            // The banner advances every 3000 ms while the fragment is resumed; the null check
            // skips this when the banner reference is not set.
            mConverientbanner.startTurning(3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mConverientbanner!=null) {
            // Stopping here keeps the banner from turning while the fragment is not visible.
            mConverientbanner.stopTurning();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    private ResurgencePopWin resurgencePopWin;//重生弹出框

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's party supplies both ids passed to the detail screen.
        GetPartyListResultBean.DataBean item = (GetPartyListResultBean.DataBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.find_item_click://点击查看详情
                MainActivity activity = (MainActivity) getActivity();
                Log.e("进入详情界面=","party所属用户id"+item.getUser_id()+"_party_id="+item.getId());
                // The argument joins the owner's user id and the party id with an underscore, so
                // user 5 and party 12 give "5_12".
                activity.SetFragement("发现详情", item.getUser_id() + "_" + item.getId() + "");
                break;
        }
    }

    @Override
    public void onItemClick(int position) {

        // Banner page 0 opens CustomInterpolatorPopup and any other page opens
        // ConfirInterpolatorPopup; both use the same slide-in animation.
        if (position == 0) {
            final CustomInterpolatorPopup mInterpolatorPopup = new CustomInterpolatorPopup(getActivity());
            // Slides the popup from 500 pixels below its place up to it over 2500 ms, with an
            // overshoot interpolator, and fillAfter keeps it at the end position.
            Animation translateAnimation = new TranslateAnimation(0, 0, 500.0f, 0);
            translateAnimation.setDuration(2500);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            translateAnimation.setInterpolator(CustomInterpolatorFactory.getOverShootInterpolator());
            mInterpolatorPopup.setCustomAnimation(translateAnimation);
            mInterpolatorPopup.showPopupWindow();
        } else {
            ConfirInterpolatorPopup mm = new ConfirInterpolatorPopup(getActivity());
            Animation translateAnima = new TranslateAnimation(0, 0, 500.0f, 0);
            translateAnima.setDuration(2500);
            translateAnima.setFillEnabled(true);
            translateAnima.setFillAfter(true);
            translateAnima.setInterpolator(CustomInterpolatorFactory.getOverShootInterpolator());
            mm.setCustomAnimation(translateAnima);
            mm.showPopupWindow();
        }
    }
}
