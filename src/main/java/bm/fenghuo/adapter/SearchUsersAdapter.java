/*
 * Lists users found by search, each row with a name, a round avatar and a countdown to the user's
 * death time. fillData parses the death time with the adapter's formatter and takes its distance
 * from now in milliseconds. It hands that value to SetTime, which stops the row's previous timer,
 * resets five fields to "00" and starts a one-second RxJava interval. Each tick is rendered on the
 * main thread. The running Subscriber is stored on the view holder helper, so a rebind replaces
 * the old countdown instead of adding a second one.
 */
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

public class SearchUsersAdapter extends BGARecyclerViewAdapter<GetSearchInfoBean.DataEntity.UserEntity.InfoEntity> {
    /**
     * One formatter serves every row. parse reads the string in the device's default time zone.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set afresh on each bind, to 0 for an empty or unparsable death time.
     */
    private long times;
    /**
     * A year is counted as exactly 365 days. Leap days are not counted, so the year and day fields
     * assume every year is 365 days long.
     */
    private long yearMillis = 86400000L * 365;
    private long dayMillis = 86400000L;
    private long hourMillis = 3600000L;
    private long minuteMillis = 60000L;
    private long secondMillis = 1000L;
    public long current_time;
    private Date date;


    public SearchUsersAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.search_list_adapter);
    }


    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetSearchInfoBean.DataEntity.UserEntity.InfoEntity searchBean) {
        bgaViewHolderHelper.setText(R.id.tv_name, searchBean.getUser_name());
        Glide.with(mContext)
                .load(searchBean.getAvatar())
                .placeholder(R.drawable.zhanweituyuan)
                .error(R.drawable.zhanweituyuan)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) bgaViewHolderHelper.getView(R.id.cv_avatar));

        String death_time1 = searchBean.getDeadth_time();

        // Only a value that parses counts time.
        times = 0;
        if (!TextUtil.isEmpty(death_time1)) {
            try {
                date = formatter.parse(death_time1);
                // A death time one hour ahead gives 3,600,000. A time already past gives a
                // negative value, and the timer then shows no ticks.
                times = date.getTime() - System.currentTimeMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        SetTime(times, bgaViewHolderHelper);
    }

    public void SetTime(final long current, final BGAViewHolderHelper bgaViewHolderHelper) {
        // The holder keeps its timer: the one from its last bind stops, and the row starts from
        // zeros, as a new row does, till the first tick (none for a time that is not ahead).
        if (bgaViewHolderHelper.getObj() != null) {
            ((Subscriber<?>) bgaViewHolderHelper.getObj()).unsubscribe();
        }
        bgaViewHolderHelper.setText(R.id.year_wel, "00").setText(R.id.day_wel, "00").setText(R.id.hour_wel, "00")
                .setText(R.id.min_wel, "00").setText(R.id.second_wel, "00");
        // onCompleted and onError are empty, so when the ticks end the fields keep the values from
        // the last tick.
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
                // aLong counts ticks from 0. The first tick arrives after one second but still
                // shows the full current, and each later tick shows one second less.
                long time = current - aLong * 1000;
                // Example: 3,725,000 ms gives 0 years and 0 days. It then gives 3,725,000 /
                // 3,600,000 = 1 hour, and the remaining 125,000 ms give 2 minutes and 5 seconds.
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


                // Values under 10 get a leading zero. Larger values are printed as they are, so
                // the year field can exceed two digits.
                year_wel.setText(year_time < 10 ? "0"+year_time : year_time + "" );
                day_wel.setText(  day_time < 10 ? "0"+day_time : day_time + "");
                hour_wel.setText(  hour_time < 10 ? "0"+hour_time : hour_time + "");
                min_wel.setText  (  minute_time < 10 ? "0"+minute_time : minute_time + "" );
                second_wel.setText  (  second_time < 10 ? "0"+second_time : second_time + "" );

            }
        };
        // onNext writes to views, so observeOn(mainThread) must stay before subscribe. take ends
        // the ticks once current milliseconds have passed.
        bgaViewHolderHelper.setObj(subscriber);
        // With current = 3,500 ms, ticks come at 1, 2 and 3 seconds (values 0, 1, 2) and then
        // stop. The last display is 3,500 - 2,000 = 1,500 ms, shown as 01 second.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) //读取磁盘上或网络上的数据的工作线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
