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
 * Rows for user search results, with the same ticking year/day/hour/minute/second display as
 * SearchAdapter.
 */
public class SearchListAdapter extends BGARecyclerViewAdapter<GetSearchInfoBean.DataEntity.UserEntity.InfoEntity> {

    public long current_time;
    private Date date;
    private long times;
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Fixed 365-day year (31,536,000,000 ms), so leap days are ignored.
     */
    private long yearMillis=365L*24*60*60*1000;
    private long dayMillis=24*60*60*1000;
    private long hourMillis=60*60*1000;
    private long minuteMillis=60*1000;
    private long secondMillis=1000;

    public SearchListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.search_list_adapter);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetSearchInfoBean.DataEntity.UserEntity.InfoEntity searchBean) {
        bgaViewHolderHelper.setText(R.id.tv_name, searchBean.getUser_name());
        Glide.with(mContext).load(searchBean.getAvatar()).placeholder(R.drawable.zhanweituyuan)
                .error(R.drawable.zhanweituyuan)
                .transform(new GlideCircleTransform(mContext))
               .into((ImageView) bgaViewHolderHelper.getView(R.id.cv_avatar));
        // An empty or unparsable value counts no time, so the row shows all zeros.
        times = 0;
        String death_time1 =  searchBean.getDeadth_time();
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


    /**
     * 每秒按年、天、时、分、秒显示 current 减去已过的时间
     */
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
                // Example: current minus ticks equal to 3,661,000 ms gives 00 years, 00 days, 01
                // hour, 01 minute, 01 second.
                long time= (current -aLong*1000);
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

                // Values below 10 get a leading zero. Years of 100 or more show all their digits.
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
        // The first tick comes after one second. take ends the ticks once current milliseconds
        // have passed. Text updates run on the main thread.
        bgaViewHolderHelper.setObj(subscriber);
        Observable.interval(1, TimeUnit.SECONDS)//计时器；每1s发出0，1，2，3，...
                .take(current, TimeUnit.MILLISECONDS)//current为毫秒
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
