/*
 * Shows a countdown split into years, days, hours, minutes and seconds, started from one of two
 * sources. One source is a UserEvent from the RxBus that carries the remaining milliseconds. The
 * other is a date picked in TimeSelector, counted down once tv_chat_day is tapped. Both sources
 * build a one-second interval stream bounded by the remaining time, update the five TextViews on
 * the main thread and pass each tick's remaining milliseconds to an optional TimeListener. A
 * second tap on tv_chat_day hands control back to WelcomeActivity, and onDestroyView releases the
 * bus subscription created in setListener.
 */
package bm.fenghuo.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.inteface.TimeListener;
import bm.fenghuo.ui.activity.WelcomeActivity;
import bm.fenghuo.ui.widget.pickview.TimeSelector;
import bm.fenghuo.utils.SharePreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChatFragment extends BaseFragment {
    private TimeListener timeListener;
    TextView tvDate;
    TextView tv_chat_day;
    private Subscription rxSbscription;
    LinearLayout ll_chat_button;
    private LinearLayout time;
    private TextView year;
    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView second;
    /**
     * Fixed unit lengths used to split a millisecond span; a year is taken as exactly 365 days
     * (365 × 86,400,000 ms), so leap days are not counted.
     */
    private long yearMillis = 31536000000L;
    private long dayMillis = 86400000;
    private long hourMillis = 3600000;
    private long minuteMillis = 60000;
    private long secondMillis = 1000;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
    private LinearLayout ll_tab;
    private TextView tv_year;
    private TextView tv_money;
    private TextView tv_data_time;
    /**
     * Parses the yyyy-MM-dd string returned by the picker into chosenDateMillis.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tab_chat);
        tvDate = getViewById(R.id.tv_date);
        tv_chat_day = getViewById(R.id.tv_chat_day);
        ll_chat_button = getViewById(R.id.ll_chat_button);
        time = getViewById(R.id.time);
        year = getViewById(R.id.year_wel);
        day = getViewById(R.id.day_wel);
        hour = getViewById(R.id.hour_wel);
        min = getViewById(R.id.min_wel);
        second = getViewById(R.id.second_wel);
        ll_tab = getViewById(R.id.ll_tab);
        tv_year = getViewById(R.id.tv_year);
        tv_money = getViewById(R.id.tv_money);
        tv_data_time = getViewById(R.id.tv_data_time);
    }

    @Override
    protected void setListener() {


        //获取活动页面传递来的时间戳
        rxSbscription = RxBus.getDefault().toObserverable(UserEvent.class).subscribe(new Action1<UserEvent>() {
            @Override
            public void call(UserEvent event) {
                String time = event.name;
                // The event name must hold at least two comma-separated parts, with the remaining
                // milliseconds second, e.g. "x,90000" gives 90,000 ms; a name with no comma or a
                // non-numeric second part throws inside this callback.
                String[] split = time.split(",");
                long remainingMillis = Long.parseLong(split[1]);
                tv_chat_day.setVisibility(View.VISIBLE);
                ll_chat_button.setVisibility(View.VISIBLE);
                Subscriber<Long> subscriber = new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Tick n arrives roughly n+1 seconds after subscribing, and the remaining
                        // time is start − n × 1000; e.g. a start of 90,000 shows 00 00 00 01 30 on
                        // tick 0 and 00 00 00 01 29 on tick 1.
                        long mDate = remainingMillis - aLong * secondMillis;

                        // Each unit is the remainder left by the next larger unit, divided by its
                        // own length; e.g. 90,061,000 ms gives 0 years, 1 day (86,400,000), 1 hour
                        // (3,600,000), 1 minute and 1 second.
                        int year_time = (int) (mDate / yearMillis);
                        int day_time = (int) ((mDate % yearMillis) / dayMillis);
                        int hour_time = (int) ((mDate % dayMillis) / hourMillis);
                        int minute_time = (int) ((mDate % hourMillis) / minuteMillis);
                        int second_time = (int) ((mDate % minuteMillis) / secondMillis);

                        if (timeListener != null) {
                            timeListener.chang(mDate);
                        }


                        // Values below 10 get a leading zero, so every field shows at least two
                        // digits.
                        year.setText(year_time < 10 ? "0" + year_time : year_time + "");
                        day.setText(day_time < 10 ? "0" + day_time : day_time + "");
                        hour.setText(hour_time < 10 ? "0" + hour_time : hour_time + "");
                        min.setText(minute_time < 10 ? "0" + minute_time : minute_time + "");
                        second.setText(second_time < 10 ? "0" + second_time : second_time + "");
                    }

                    @Override
                    public void onStart() {

                    }
                };
                // take bounds the ticks to the remaining span, so a 90,000 ms countdown completes
                // after about 90 ticks; observeOn moves delivery to the main thread so onNext may
                // update the TextViews.
                rx.Observable.interval(1, TimeUnit.SECONDS)
                        .take(remainingMillis, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber);
                // The tick subscriber is passed to the base fragment's addSubscription; this class
                // keeps no reference of its own to it.
                addSubscription(subscriber);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });



        //选择时间弹框
        Calendar c = Calendar.getInstance();
        // Tomorrow's date in yyyy-MM-dd form is computed once, when the listeners are set, and is
        // passed to TimeSelector together with the fixed end string.
        c.add(Calendar.DATE, 1);
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        final String dateFormat = sDateFormat.format(c.getTime());
        tvDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TimeSelector timeSelector = new TimeSelector(getActivity(), new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tv_chat_day.setVisibility(View.VISIBLE);
                        ll_tab.setVisibility(View.VISIBLE);
                        tvDate.setVisibility(View.GONE);
                        // The picker result must have three dash-separated parts; the year, month
                        // and day parts go into tv_year, tv_money and tv_data_time, and an input
                        // with fewer parts throws ArrayIndexOutOfBoundsException.
                        String[] split = time.split("-");
                        String yearText = split[0];
                        String monthText = split[1];
                        String dayText = split[2];
                        tv_year.setText(yearText);
                        tv_money.setText(monthText);
                        tv_data_time.setText(dayText);
                        String dateTime = yearText + "年" + monthText + "月" + dayText + "日";
                        try {
                            // Parsed as local midnight of the chosen date. If parsing fails,
                            // chosenDateMillis keeps its previous value, which starts at 0.
                            chosenDateMillis = formatter.parse(time).getTime();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The 年/月/日 form built from the three parts is stored in preferences, not
                        // the raw picker string.
                        SharePreferenceUtil.setDate(dateTime);
                    }
                }, dateFormat, "2100-12-01");
                timeSelector.show();
            }
        });
        // A single-element array lets the anonymous listener change the tap state, which
        // alternates between 0 (start the countdown) and 1 (leave through WelcomeActivity).
        final int[] num = {0};
        tv_chat_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows the timer and starts a countdown to local midnight of the
                // picked date, using the same unit arithmetic as the bus path.
                if (num[0] == 0) {
                    ll_chat_button.setVisibility(View.VISIBLE);
                    time.setVisibility(View.VISIBLE);
                    // Milliseconds from now until midnight of the chosen date. If no date has been
                    // picked yet, chosenDateMillis is 0 and remainingMillis is negative.
                    final long remainingMillis = (chosenDateMillis - System.currentTimeMillis());
                    Log.e("xj=====", chosenDateMillis + "________" + remainingMillis);
                    Subscriber<Long> subscriber = new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            long mDate = remainingMillis - aLong * secondMillis;
                            int year_time = (int) (mDate / yearMillis);
                            int day_time = (int) ((mDate % yearMillis) / dayMillis);
                            int hour_time = (int) ((mDate % dayMillis) / hourMillis);
                            int minute_time = (int) ((mDate % hourMillis) / minuteMillis);
                            int second_time = (int) ((mDate % minuteMillis) / secondMillis);


                            if (timeListener != null) {
                                timeListener.chang(mDate);
                            }

                            Log.e("时间===", "" + year_time + "-" + day_time + "=" + hour_time + "=" + minute_time + "=" + second_time);
                            year.setText(year_time < 10 ? "0" + year_time : year_time + "");
                            day.setText(day_time < 10 ? "0" + day_time : day_time + "");
                            hour.setText(hour_time < 10 ? "0" + hour_time : hour_time + "");
                            min.setText(minute_time < 10 ? "0" + minute_time : minute_time + "");
                            second.setText(second_time < 10 ? "0" + second_time : second_time + "");

                        }

                        @Override
                        public void onStart() {

                        }
                    };
                    // This is the same bounded one-second stream as the bus path, except that the
                    // span comes from the picked date instead of an event.
                    rx.Observable.interval(1, TimeUnit.SECONDS)
                            .take(remainingMillis, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);
                    addSubscription(subscriber);

                    num[0]++;
                } else if (num[0] == 1) {
                    // The second tap requires the host to be WelcomeActivity and calls its
                    // replaceFragment2, then resets the state so the next tap starts a countdown
                    // again.
                    WelcomeActivity welcomeActivity = (WelcomeActivity) getActivity();
                    welcomeActivity.replaceFragment2();
                    num[0] = 0;
                }

            }


        });


    }


    //所选日期的毫秒时间戳
    private long chosenDateMillis;

    /**
     * This overload, separate from the no-argument setListener override, stores the listener whose
     * chang method receives each tick's remaining milliseconds.
     */
    public void setListener(TimeListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        // Only the bus subscription is released here; it is created in setListener, so that method
        // must have run before the view is destroyed.
        if (!rxSbscription.isUnsubscribed()) {
            rxSbscription.unsubscribe();
        }
        super.onDestroyView();

    }
}
