/*
 * Shows a countdown split into years, days, hours, minutes and seconds, starting from a
 * millisecond total read from the hosting WelcomeActivity. initView reads that total and passes it
 * to SetTime, which subscribes to a one-second tick and recomputes the five zero-padded fields on
 * the main thread at each tick. The subscription is registered through addSubscription. Tapping
 * the day label asks the activity to replace this fragment.
 */
package bm.fenghuo.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.ui.activity.WelcomeActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 好友
 */
public class FriendFragment extends BaseFragment {
    private TextView tv_chat_day;
    private TextView yearWel;
    private TextView dayWel;
    private TextView hourWel;
    private TextView minWel;
    private TextView secondWel;
    private WelcomeActivity activity;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friend_chat);
        tv_chat_day = getViewById(R.id.tv_chat_day);
        yearWel = getViewById(R.id.year_wel);
        dayWel = getViewById(R.id.day_wel);
        hourWel = getViewById(R.id.hour_wel);
        minWel = getViewById(R.id.min_wel);
        secondWel = getViewById(R.id.second_wel);
        // The cast requires the host activity to be a WelcomeActivity; getTime supplies the
        // countdown total in milliseconds.
        activity = (WelcomeActivity)getActivity();
        long time = activity.getTime();
        Log.e("shuijain====",time+"____");
        SetTime(time);
    }

    /**
     * The int product 365*24*60*60 is 31,536,000, and multiplying by (long) 1000 moves the result
     * into long arithmetic, giving 31,536,000,000 without int overflow.
     */
    private long yearMillis = 365 * 24 * 60 * 60 * (long) 1000;
    private long dayMillis = 24 * 60 * 60 * (long) 1000;
    private long hourMillis = 60 * 60 * (long) 1000;
    private long minuteMillis = 60 * (long) 1000;
    private long secondMillis = 1 * (long) 1000;

    public void SetTime(long time) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Remaining time is the start total minus one second per tick. For time 90,061,000
                // and tick 0, l is 90,061,000, giving 0 years, 1 day, 1 hour, 1 minute and 1
                // second.
                long l = time - aLong * secondMillis;
                // Each field takes the remainder below the next larger unit, then divides by its
                // own unit; years use a fixed 365-day length.
                int year = (int) (l / yearMillis);
                int day = (int) (l % yearMillis / dayMillis);
                int hour = (int) (l % dayMillis / hourMillis);
                int min = (int) (l % hourMillis / minuteMillis);
                int s = (int) (l % minuteMillis / secondMillis);
                // Values under 10 get a leading zero, so 7 shows as "07", while 10 or more is
                // shown as is.
                yearWel.setText(year < 10 ? "0" + year : "" + year);
                dayWel.setText(day < 10 ? "0" + day : "" + day);
                hourWel.setText(hour < 10 ? "0" + hour : "" + hour);
                minWel.setText(min < 10 ? "0" + min : "" + min);
                secondWel.setText(s < 10 ? "0" + s : "" + s);
            }

            @Override
            public void onStart() {

            }

        };
        // interval first emits 0 after one second, and take ends the stream after time
        // milliseconds. The ticks run on io, and the text updates are moved to the main thread.
        Observable.interval(1, TimeUnit.SECONDS).take(time, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        // Registering the subscriber lets the base fragment track and later end the countdown with
        // its other subscriptions.
        addSubscription(subscriber);
    }

    @Override
    protected void setListener() {
        tv_chat_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity must be a WelcomeActivity for this cast, and it decides which
                // fragment replaces this one.
                WelcomeActivity activity = (WelcomeActivity) getActivity();
                activity.replaceFragment();

            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
