/*
 * Shows the detail screen for one party, fetched by a user id taken from the fragment tag, with a
 * countdown to its deadline and up to five sections that open as slide-in panels. initView
 * inflates the layout and binds every view, and setListener and processLogic use those bindings,
 * so it must run first. processLogic parses the tag, sends the GetPartyByUid request and fills
 * local lists, and the response lands in getparty_detail, which sets images and texts, starts
 * SetTime and shows or hides each section by its config. Clicks and panel drag states then open or
 * close panels, post UserEvent codes on RxBus or start other activities.
 */
package bm.fenghuo.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetPartyByUidRequestBean;
import bm.fenghuo.adapter.DoingAdapter;
import bm.fenghuo.adapter.FindDetailLiftMultAdapter;
import bm.fenghuo.adapter.FindTalkAdapter;
import bm.fenghuo.adapter.TalkDetailAdapter;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.TalkDetailBean;
import bm.fenghuo.bean.TalkDetailInnerBean;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.inteface.OnDragStateChangeListener;
import bm.fenghuo.resultBean.GetPartyByUidResultBean;
import bm.fenghuo.ui.activity.FindMusicActivity;
import bm.fenghuo.ui.activity.FindStyleActivity;
import bm.fenghuo.ui.activity.FindVideoActivity;
import bm.fenghuo.ui.activity.PersonActivity;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.view.InboxBackgroundScrollView;
import bm.fenghuo.view.InboxLayoutBase;
import bm.fenghuo.view.InboxLayoutScrollView;
import bm.fenghuo.view.SystemBarTintManager;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述:足迹详情界面
 */
public class FootprintDetailsFragment extends BaseFragment implements OnDragStateChangeListener {

    private RecyclerView find_detail_lift_recyclerview;
    private FindDetailLiftMultAdapter findDetailLiftMultAdapter;
    /**
     * Filled by initLiftData, which appends two entries on each call and never clears the list.
     */
    private List<String> string_list = new ArrayList<>();
    private ImageView find_detail_image;
    private View hand_save;
    private RecyclerView find_talk_recyclerview;
    private TalkDetailAdapter outAdapter;
    private TextView find_detail_desc, hourWel, yearWel, minWel, secondWel, dayWel;
    private View yaoqing_save;
    /**
     * Entry views for the five sections: the response callback shows or hides each one by its
     * config status, and a click opens the matching panel with the entry as its anchor.
     */
    private View find_detail_lift, find_detail_doing, find_detail_yaoqing, find_detail_hand, find_detail_talk;
    /**
     * Back buttons, one per panel, except find_back_write, which closes the write panel; each
     * click hides its panel first and then runs its close animation.
     */
    private View find_back_lift, find_back_doing, find_back_yaoqing, find_back_hand, find_back_talk, find_back_write;
    private View find_detail_photo, find_detail_yifu, find_detail_video, find_detail_music, find_detail_style;
    private View write_save, doing_save, lift_first_start_weite, lift_save;
    /**
     * Slide-in panels: initview ties each one to find_scroll as its background with close distance
     * 100, and setListener sends the drag state of all six to dragStateChange.
     */
    private InboxLayoutScrollView find_inboxlayout_lift, find_inboxlayout_doing, find_inboxlayout_yaoqing,
            find_inboxlayout_hand, find_inboxlayout_talk, find_inboxlayout_write;

    /**
     * Rows for the unfinished list; inittodongdata assigns a new three-item list here on every
     * call.
     */
    private ArrayList<String> arrayList;
    /**
     * Rows for the finished list, rebuilt the same way as arrayList on every inittodongdata call.
     */
    private ArrayList<String> arrayList1;
    private RecyclerView recyc_unfinished, recyc_finish;
    private DoingAdapter unFinishedAdapter, finishedAdapter;
    /**
     * UN_FINISH and FINISH pick DoingAdapter's list kind. EDIT and ADD share their values 1 and 2.
     */
    private static final int EDIT = 1;
    private static final int ADD = 2;
    private static final int FINISH = 2;
    private static final int UN_FINISH = 1;
    private InboxBackgroundScrollView find_scroll;
    private ImageView find_party_bj;
    private TextView find_party_name;
    private TextView party_item_title, find_detail_tv;
    private TextView find_detail_doing_title;
    private TextView find_detail_yaoqing_title;
    private TextView find_detail_hand_title;
    private TextView find_detail_talk_title;
    private List<TalkDetailBean> list = new ArrayList<>();
    private List<TalkDetailInnerBean> inner_list = new ArrayList<>();
    private FindTalkAdapter talkAdapter;
    private TalkDetailInnerBean talkDetailInnerBean;
    /**
     * Set from getTag() in processLogic; getPosition and setPosition also write it, but a value
     * stored before processLogic runs is replaced by the tag.
     */
    private String position;
    /**
     * Reused for each style launch; onClick clears it before adding its single entry, so repeated
     * clicks never grow it.
     */
    private ArrayList<String> classList = new ArrayList<>();
    private Intent intent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before initview, because each getViewById call there looks the id
        // up in this layout.
        setContentView(R.layout.footprint_fragment_layout);

        initview();
    }

    private void initview() {
        recyc_unfinished = getViewById(R.id.recyc_unfinished);

        find_party_bj = getViewById(R.id.find_party_bj);
        find_party_name = getViewById(R.id.find_party_name);

        party_item_title = getViewById(R.id.party_item_title);

        find_detail_doing_title = getViewById(R.id.find_detail_doing_title);
        find_detail_yaoqing_title = getViewById(R.id.find_detail_yaoqing_title);
        find_detail_hand_title = getViewById(R.id.find_detail_hand_title);
        find_detail_talk_title = getViewById(R.id.find_detail_talk_title);

        recyc_finish = getViewById(R.id.recyc_finish);

        recyc_unfinished.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyc_finish.setLayoutManager(new LinearLayoutManager(getActivity()));

        find_scroll = getViewById(R.id.find_scroll);
        find_detail_lift_recyclerview = getViewById(R.id.find_detail_lift_recyclerview);
        find_detail_lift_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        find_talk_recyclerview = getViewById(R.id.find_detail_talk_recyclerview);
        find_talk_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        find_detail_lift = getViewById(R.id.find_detail_lift);
        find_detail_doing = getViewById(R.id.find_detail_doing);
        find_detail_yaoqing = getViewById(R.id.find_detail_yaoqing);
        find_detail_hand = getViewById(R.id.find_detail_hand);
        find_detail_talk = getViewById(R.id.find_detail_talk);
        find_back_lift = getViewById(R.id.back_lift);
        find_back_doing = getViewById(R.id.back_doing);
        find_back_yaoqing = getViewById(R.id.back_yaoqing);
        find_back_hand = getViewById(R.id.back_hand);
        find_back_talk = getViewById(R.id.back_talk);
        find_back_write = getViewById(R.id.back_write);
        write_save = getViewById(R.id.write_save);
        find_detail_photo = getViewById(R.id.find_detail_photo);
        find_inboxlayout_lift = getViewById(R.id.find_inboxlayout_lift);
        find_inboxlayout_doing = getViewById(R.id.find_inboxlayout_doing);
        find_inboxlayout_yaoqing = getViewById(R.id.find_inboxlayout_yaoqing);
        find_inboxlayout_hand = getViewById(R.id.find_inboxlayout_hand);
        find_inboxlayout_talk = getViewById(R.id.find_inboxlayout_talk);
        find_inboxlayout_write = getViewById(R.id.find_inboxlayout_write);
        find_detail_style = getViewById(R.id.find_detail_style);
        find_detail_music = getViewById(R.id.find_detail_music);
        find_detail_yifu = getViewById(R.id.find_detail_yifu);
        find_detail_video = getViewById(R.id.find_detail_video);

        // All six panels share find_scroll as their background view and use the same close
        // distance.
        find_inboxlayout_lift.setBackgroundScrollView(find_scroll);
        find_inboxlayout_lift.setCloseDistance(100);
        find_inboxlayout_write.setBackgroundScrollView(find_scroll);
        find_inboxlayout_write.setCloseDistance(100);
        find_inboxlayout_doing.setBackgroundScrollView(find_scroll);
        find_inboxlayout_doing.setCloseDistance(100);
        find_inboxlayout_yaoqing.setBackgroundScrollView(find_scroll);
        find_inboxlayout_yaoqing.setCloseDistance(100);
        find_inboxlayout_hand.setBackgroundScrollView(find_scroll);
        find_inboxlayout_hand.setCloseDistance(100);
        find_inboxlayout_talk.setBackgroundScrollView(find_scroll);
        find_inboxlayout_talk.setCloseDistance(100);

        find_detail_image = getViewById(R.id.find_detail_image);
        find_detail_desc = getViewById(R.id.find_detail_desc);
        // The five countdown fields that SetTime rewrites on each tick.
        yearWel = getViewById(R.id.year_wel);
        dayWel = getViewById(R.id.day_wel);
        hourWel = getViewById(R.id.hour_wel);
        minWel = getViewById(R.id.min_wel);
        secondWel = getViewById(R.id.second_wel);

    }

    /**
     * 365L forces long arithmetic: 365 × 86,400,000 is 31,536,000,000, which is past the int
     * maximum of 2,147,483,647, so int arithmetic would overflow.
     */
    private long yearMillis = 365L * 24 * 60 * 60 * 1000;//年
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 still fits in an int, so this product is computed as int
     * and then widened to long.
     */
    private long dayMillis = 24 * 60 * 60 * 1000; //日
    private long hourMillis = 60 * 60 * 1000;//小时
    private long minuteMillis = 60 * 1000;//分钟
    private long secondMillis = 1000;//秒

    /**
     * Starts a once-per-second countdown from current, the milliseconds left. The ticks
     * are produced on the io scheduler and delivered on the main thread, because the TextViews may
     * only be touched there.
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
                // aLong counts ticks from 0, so tick n subtracts n seconds; the first tick arrives
                // one second after subscribing and still shows current unchanged.
                long current_old = current - aLong * secondMillis;
                // Years are fixed 365-day blocks and the remainder is taken field by field.
                // Example: current 90,061,000 ms gives 00 years, 01 day, 01 hour, 01 minute, 01
                // second.
                int year_time = (int) (current_old / yearMillis);
                int day_time = (int) (current_old % yearMillis / dayMillis);
                int hour_time = (int) (current_old % dayMillis / hourMillis);
                int min_time = (int) (current_old % hourMillis / minuteMillis);
                int sec_time = (int) (current_old % minuteMillis / secondMillis);

                // Values below 10 get a leading zero, so 7 shows as 07; the day field can reach
                // 364 and then shows three digits.
                yearWel.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                dayWel.setText(day_time < 10 ? "0" + day_time : "" + day_time);
                hourWel.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                minWel.setText(min_time < 10 ? "0" + min_time : "" + min_time);
                secondWel.setText(sec_time < 10 ? "0" + sec_time : "" + sec_time);
            }

            @Override
            public void onStart() {
            }
        };
        // interval emits 0, 1, 2 and so on once a second, and take(current, MILLISECONDS) ends the
        // stream after current ms: a 5,500 ms deadline gives ticks at 1 to 5 s and then completes.
        Observable.interval(1, TimeUnit.SECONDS).take(current, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        // The subscriber is handed to BaseFragment's addSubscription; this class keeps no other
        // reference to it.
        addSubscription(subscriber);
    }


    @Override
    protected void setListener() {
        // The fragment itself is the click handler through onClick below; these views are only set
        // once initView has bound them.
        write_save.setOnClickListener(this);
        find_detail_style.setOnClickListener(this);
        find_detail_music.setOnClickListener(this);
        find_detail_yifu.setOnClickListener(this);
        find_detail_video.setOnClickListener(this);
        // Drag changes from all six panels go to dragStateChange.
        find_inboxlayout_lift.setOnDragStateChangeListener(this);
        find_inboxlayout_doing.setOnDragStateChangeListener(this);
        find_inboxlayout_yaoqing.setOnDragStateChangeListener(this);
        find_inboxlayout_hand.setOnDragStateChangeListener(this);
        find_inboxlayout_talk.setOnDragStateChangeListener(this);
        find_inboxlayout_write.setOnDragStateChangeListener(this);
        find_detail_lift.setOnClickListener(this);
        find_detail_doing.setOnClickListener(this);
        find_detail_yaoqing.setOnClickListener(this);
        find_detail_hand.setOnClickListener(this);
        find_detail_talk.setOnClickListener(this);
        find_back_lift.setOnClickListener(this);
        find_back_doing.setOnClickListener(this);
        find_back_yaoqing.setOnClickListener(this);
        find_back_hand.setOnClickListener(this);
        find_back_talk.setOnClickListener(this);
        find_back_write.setOnClickListener(this);
        find_detail_photo.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The tag must be non-null and begin with the user id, because initDetailDaTa splits it on
        // underscores.
        position = getTag();
        // Only this call reaches the server; the three calls after it fill local data and do not
        // wait for its response.
        initDetailDaTa(position);
        inittodongdata();
        inittalkdata();
        initLiftData();

    }

    private GetPartyByUidRequestBean getpartyDetail = new GetPartyByUidRequestBean();
    private String user_id;
    
    private void initDetailDaTa(String position) {
        // Index 0 of the split is the text before the first underscore: tag 42_7 gives user id 42,
        // and a tag with no underscore is used whole.
        user_id = position.split("_")[0];
        Log.e("详情界面",position+"__"+user_id);
        // user_id also stays in the field, so the photo click can pass it to PersonActivity.
        getpartyDetail.user_id = user_id;
        // The parsed response is delivered to getparty_detail.onNext through a ProgressSubscriber
        // bound to the host activity.
        HttpMethods.getInstance().GetPartyByUid(new ProgressSubscriber<GetPartyByUidResultBean>(
                getparty_detail, getActivity()), getpartyDetail);

    }

    private String cdate;
    /**
     * Deadlines from the server must match this pattern and are read in the device's default time
     * zone.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Date date;
    /**
     * Per-section config from the latest response, overwritten on each onNext.
     */
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf4Bean data4;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf5Bean data5;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf6Bean data6;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf7Bean data7;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf8Bean data8;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf9Bean data9;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf10Bean data10;


    /**
     * Fills the header images, name and description, starts the deadline countdown and applies the
     * config of sections 5 to 9.
     */
    private SubscriberOnNextListener<GetPartyByUidResultBean> getparty_detail = new SubscriberOnNextListener<GetPartyByUidResultBean>() {
        @Override
        public void onNext(GetPartyByUidResultBean getPartyByUidResultBean) {
            Glide.with(getActivity()).load(getPartyByUidResultBean.getData().getParty_img()).into(find_party_bj);
            find_party_name.setText(getPartyByUidResultBean.getData().getParty_name());
            Glide.with(getActivity()).load(getPartyByUidResultBean.getData().getParty_head_img()).into(find_detail_image);
            data4 = getPartyByUidResultBean.getData().getConf_data().getConf_4();
            String info = data4.getTitle();
            find_detail_desc.setText(info);
            cdate = getPartyByUidResultBean.getData().getDeath_time();
            // When TextUtil.isEmpty reports the deadline empty, no countdown starts and the time
            // fields keep what the layout set.
            if (!TextUtil.isEmpty(cdate)) {
                try {

                    date = formatter.parse(cdate);
                    // Milliseconds left until the deadline: a deadline one hour ahead gives about
                    // 3,600,000.
                    long time = date.getTime() - System.currentTimeMillis();
                    SetTime(time);
                } catch (ParseException e) {
                    // A deadline that fails to parse is only printed, and no countdown starts.
                    e.printStackTrace();
                }
            }

            // Sections 5 to 9 share one rule: status "0" hides the entry view, while any other
            // status, null included, shows it and sets its title; a null config leaves the view as
            // it was. conf_5 drives lift, conf_6 doing, conf_7 yaoqing, conf_8 hand and conf_9
            // talk.
            data5 = getPartyByUidResultBean.getData().getConf_data().getConf_5();
            if (data5 != null) {
                if ("0".equals(data5.getStatus())) {
                    find_detail_lift.setVisibility(View.GONE);
                } else {
                    find_detail_lift.setVisibility(View.VISIBLE);
                    party_item_title.setText(data5.getTitle());
                }
            }


            data6 = getPartyByUidResultBean.getData().getConf_data().getConf_6();
            if (data6 != null) {
                if ("0".equals(data6.getStatus())) {
                    find_detail_doing.setVisibility(View.GONE);
                } else {
                    find_detail_doing.setVisibility(View.VISIBLE);
                    find_detail_doing_title.setText(data6.getTitle());
                }
            }

            data7 = getPartyByUidResultBean.getData().getConf_data().getConf_7();
            if (data7 != null) {
                if ("0".equals(data7.getStatus())) {
                    find_detail_yaoqing.setVisibility(View.GONE);
                } else {
                    find_detail_yaoqing.setVisibility(View.VISIBLE);
                    find_detail_yaoqing_title.setText(data7.getTitle());

                }
            }

            data8 = getPartyByUidResultBean.getData().getConf_data().getConf_8();
            if (data8 != null) {
                if ("0".equals(data8.getStatus())) {
                    find_detail_hand.setVisibility(View.GONE);
                } else {
                    find_detail_hand.setVisibility(View.VISIBLE);
                    find_detail_hand_title.setText(data8.getTitle());
                }
            }

            data9 = getPartyByUidResultBean.getData().getConf_data().getConf_9();
            if (data9 != null) {
                if ("0".equals(data9.getStatus())) {
                    find_detail_talk.setVisibility(View.GONE);
                } else {
                    find_detail_talk.setVisibility(View.VISIBLE);
                    find_detail_talk_title.setText(data9.getTitle());
                }
            }

            data10 = getPartyByUidResultBean.getData().getConf_data().getConf_10();

        }
    };


    /**
     * Builds two fixed three-item lists and shows them in the unfinished and finished recycler
     * views.
     */
    private void inittodongdata() {
        arrayList = new ArrayList<>();
        arrayList.add("学一样乐器撩汉");
        arrayList.add("到马尔代夫");
        arrayList.add("去吃一次沙县");

        arrayList1 = new ArrayList<>();
        arrayList1.add("环游世界");
        arrayList1.add("吃顿牛肉面不要烫");
        arrayList1.add("去吃一次兰州");


        // The first call builds each adapter and attaches it with a default item animator; later
        // calls take the else branch and only call notifyDataSetChanged.
        if (unFinishedAdapter == null) {
            unFinishedAdapter = new DoingAdapter(R.layout.item_doingfragment, arrayList, UN_FINISH, true);
            recyc_unfinished.setAdapter(unFinishedAdapter);
            recyc_unfinished.setItemAnimator(new DefaultItemAnimator());
        } else {
            unFinishedAdapter.notifyDataSetChanged();
        }
        if (finishedAdapter == null) {
            finishedAdapter = new DoingAdapter(R.layout.item_doingfragment, arrayList1, FINISH, true);
            recyc_finish.setAdapter(finishedAdapter);
            recyc_finish.setItemAnimator(new DefaultItemAnimator());
        } else {
            finishedAdapter.notifyDataSetChanged();
        }
    }

    private void inittalkdata() {
    }

    private void initLiftData() {

        // Two identical entries are appended per call, so two calls leave four.
        string_list.add("123");
        string_list.add("123");

    }

    /**
     * Tints the status bar of the given activity with a color resource; on KitKat and later the
     * bar is made translucent first.
     */
    public static void initSystemBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//状态栏透明
            setTranslucentStatus(activity, true);
        }
        // The tint manager is created and enabled on every version; only the translucent flag
        // depends on the SDK check.
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);//显示状态栏（SystemBarTintManager）的效果
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * Sets or clears only FLAG_TRANSLUCENT_STATUS and leaves the other window flags as they were.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;//支持显示对系统颜色tint(SystemBarTintManager)
        } else {
            winParams.flags &= ~bits;
        }
        // The edited params take effect only once they are written back with setAttributes.
        win.setAttributes(winParams);
    }


    @Override
    public void onClick(View view) {
        // Back and save buttons hide a panel and then animate it closed; entry views post
        // UserEvent "1", tint the status bar and open their panel from the entry; the other cases
        // start activities.
        switch (view.getId()) {
            case R.id.back_write:
                find_inboxlayout_write.setVisibility(View.GONE);
                find_inboxlayout_write.closeWithAnim();
                break;

            case R.id.back_doing:
                find_inboxlayout_doing.setVisibility(View.GONE);
                find_inboxlayout_doing.closeWithAnim();
                break;

            case R.id.back_talk:
                find_inboxlayout_talk.setVisibility(View.GONE);
                find_inboxlayout_talk.closeWithAnim();
                break;

            case R.id.back_hand:
                find_inboxlayout_hand.setVisibility(View.GONE);
                find_inboxlayout_hand.closeWithAnim();
                break;

            // Saving closes the write panel exactly as back_write does; nothing is stored here.
            case R.id.write_save:
                find_inboxlayout_write.setVisibility(View.GONE);
                find_inboxlayout_write.closeWithAnim();
                break;

            case R.id.find_detail_style:

                // FindStyleActivity receives a one-item string list under the key class.
                intent = new Intent(getActivity(), FindStyleActivity.class);
                classList.clear();
                classList.add("金典的");
                intent.putStringArrayListExtra("class", classList);
                startActivity(intent);
                break;

            case R.id.find_detail_music:
                startActivity(new Intent(getActivity(), FindMusicActivity.class));
                break;

            case R.id.find_detail_video:
                startActivity(new Intent(getActivity(), FindVideoActivity.class));
                break;

            case R.id.find_detail_photo:
                // user_id is the tag prefix that initDetailDaTa stored.
                startActivity(new Intent(getActivity(), PersonActivity.class).putExtra("user_id", user_id));
                break;

            case R.id.find_detail_lift:
                // Each entry click posts UserEvent "1" on the default RxBus before opening, for
                // any subscriber on that bus.
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_lift.openWithAnim(find_detail_lift);
                break;
            case R.id.find_detail_doing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_doing.openWithAnim(find_detail_doing);
                break;
            case R.id.find_detail_yaoqing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_yaoqing.openWithAnim(find_detail_yaoqing);
                break;
            case R.id.find_detail_hand:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_hand.openWithAnim(find_detail_hand);
                break;
            case R.id.find_detail_talk:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_talk.openWithAnim(find_detail_talk);
                break;

            case R.id.back_lift:
                find_inboxlayout_lift.setVisibility(View.GONE);
                find_inboxlayout_lift.closeWithAnim();
                break;

            case R.id.back_yaoqing:
                find_inboxlayout_yaoqing.setVisibility(View.GONE);
                find_inboxlayout_yaoqing.closeWithAnim();
                break;
            default:
                break;
        }
    }

    /**
     * Closes the talk panel the same way its back button does, and can be called from outside the
     * fragment.
     */
    public void close() {
        find_inboxlayout_talk.setVisibility(View.GONE);
        find_inboxlayout_talk.closeWithAnim();
    }

    /**
     * Despite its name, this only stores position, the same as setPosition.
     */
    public void getPosition(String position) {
        this.position = position;

    }

    public void setPosition(String position) {
        this.position = position;
    }


    @Override
    public void dragStateChange(InboxLayoutBase.DragState state) {
        switch (state) {
            case CANNOTCLOSE:

                RxBus.getDefault().post(new UserEvent("2"));
                break;
            default:
                break;
        }
    }
}
