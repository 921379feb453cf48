/*
 * Shows one comment thread: a header with the commenter, text, reply date and optional party info,
 * then paged sub-comments, plus a countdown whose start value comes from the intent. initView
 * binds views, starts the countdown, sets up the adapter, inflates the header and requests page 1.
 * commentPageListener refreshes the header and appends each page, and onLoadMoreRequested asks for
 * the next page through the same request bean. Tapping the party block closes the screen and posts
 * UserEvent "3".
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetCommentPageRequestBean;
import bm.fenghuo.adapter.FindTalkAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GainCommentPagerResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TalkActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_head)
    Toolbar toolbar_head;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.find_talk_recyclerview)
    RecyclerView find_talk_recyclerview;
    /**
     * These header views live in an inflated layout added to the adapter, so initView looks them
     * up by hand instead of ButterKnife binding them.
     */
    private ImageView find_talk_chride_image;
    private ImageView find_talk_image;
    private TextView find_talk_name;
    private TextView find_talk_chride_name;
    private TextView find_talk_content;
    private TextView find_talk_huifu;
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
    @BindView(R.id.time)
    LinearLayout time;
    private LinearLayout find_talk_photo_inner;

    private List<GainCommentPagerResultBean.DataBean.SubCommentBean> list = new ArrayList<>();
    private FindTalkAdapter talkAdapter;
    private String comment_id;
    /**
     * A 365-day year: 365 × 86,400,000 ms.
     */
    private long yearMillis = 31536000000L;
    private long dayMillis = 86400000L;
    private long hourMillis = 3600000L;
    private long minuteMillis = 60000L;
    private long secondMillis = 1000L;
    /**
     * Page to request next; starts at 1 and is incremented before each load-more request.
     */
    private int pageIndex = 1;
    /**
     * One request bean reused for every page; only page changes between requests.
     */
    private GetCommentPageRequestBean bean = new GetCommentPageRequestBean();
    /**
     * On status 0 the header is refreshed from the response and its sub-comments are appended;
     * otherwise the list is hidden and the message is toasted.
     */
    private SubscriberOnNextListener<GainCommentPagerResultBean> commentPageListener = new SubscriberOnNextListener<GainCommentPagerResultBean>() {
        @Override
        public void onNext(GainCommentPagerResultBean getCommentPageResultBean) {
            if (getCommentPageResultBean.getStatus() == 0) {
                find_talk_recyclerview.setVisibility(View.VISIBLE);
                // The party block is shown when either the party name or the party image is
                // non-empty.
                if (!TextUtil.isEmpty(getCommentPageResultBean.getData().getParty_info().getParty_name()) || !TextUtil.isEmpty(getCommentPageResultBean.getData().getParty_info().getParty_img())) {
                    find_talk_photo_inner.setVisibility(View.VISIBLE);
                    Glide.with(TalkActivity.this).load(getCommentPageResultBean.getData().getParty_info().getParty_img()).placeholder(R.drawable.zhanweiyuan).error(R.drawable.zhanweiyuan).into(find_talk_chride_image);
                    find_talk_chride_name.setText(getCommentPageResultBean.getData().getParty_info().getParty_name());
                } else {
                    find_talk_photo_inner.setVisibility(View.GONE);
                }
                Log.e("评论数据==", getCommentPageResultBean.getData().getFrom_name() + "____" + getCommentPageResultBean.getMsg());
                find_talk_name.setText(getCommentPageResultBean.getData().getFrom_name());
                find_talk_content.setText(getCommentPageResultBean.getMsg());
                Glide.with(TalkActivity.this).load(getCommentPageResultBean.getData().getAvatar()).placeholder(R.drawable.zhanweituyuan).error(R.drawable.zhanweiyuan).into(find_talk_image);
                find_talk_huifu.setText("回复" + getCommentPageResultBean.getData().getCdate());
                // Pages hold 10 items, matching openLoadMore(10, true). Example: a page returning
                // 7 items appends them and ends loading more; returning 10 keeps load-more on;
                // null or empty ends it without adding rows.
                if (getCommentPageResultBean.getData().getSub_comment() != null && getCommentPageResultBean.getData().getSub_comment().size() > 0) {
                    if (getCommentPageResultBean.getData().getSub_comment().size() < 10) {
                        talkAdapter.notifyDataChangedAfterLoadMore(getCommentPageResultBean.getData().getSub_comment(), false);
                    } else {
                        talkAdapter.notifyDataChangedAfterLoadMore(getCommentPageResultBean.getData().getSub_comment(), true);
                    }
                } else {
                    talkAdapter.notifyDataChangedAfterLoadMore(false);
                }
            } else {
                find_talk_recyclerview.setVisibility(View.GONE);
                ToastUtil.show(getCommentPageResultBean.getMsg());
            }
        }
    };


    /**
     * Counts down from current, which the display treats as milliseconds: each tick subtracts 1000
     * per elapsed second. Example: current = 90,061,000 at tick 0 shows 00 years, 01 day, 01 hour,
     * 01 minute, 01 second. The take stops the stream after current milliseconds.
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
                // Tick n (from 0, one second apart) shows current minus n seconds; each unit is
                // the remainder of the next larger unit divided down.
                long time = current - (aLong * 1000);
                int year_time = (int) (time / yearMillis);
                int day_time = (int) ((time % yearMillis) / dayMillis);
                int hour_time = (int) ((time % dayMillis) / hourMillis);
                int minute_time = (int) (((time % hourMillis) / minuteMillis));
                int second_time = (int) (((time % minuteMillis) / secondMillis));
                // Only values below 10 get a leading zero, so 100 or more years shows three
                // digits.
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
        // interval emits its first value one second after subscribing, and take ends the stream
        // once current milliseconds have passed. Timing runs on the io scheduler while onNext runs
        // on the main thread, where the TextViews are updated.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registers the subscriber with the base activity's subscription tracking.
        addSubscription(subscriber);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.talk_detail_layout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar_head);
        Intent intent = getIntent();
        comment_id = intent.getStringExtra("comment_id");
        // Defaults to -1 when the extra is absent.
        long time = intent.getLongExtra("time", -1);
        SetTime(time);
        Log.e("id=========", comment_id + "_____________________");
        back.setVisibility(View.VISIBLE);
        find_talk_recyclerview.setLayoutManager(new LinearLayoutManager(TalkActivity.this));
        // Created once with list as its backing data; openLoadMore(10, true) sets the page size
        // the response handler compares against.
        if (talkAdapter == null) {
            talkAdapter = new FindTalkAdapter(R.layout.small_item_talk_layout, list);
            talkAdapter.openLoadMore(10, true);
            talkAdapter.setOnLoadMoreListener(this);
            find_talk_recyclerview.setAdapter(talkAdapter);
        } else {
            talkAdapter.notifyDataSetChanged();
        }

        // Inflated against the RecyclerView for its layout params without attaching, then added as
        // the adapter's header; these fields must be set before initdata, because the response
        // handler writes to them.
        View view = getLayoutInflater().inflate(R.layout.talk_detail_innerside_layout, find_talk_recyclerview, false);
        find_talk_image = (ImageView) view.findViewById(R.id.find_talk_image);
        find_talk_chride_image = (ImageView) view.findViewById(R.id.find_talk_chride_image);
        find_talk_name = (TextView) view.findViewById(R.id.find_talk_name);
        find_talk_chride_name = (TextView) view.findViewById(R.id.find_talk_chride_name);
        find_talk_content = (TextView) view.findViewById(R.id.find_talk_content);
        find_talk_huifu = (TextView) view.findViewById(R.id.find_talk_huifu);
        find_talk_photo_inner = (LinearLayout) view.findViewById(R.id.find_talk_photo_inner);
        // Routes party block taps to this activity's onClick.
        find_talk_photo_inner.setOnClickListener(this);
        talkAdapter.addHeaderView(view);
        initdata();
    }

    /**
     * Builds the request for the current pageIndex; comment_id must be a decimal integer string or
     * Integer.valueOf throws.
     */
    private void initdata() {
        bean.comment_id = Integer.valueOf(comment_id);
        bean.page = pageIndex;
        bean.u_id = SharePreferenceUtil.getUserId();
        Log.e("daya===", bean.comment_id + "___" + bean.page + "___" + bean.u_id);
        HttpMethods.getInstance().GetCommentPage(new ProgressSubscriber<GainCommentPagerResultBean>(commentPageListener, this), bean);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Closes the screen, then posts UserEvent "3" on the shared RxBus.
            case R.id.find_talk_photo_inner:
                finish();
                RxBus.getDefault().post(new UserEvent("3"));
                break;
        }
    }

    @Override
    protected void setListener() {
        // Back icon taps go to onClick's back case.
        back.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    /**
     * Advances to the next page, then requests it; commentPageListener appends the result.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        initdata();
    }
}
