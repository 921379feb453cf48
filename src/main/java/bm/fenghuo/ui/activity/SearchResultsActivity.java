/*
 * Shows paged search results in a pull-to-refresh list, together with a ticking countdown.
 * initView starts SetTime with the time extra. processLogic reads the search key from the intent,
 * sets up the list and the refresh layout, and fetches page 1. A pull-down resets to page 1 and
 * replaces the list. Load-more advances the page, stops once it passes totalPager, and appends
 * results. The listener ends whichever indicator the request started, and steps the page back when
 * a load-more fails.
 */
package bm.fenghuo.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetSearchInfo;
import bm.fenghuo.adapter.SearchResultsAdapter;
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

public class SearchResultsActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    BGARefreshLayout refresh;
    @BindView(R.id.back)
    ImageView mBack;
    SearchResultsAdapter searchResultsAdapter;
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
     * pageNumber is the page last requested and starts at 1; totalPager is the page count from the
     * latest response and stays 0 until one arrives.
     */
    private int pageNumber = 1;
    private int totalPager;
    private List<GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity> info;
    private SubscriberOnNextListener<GetSearchInfoBean> sendcodelistener;
    /**
     * Unit lengths used to split the remaining milliseconds; a year counts as 365 days.
     */
    private long yearMillis = TimeUnit.DAYS.toMillis(365);
    private long dayMillis = TimeUnit.DAYS.toMillis(1);
    private long hourMillis = TimeUnit.HOURS.toMillis(1);
    private long minuteMillis = TimeUnit.MINUTES.toMillis(1);
    private long secondMillis = TimeUnit.SECONDS.toMillis(1);
    private String etSearchs;
    private String userName;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_results);
        ButterKnife.bind(this);
        // The time extra defaults to -1 when the intent has none.
        long date = getIntent().getLongExtra("time", -1);
        SetTime(date);
    }

    /**
     * Counts down from currentdate milliseconds. Each tick of a one-second interval subtracts the
     * elapsed seconds and shows the rest as years, days, hours, minutes and seconds in five text
     * views.
     */
    public void SetTime(final long currentdate) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // aLong is the tick count starting at 0, so the first tick shows currentdate
                // itself and each later tick shows one second less.
                long remainder = currentdate - aLong * 1000;

                int year_time, day_time, hour_time, minute_time, second_time;
                // Each unit takes the whole quotient and passes the remainder down. Example:
                // 90061000 ms gives 0 years, 1 day (86400000), 1 hour (3600000), 1 minute (60000)
                // and 1 second (1000).
                year_time = (int) (remainder / yearMillis);
                remainder = remainder % yearMillis;
                day_time = (int) (remainder / dayMillis);
                remainder = remainder % dayMillis;
                hour_time = (int) (remainder / hourMillis);
                remainder = remainder % hourMillis;
                minute_time = (int) (remainder / minuteMillis);
                remainder = remainder % minuteMillis;
                second_time = (int) (remainder / secondMillis);

                // Values below 10 get a leading zero, so 1 shows as 01 and 12 stays 12.
                yearWel.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                dayWel.setText(day_time < 10 ? "0" + day_time : "" + day_time);
                hourWel.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                minWel.setText(minute_time < 10 ? "0" + minute_time : "" + minute_time);
                secondWel.setText(second_time < 10 ? "0" + second_time : "" + second_time);
            }

            @Override
            public void onStart() {

            }
        };
        // Ticks are produced on the io scheduler and the views are set on the main thread. take
        // ends the stream after currentdate milliseconds.
        Observable.interval(1, TimeUnit.SECONDS).take(currentdate, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        addSubscription(subscriber);

    }

    @Override
    protected void initVariable() {
        searchResultsAdapter = new SearchResultsAdapter(recyclerview);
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
        etSearchs = getIntent().getStringExtra("etSearchs");
        userName = getIntent().getStringExtra("userName");
        refresh.setDelegate(this);
        refresh.setRefreshViewHolder(new MyRefreshViewHolder(this, true));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        //设置recyclerview的分割线
        Drawable drawable = getResources().getDrawable(R.drawable.line2);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, drawable));
        recyclerview.setAdapter(searchResultsAdapter);
        //获取搜索结果
        GetSearchInfo(true);
    }

    /**
     * Requests one page of results, ten per page, for the key from the intent at the current
     * pageNumber. isRefresh decides whether the adapter's data is replaced or appended to, and
     * which indicator of the refresh layout is ended afterwards.
     */
    private void GetSearchInfo(final boolean isRefresh) {
        final GetSearchInfo getSearchInfo = new GetSearchInfo();
        getSearchInfo._class = "GetSearchInfo";
        getSearchInfo.app = "User";
        getSearchInfo.ppage = "" + pageNumber;
        getSearchInfo.psize = "10";
        getSearchInfo.key = etSearchs;
        getSearchInfo.user_id = SharePreferenceUtil.getUserId();
        sendcodelistener = new SubscriberOnNextListener<GetSearchInfoBean>() {
            @Override
            public void onNext(GetSearchInfoBean getSearchInfoBean) {
                info = getSearchInfoBean.getData().getParty().getInfo();
                // totalPage arrives as a string; Integer.parseInt throws NumberFormatException if
                // it is not a plain integer.
                totalPager = Integer.parseInt(getSearchInfoBean.getData().getParty().getTotalPage());
                // An empty page still reaches the adapter after the toast, so a refresh with no
                // results clears the list.
                if (info.size() == 0) {
                    ToastUtil.show("暂无数据");
                }
                if (isRefresh) {
                    searchResultsAdapter.setDatas(info);
                } else {
                    searchResultsAdapter.addMoreDatas(info);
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
                    // Rolling back the page lets the next load-more ask for the same page again.
                    // Example: pageNumber 2 becomes 3 on load-more; if that request fails it
                    // returns to 2, and the next load-more requests 3 again.
                    pageNumber--;
                }
            }
        };
        HttpMethods.getInstance().GetSearchInfo(new ProgressSubscriber<GetSearchInfoBean>(sendcodelistener, this), getSearchInfo);
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts at page 1 and replaces the list.
        pageNumber = 1;
        GetSearchInfo(true);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is advanced before the check. Example: with totalPager 3 and pageNumber 3, it
        // becomes 4, the toast shows and false is returned; with pageNumber 2 it becomes 3 and the
        // request starts. Before any response totalPager is 0, so any load-more returns false.
        pageNumber++;

        if (pageNumber > totalPager) {
            ToastUtil.show("没有更多数据了");
            return false;
        } else {
            GetSearchInfo(false);
            return true;
        }
    }
}
