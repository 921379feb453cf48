/*
 * Shows user search results for a keyword passed in the intent, with pull-to-refresh and load-more
 * paging, plus a countdown built from a millisecond duration also passed in the intent. initView
 * binds the views and starts the countdown, initVariable builds the adapter on the bound
 * RecyclerView, and processLogic wires the refresh layout and fetches the first page. Both refresh
 * and load-more go through GetSearchInfo, which shares the page and totalPager fields with the
 * refresh-layout callbacks. A refresh replaces the list and a load-more appends to it.
 */
package bm.fenghuo.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetSearchInfo;
import bm.fenghuo.adapter.SearchUsersAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetSearchInfoBean;
import bm.fenghuo.ui.widget.MyRefreshViewHolder;
import bm.fenghuo.ui.widget.RecycleViewDivider;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchUsersActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Rebuilt on every request so that its callbacks capture that request's isRefresh flag.
     */
    private SubscriberOnNextListener<GetSearchInfoBean> sendcodelistener;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerviewOne;
    @BindView(R.id.refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.year_wel)
    TextView yearWel;
    @BindView(R.id.day_wel)
    TextView dayWel;
    @BindView(R.id.hour_wel)
    TextView hourWel;
    @BindView(R.id.min_wel)
    TextView minWel;
    @BindView(R.id.second_wel)
    TextView secondWel;
    /**
     * 1-based index of the last requested page: reset to 1 on refresh, raised on load-more, and
     * lowered again if a load-more fails.
     */
    private int page = 1;
    /**
     * Page count from the latest response; it stays 0 until the first response arrives, so any
     * load-more before then is refused.
     */
    private int totalPager;
    /**
     * Search keyword from the "etSearchs" extra, sent as the request key on every page.
     */
    private String etSearchs;

    SearchUsersAdapter usersAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_users_results);
        ButterKnife.bind(this);
        // A missing "time" extra gives -1.
        long time = getIntent().getLongExtra("time", -1);
        SetTime(time);
    }

    /**
     * A year is counted as 365 days, so the day field ranges from 0 to 364.
     */
    private long yearMillis = 31536000000L;
    private long dayMillis = 86400000L;
    private long hourMillis = 3600000L;
    private long minuteMillis = 60000L;
    private long secondMillis = 1000L;

    /**
     * Ticks once per second and recomputes the remaining time from the starting duration on each
     * tick, then writes it as two-digit fields. Example: current = 90061000 ms gives 0 years, 1
     * day, 1 hour, 1 minute and 1 second on the first tick, shown as "00", "01", "01", "01", "01";
     * the next tick subtracts 1000 ms, so the seconds field becomes "00".
     */
    public void SetTime(final long current) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // aLong is the tick index starting at 0, so the first display shows the full
                // duration and each later tick removes one more second.
                long time = current - aLong * 1000;
                int year_time = (int) (time / yearMillis);
                int day_time = (int) (time % yearMillis / dayMillis);
                int hour_time = (int) (time % dayMillis / hourMillis);
                int minute_time = (int) (time % hourMillis / minuteMillis);
                int second_time = (int) (time % minuteMillis / secondMillis);

                // Values below 10 get a leading zero; larger ones, such as 123 days, are printed
                // as they are.
                yearWel.setText(year_time < 10 ? "0" + (year_time) : "" + (year_time));
                dayWel.setText(day_time < 10 ? "0" + (day_time) : "" + (day_time));
                hourWel.setText(hour_time < 10 ? "0" + (hour_time) : "" + (hour_time));
                minWel.setText(minute_time < 10 ? "0" + (minute_time) : "" + (minute_time));
                secondWel.setText(second_time < 10 ? "0" + (second_time) : "" + (second_time));
            }

            @Override
            public void onStart() {
            }
        };
        // The first value arrives one second after subscribing. The TextViews are only touched in
        // onNext, which observeOn moves to the main thread. take ends the stream after current
        // milliseconds.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        addSubscription(subscriber);
    }

    @Override
    protected void initVariable() {
        // Uses recyclerviewOne, so it needs initView's ButterKnife.bind to have run first.
        usersAdapter = new SearchUsersAdapter(recyclerviewOne);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Must be read before the GetSearchInfo(true) call below, which sends it as the key.
        etSearchs = getIntent().getStringExtra("etSearchs");
        refresh.setDelegate(this);
        MyRefreshViewHolder refreshViewHolder = new MyRefreshViewHolder(this, true);
        refresh.setRefreshViewHolder(refreshViewHolder);

        recyclerviewOne.setLayoutManager(new LinearLayoutManager(this));

        Drawable divide = getResources().getDrawable(R.drawable.line2);
        recyclerviewOne.addItemDecoration(new RecycleViewDivider(this, divide));
        recyclerviewOne.setAdapter(usersAdapter);
        // The first load counts as a refresh, so it replaces the adapter data and ends the refresh
        // indicator.
        GetSearchInfo(true);
    }

    /**
     * Requests the current page with a page size of 10, for the stored keyword and the saved user
     * id. ProgressSubscriber forwards the response to the listener, which fills the adapter and
     * then ends whichever indicator this call started.
     */
    private void GetSearchInfo(final boolean isRefresh) {
        GetSearchInfo request = new GetSearchInfo();
        request._class = "GetSearchInfo";
        request.app = "User";
        // The page number and page size are both sent as strings.
        request.upage = page + "";
        request.usize = "10";
        request.key = etSearchs;
        request.user_id = SharePreferenceUtil.getUserId();
        sendcodelistener = new SubscriberOnNextListener<GetSearchInfoBean>() {

            @Override
            public void onNext(GetSearchInfoBean bean) {
                List<GetSearchInfoBean.DataEntity.UserEntity.InfoEntity> info = bean.getData().getUser().getInfo();
                // The total page count arrives as a string and is parsed here; it is what the
                // load-more check compares page against.
                totalPager = Integer.parseInt(bean.getData().getUser().getTotalPage());
                // An empty page still reaches the adapter below, so a refresh with no hits clears
                // the list as well as showing the toast.
                if (info.size() == 0) {
                    ToastUtil.show("暂无数据");
                }
                if (isRefresh) {
                    usersAdapter.setDatas(info);
                } else {
                    usersAdapter.addMoreDatas(info);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (isRefresh) {
                    refresh.endRefreshing();
                } else {
                    refresh.endLoadingMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isRefresh) {
                    refresh.endRefreshing();
                } else {
                    refresh.endLoadingMore();
                    // Undoes the increment from load-more, so the next pull asks for the same page
                    // again.
                    page--;
                }
            }
        };
        HttpMethods.getInstance().GetSearchInfo(new ProgressSubscriber<>(sendcodelistener, this), request);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts from the first page.
        page = 1;
        GetSearchInfo(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is raised before the check. Example: with totalPager 3 and page 3, page becomes
        // 4, which is greater than 3, so the toast shows and no request is sent.
        page++;
        if (page > totalPager) {
            ToastUtil.show("没有更多数据了");
            return false;
        }
        // Returning true keeps the load-more indicator running until the listener calls
        // endLoadingMore.
        GetSearchInfo(false);
        return true;
    }

}
