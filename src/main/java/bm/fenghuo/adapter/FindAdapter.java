/*
 * Binds party list rows: party name, user name, party image and head image, plus a countdown to
 * the row's death_time, split into years, days, hours, minutes and seconds. Each row with a future
 * time gets its own Rx interval that ticks once a second on the main thread, ends after the
 * remaining milliseconds and stops when the row's view detaches. Rows are made non-recyclable, so
 * a timer keeps writing to the holder it was started for. The formatter and the deathDate,
 * deathMillis and subscriber fields are shared by all rows and overwritten on every bind.
 */
package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetPartyListResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * findFragment adapter
 */

public class FindAdapter extends BaseQuickAdapter<GetPartyListResultBean.DataBean> {
    public FindAdapter(int layoutResId, List<GetPartyListResultBean.DataBean> data) {
        super(layoutResId, data);
    }
    //时间计时器
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    // 年
    private long yearMillis   = 1000L * 60 * 60 * 24 * 365;
    // 每天
    private long dayMillis    = 1000 * 60 * 60 * 24;
    // 每小时
    private long hourMillis   = 1000 * 60 * 60;
    // 每分钟
    private long minuteMillis = 1000 * 60;
    // 每秒
    private long secondMillis = 1000;
    /**
     * Overwritten by each SetTime call, so it refers only to the most recently started timer.
     */
    private Subscriber subscriber;/**需要unsubscribe避免泄漏OnDestroy中*/
    /**
     * Scratch value shared by all rows and rewritten on every convert, so it is meaningful only
     * within one call.
     */
    private Date deathDate;
    private long deathMillis;
    @Override
    protected void convert(final BaseViewHolder help, GetPartyListResultBean.DataBean findBean) {
        // Keeps this holder out of the recycled pool, so its timer isn't handed a view rebound to
        // another party.
        help.setIsRecyclable(false);
        /**倒计时*/
        if (TextUtil.isEmpty(findBean.getDeath_time())){
            // An empty death time shows zeros in all five fields and starts no timer.
            help.setText(R.id.year_wel, "00")
                    .setText(R.id.day_wel, "00")
                    .setText(R.id.hour_wel, "00")
                    .setText(R.id.min_wel, "00")
                    .setText(R.id.second_wel, "00");
        }else {
        try {
            // Parsed with the yyyy-MM-dd HH:mm:ss pattern in the device's default time zone.
            deathDate = formatter.parse(findBean.getDeath_time());
        } catch (ParseException e) {
            e.printStackTrace();
            deathDate = new Date(0);// A date that doesn't parse shows all zeros, as a past one does.
        }
        deathMillis = deathDate.getTime();
        // Only a death time later than now starts a countdown; a time equal to now or earlier
        // shows zeros.
        if (deathMillis - System.currentTimeMillis() > 0) {
            SetTime(help, deathMillis - System.currentTimeMillis());
        } else {
            help.setText(R.id.year_wel, "00")
                    .setText(R.id.day_wel, "00")
                    .setText(R.id.hour_wel, "00")
                    .setText(R.id.min_wel, "00")
                    .setText(R.id.second_wel, "00");
        }
       }
        // Name, user name and click forwarding are bound on every path, after the countdown
        // branch.
        help.setText(R.id.find_item_content,findBean.getParty_name())
            .setText(R.id.find_item_name,findBean.getUser_name())
            .setOnClickListener(R.id.find_item_click,new OnItemChildClickListener());
        // The party image loads with no placeholder, while the head image falls back to zhanweitu0
        // both while loading and on error.
        Glide.with(mContext).load(findBean.getParty_img())
                .into((ImageView) help.getView(R.id.find_item_image));
        Glide.with(mContext).load(findBean.getParty_head_img())
                .placeholder(R.drawable.zhanweitu0).error(R.drawable.zhanweitu0)
                .into((ImageView) help.getView(R.id.find_item_photo));
    }

    /**
     * 设置时间显示
     * @param helpholder
     * @param current 倒计时
     */
    public void SetTime(final BaseViewHolder helpholder, final long current){
        // Each tick recomputes the display from the tick index instead of decrementing a counter.
        // interval emits its first value only after one second, so until then the five fields keep
        // whatever they already held.
        subscriber = new Subscriber<Long>() {
            // Start, completion and error are ignored, so the fields keep the last value shown.
            @Override
            public void onStart() {}
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Long aLong) {
                // time is the remaining milliseconds; the first tick (aLong 0) shows the full span.
                // E.g. 90,061,000 ms gives 00 years, 01 day, 01 hour, 01 minute, 01 second.
                long time=current-(aLong*1000);
                // Each unit is the remainder left by the larger unit, divided by its own size.
                // Years are fixed 365-day spans, so a 400-day span shows 01 year and 35 days.
                int year_time=(int)(time/yearMillis);
                int day_time=(int)((time % yearMillis)/dayMillis);
                int hour_time=(int)((time %dayMillis)/hourMillis);
                int minute_time=(int)((time %hourMillis)/minuteMillis);
                int second_time=(int)((time %minuteMillis)/secondMillis);
                // Values under 10 get a leading zero; larger ones print as they are, so a day
                // count above 99 takes three digits.
                helpholder.setText(R.id.year_wel,year_time<10?"0"+year_time:""+year_time)
                        .setText(R.id.day_wel,day_time<10?"0"+day_time:""+day_time)
                        .setText(R.id.hour_wel,hour_time<10?"0"+hour_time:""+hour_time)
                        .setText(R.id.min_wel,minute_time<10?"0"+minute_time:""+minute_time)
                        .setText(R.id.second_wel,second_time<10?"0"+second_time:""+second_time);
            }
        };
        //设置时间间隔
        // The rows are never recycled, so a row's timer stops when the row leaves the screen (a
        // row that comes back is bound anew, with a new timer).
        Observable.interval( 1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)   //current为毫秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(RxView.detaches(helpholder.itemView))
                .subscribe(subscriber);
    }
}
