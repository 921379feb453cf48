package bm.fenghuo.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetSearchInfoBean;
import bm.fenghuo.ui.adapter.GlideCircleTransform;
import bm.fenghuo.ui.widget.pickview.TextUtil;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Party search result rows: party name, "@" plus owner name, two circular images, and a
 * year/day/hour/minute/second readout that counts down from the entry's death_time and is
 * refreshed every second.
 */
public class SearchResultsAdapter extends BGARecyclerViewAdapter<GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity> {
    public SearchResultsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.search_results_adapter);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {

    }

    /**
     * Parses in the device's default time zone, so the same string gives different millis on
     * devices set to different zones.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * times and date are fields, not locals; each bind sets times afresh, to 0 for an empty or
     * unparsable death_time.
     */
    private long times;
    /**
     * A year here is a flat 365 days and leap days are ignored, e.g. 366 days shows as 01 years 01
     * days.
     */
    private long yearMillis = 86400000L * 365;
    private long dayMillis = 86400000L;
    private long hourMillis = 3600000L;
    private long minuteMillis = 60000L;
    private long secondMillis = 1000L;
    private Date date;

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity infoEntity) {
        bgaViewHolderHelper.setText(R.id.tv_partyname, infoEntity.getParty_name());
        bgaViewHolderHelper.setText(R.id.tv_baobea, "@" + infoEntity.getUser_name());
        Glide.with(mContext)
                .load(infoEntity.getParty_img())
                .placeholder(R.drawable.zhanweiyuan)
                .error(R.drawable.zhanweiyuan)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) bgaViewHolderHelper.getView(R.id.iv_imgs));
        Glide.with(mContext)
                .load(infoEntity.getParty_head_img())
                .placeholder(R.drawable.zhanweiyuan)
                .error(R.drawable.zhanweiyuan)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) bgaViewHolderHelper.getView(R.id.iv_party_img));
        String death_time1 = infoEntity.getDeath_time();

        // times counts only a death_time that parses.
        times = 0;
        if (!TextUtil.isEmpty(death_time1)) {
            try {
                date = formatter.parse(death_time1);
                times = date.getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        SetTime(times, bgaViewHolderHelper);
    }

    /**
     * current is the millis left. On every tick the elapsed seconds are subtracted from it and the
     * rest is split into fields. Example: 90,061,000 ms gives 00 years, 01 day, then 3,661,000 ms
     * left gives 01 hour, 01 minute, 01 second.
     */
    public void SetTime(final long current, final BGAViewHolderHelper bgaViewHolderHelper) {
        // The holder keeps its timer: the one from its last bind stops, and the row starts from
        // zeros, as a new row does, till the first tick (none for a time that is not ahead).
        if (bgaViewHolderHelper.getObj() != null) {
            ((Subscriber<?>) bgaViewHolderHelper.getObj()).unsubscribe();
        }
        bgaViewHolderHelper.setText(R.id.year_wel, "00").setText(R.id.day_wel, "00").setText(R.id.hour_wel, "00")
                .setText(R.id.min_wel, "00").setText(R.id.second_wel, "00");
        final Subscriber<Long> subscriber = new Subscriber<Long>() {//新建订阅
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onNext(Long aLong) {
                // aLong counts ticks from 0, one per second, so aLong * 1000 is the elapsed
                // milliseconds.
                long time = current - aLong * 1000;
                int year_time = (int) (time / yearMillis);
                int day_time = (int) ((time % yearMillis) / dayMillis);
                int hour_time = (int) ((time % dayMillis) / hourMillis);
                int minute_time = (int) ((time % hourMillis) / minuteMillis);
                int second_time = (int) ((time % minuteMillis) / secondMillis);


                TextView year_wel = bgaViewHolderHelper.getView(R.id.year_wel);
                TextView day_wel = bgaViewHolderHelper.getView(R.id.day_wel);
                TextView hour_wel = bgaViewHolderHelper.getView(R.id.hour_wel);
                TextView min_wel = bgaViewHolderHelper.getView(R.id.min_wel);
                TextView second_wel = bgaViewHolderHelper.getView(R.id.second_wel);


                // Values below 10 get a leading zero. Values of 100 or more are shown in full.
                year_wel.setText(year_time < 10 ? "0"+year_time : year_time + "" );
                day_wel.setText(  day_time < 10 ? "0"+day_time : day_time + "");
                hour_wel.setText(  hour_time < 10 ? "0"+hour_time : hour_time + "");
                min_wel.setText  (  minute_time < 10 ? "0"+minute_time : minute_time + "" );
                second_wel.setText  (  second_time < 10 ? "0"+second_time : second_time + "" );

            }
        };
        // observeOn moves onNext to the main thread, which it needs because it writes to
        // TextViews. take ends the ticks once current milliseconds have passed.
        bgaViewHolderHelper.setObj(subscriber);
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) //读取磁盘上或网络上的数据的工作线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
