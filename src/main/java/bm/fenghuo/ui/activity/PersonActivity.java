/*
 * Shows another user's profile: the name and two countdowns come from the launching Intent, while
 * signature, region, sex and party name arrive from a GetUserInfoForParty request. initView reads
 * the extras and fills both countdown rows, or shows 00 in every field of a row when its extra is
 * absent. It then sends the request, and the sub listener writes the returned fields into the
 * bound views. Both countdowns are Rx interval streams observed on the main thread and share the
 * millisecond unit fields declared near the end of the class. Each countdown subscriber is handed
 * to addSubscription, and the back button finishes the activity.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetUserInfoForPartyRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetUserInfoForPartyResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.RoundImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.find_person_image)
    RoundImageView findPersonImage;
    @BindView(R.id.find_person_name)
    TextView findPersonName;
    @BindView(R.id.find_person_photo)
    LinearLayout findPersonPhoto;
    @BindView(R.id.find_person_qianming)
    TextView findPersonQianming;
    @BindView(R.id.find_person_location)
    TextView findPersonLocation;
    @BindView(R.id.find_person_sex)
    TextView findPersonSex;
    @BindView(R.id.find_person_party)
    TextView findPersonParty;
    @BindView(R.id.qianming)
    TextView qianming;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.party_name)
    TextView partyName;
    @BindView(R.id.toolbar_head)
    Toolbar toolbar_head;
    /**
     * 用户资料传值
     */
    private String user_id;
    /**
     * Avatar URL passed by the caller; when TextUtil.isEmpty reports it non-empty it is shown
     * instead of the avatar returned by the server.
     */
    private String party_head_img_person;
    /**
     * Starting value in milliseconds for the second countdown row; -1 means the extra was absent.
     */
    private long time_long;
    private String use_name;
    /**
     * Starting value in milliseconds for the first countdown row; -1 means the extra was absent.
     */
    private long main_time;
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
    @BindView(R.id.year_wel2)
    TextView yearWel2;
    @BindView(R.id.day_wel2)
    TextView dayWel2;
    @BindView(R.id.hour_wel2)
    TextView hourWel2;
    @BindView(R.id.min_wel2)
    TextView minWel2;
    @BindView(R.id.second_wel2)
    TextView secondWel2;
    @BindView(R.id.time2)
    LinearLayout time2;

    /**
     * Last region received from the server; only assigned when a response carries one.
     */
    private GetUserInfoForPartyResultBean.RegionBean region;
    /**
     * Request body whose user_id and u_id are filled in initView before the request is sent.
     */
    private GetUserInfoForPartyRequestBean info = new GetUserInfoForPartyRequestBean();
    /**
     * Runs on each successful GetUserInfoForParty result and copies its fields into the profile
     * views.
     */
    private SubscriberOnNextListener<GetUserInfoForPartyResultBean> sub = new SubscriberOnNextListener<GetUserInfoForPartyResultBean>() {
        @Override
        public void onNext(GetUserInfoForPartyResultBean getUserInfoForPartyResultBean) {
            // An avatar supplied by the Intent wins, and the server's avatar is loaded only
            // otherwise; both paths show the same placeholder while loading and on error.
            if (!TextUtil.isEmpty(party_head_img_person)) {
                Glide.with(PersonActivity.this).load(party_head_img_person).placeholder(R.drawable.zhanweitu0).error(R.drawable.zhanweitu0).into(findPersonImage);
            } else {
                Glide.with(PersonActivity.this).load(getUserInfoForPartyResultBean.getAvatar()).placeholder(R.drawable.zhanweitu0).error(R.drawable.zhanweitu0).into(findPersonImage);

            }
            qianming.setText(getUserInfoForPartyResultBean.getSignature());
            // Without a region the location view keeps whatever text it already had; with one, the
            // parts are joined as province-city-area, e.g. A-B-C.
            if (getUserInfoForPartyResultBean.getRegion() != null) {
                PersonActivity.this.region = getUserInfoForPartyResultBean.getRegion();
                PersonActivity.this.location.setText(region.getProvince_name() + "-" + region.getCity_name() + "-" + region.getArea_name());
            }
            sex.setText(getUserInfoForPartyResultBean.getSex());
            partyName.setText(getUserInfoForPartyResultBean.getParty_name());
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The bound fields are null until ButterKnife.bind runs, so binding has to happen before
        // any view below is touched.
        setContentView(R.layout.find_person_detail);
        ButterKnife.bind(this);
        // After this call, getSupportActionBar on the next lines refers to this toolbar.
        setSupportActionBar(toolbar_head);
        back.setVisibility(View.VISIBLE);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");
        party_head_img_person = intent.getStringExtra("party_head_img_person");
        // Missing long extras fall back to -1, which the checks below treat as no countdown.
        time_long = intent.getLongExtra("time", -1);
        use_name = intent.getStringExtra("use_name");
        main_time = intent.getLongExtra("main_time", -1);
        // Integer.parseInt needs both ids to be decimal strings; a missing or non-numeric value
        // throws NumberFormatException here, and the request is never sent.
        info.user_id = (Integer.parseInt(user_id));
        info.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        findPersonName.setText(use_name);
        Log.e("时间=", time_long + "_____" + main_time);
        // With no value the row shows 00 in every field, and no timer is started for it.
        if (time_long != -1) {
            setTime2(time_long);
        } else {

            yearWel2.setText("00");
            dayWel2.setText("00");
            hourWel2.setText("00");
            minWel2.setText("00");
            secondWel2.setText("00");
        }
        if (main_time != -1) {
            SetTime(main_time);
        } else {
            yearWel.setText("00");
            dayWel.setText("00");
            hourWel.setText("00");
            minWel.setText("00");
            secondWel.setText("00");
        }
        // The request is sent only after both countdowns are set up; its result is delivered to
        // sub.
        HttpMethods.getInstance().GetUserInfoForParty(new ProgressSubscriber<GetUserInfoForPartyResultBean>(sub, this), info);
    }

    /**
     * 第二组倒计时
     */
    private void setTime2(final long time_long) {
        // Each tick recomputes the display from the starting value rather than keeping a running
        // total.
        Subscriber<Long> mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // interval emits 0 after the first second, so the first tick shows the full
                // time_long and each later tick removes one more second. Example: 90061000 gives 0
                // years, 1 day, 1 hour, 1 minute and 1 second, shown as 00 01 01 01 01.
                long current = time_long - aLong * 1000;
                // Years count as 365 days, and each lower unit is the remainder of the unit above
                // it. So days stay below 365, hours below 24, and minutes and seconds below 60.
                int year_time = (int) (current / yearMillis);
                int day_time = (int) (current % yearMillis / dayMillis);
                int hour_time = (int) (current % dayMillis / hourMillis);
                int minute_time = (int) (current % hourMillis / minuteMillis);
                int second_time = (int) (current % minuteMillis / secondMillis);
                // Values below 10 get a leading zero; larger ones, including year counts of 100 or
                // more, are printed as they are.
                yearWel2.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                dayWel2.setText(day_time < 10 ? "0" + day_time : "" + day_time);
                hourWel2.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                minWel2.setText(minute_time < 10 ? "0" + minute_time : "" + minute_time);
                secondWel2.setText(second_time < 10 ? "0" + second_time : "" + second_time);
            }

            @Override
            public void onStart() {

            }
        };
        // take with a time window ends the stream once time_long milliseconds have passed, so
        // about time_long/1000 ticks arrive; e.g. 3500 gives ticks showing 3500, 2500 and 1500 ms.
        // The timer runs on the io scheduler, and the views are updated on the main thread.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(time_long, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);
        addSubscription(mSubscriber);
    }

    /**
     * 第一组倒计时
     */
    public void SetTime(final long current) {
        Subscriber<Long> mSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // This is the same arithmetic as setTime2, but for the first row. current is the
                // starting value and current_ is the value for this tick.
                long current_ = current - aLong * 1000;
                int year_time = (int) (current_ / yearMillis);
                int day_time = (int) (current_ % yearMillis / dayMillis);
                int hour_time = (int) (current_ % dayMillis / hourMillis);
                int minute_time = (int) (current_ % hourMillis / minuteMillis);
                int second_time = (int) (current_ % minuteMillis / secondMillis);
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
        // The window equals the starting value, so the first row stops ticking roughly when its
        // displayed time would run out.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);
        addSubscription(mSubscriber);
    }

    /**
     * Unit sizes in milliseconds are shared by both countdowns. The final 1000L makes the last
     * multiplication long, so the year value 31536000000 does not overflow int.
     */
    private long yearMillis = 365 * 24 * 60 * 60 * 1000L;
    private long dayMillis = 24 * 60 * 60 * 1000L;
    private long hourMillis = 60 * 60 * 1000L;
    private long minuteMillis = 60 * 1000L;
    private long secondMillis = 1000;

    @Override
    protected void initVariable() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        // The activity itself is the listener, so a tap on back lands in onClick, which finishes
        // the activity.
        back.setOnClickListener(PersonActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
