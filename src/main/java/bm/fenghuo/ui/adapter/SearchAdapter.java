package bm.fenghuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetSearchInfoBean;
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
 * Rows for party search results. Each row shows a ticking value split into years, days, hours,
 * minutes and seconds.
 */
public class SearchAdapter extends BGARecyclerViewAdapter<GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity>{

    public long current_time;
    private Date date;
    private long times;
    /**
     * A death time string is parsed only if it matches this pattern.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * A year is counted as a fixed 365 days (31,536,000,000 ms), so leap days are ignored.
     */
    private long yearMillis=365L*24*60*60*1000;
    /**
     * The product is computed in int. 86,400,000 fits in int, so it does not overflow before
     * widening to long.
     */
    private long dayMillis=24*60*60*1000;
    private long hourMillis=60*60*1000;
    private long minuteMillis=60*1000;
    private long secondMillis=1000;

    public SearchAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.search_adapter);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {

    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetSearchInfoBean.DataEntity.PartyEntity.InfoEntity infoEntity) {
        bgaViewHolderHelper.setText(R.id.tv_content,infoEntity.getParty_name());
        bgaViewHolderHelper.setText(R.id.tv_baobei,"@"+infoEntity.getUser_name());
        Glide.with(mContext).load(infoEntity.getParty_img())
                .placeholder(R.drawable.zhanweiyuan).error(R.drawable.zhanweiyuan)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView)bgaViewHolderHelper.getView(R.id.iv_part_img));
        Glide.with(mContext).load(infoEntity.getParty_head_img())
                .placeholder(R.drawable.zhanweiyuan).error(R.drawable.zhanweiyuan)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView)bgaViewHolderHelper.getView(R.id.iv_party_img));
        // An empty or unparsable death time counts no time, so the row shows all zeros.
        times = 0;
        String death_time1 = infoEntity.getDeath_time();
        if (!TextUtil.isEmpty(death_time1)){
            try {
                date = formatter.parse(death_time1);
                times = date.getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Every bind starts a new timer that writes into this holder's views; SetTime stops the
        // holder's timer from its last bind.
        SetTime(times,bgaViewHolderHelper);

    }


    public void SetTime( final long current,final BGAViewHolderHelper bgaViewHolderHelper){
        // The holder keeps its timer: the one from its last bind stops, and the row starts from
        // zeros, as a new row does, till the first tick (none for a time that is not ahead).
        if (bgaViewHolderHelper.getObj() != null) {
            ((Subscriber<?>) bgaViewHolderHelper.getObj()).unsubscribe();
        }
        bgaViewHolderHelper.setText(R.id.year_wel, "00").setText(R.id.day_wel, "00").setText(R.id.hour_wel, "00")
                .setText(R.id.min_wel, "00").setText(R.id.second_wel, "00");
        Subscriber<Long> subscriber= new Subscriber<Long> (){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // Tick n subtracts n seconds from current. Example: time = 90,061,000 ms shows 00
                // years, 01 day, 01 hour, 01 minute, 01 second.
                long time= (current -aLong*1000);
                // Each smaller unit takes the remainder of the next larger one, then divides by
                // its own size.
                int year_time=(int)(time/yearMillis);
                int day_time=(int)((time%yearMillis)/dayMillis);
                int hour_time=(int)((time%dayMillis)/hourMillis);
                int minute_time=(int)((time%hourMillis)/minuteMillis);
                int second_time=(int)((time%minuteMillis)/secondMillis);
                TextView year_wel = bgaViewHolderHelper.getView(R.id.year_wel);
                TextView day_wel = bgaViewHolderHelper.getView(R.id.day_wel);
                TextView hour_wel = bgaViewHolderHelper.getView(R.id.hour_wel);
                TextView min_wel = bgaViewHolderHelper.getView(R.id.min_wel);
                TextView second_wel = bgaViewHolderHelper.getView(R.id.second_wel);

                // Values below 10 get a leading zero. Values of 100 or more show all their digits.
                year_wel.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                day_wel.setText(day_time < 10 ? "0" + day_time : "" + day_time);
                hour_wel.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                min_wel.setText(minute_time < 10 ? "0" + minute_time : "" + minute_time);
                second_wel.setText(second_time < 10 ? "0" + second_time : "" + second_time);


            }

            @Override
            public void onStart() {

            }
        };
        // The first tick (0) comes after one second. take ends the ticks once current milliseconds
        // have passed.
        bgaViewHolderHelper.setObj(subscriber);
        Observable.interval(1, TimeUnit.SECONDS)//计时器；每1s发出0，1，2，3，...
                .take(current, TimeUnit.MILLISECONDS)//current为毫秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
