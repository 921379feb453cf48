/*
 * Shows one party's detail page for a user named by the fragment tag, which has the form
 * "userId_partyId". processLogic splits the tag and requests the party details; the response fills
 * the header, the collect star, the death-time countdown and which section entries are visible.
 * Tapping an entry opens one of six sliding InboxLayoutScrollView panels over the shared
 * find_scroll view and sizes it with getLayoutParams. Each panel loads its list (growth records,
 * wishes, invited friends, help ideas or comments) through HttpMethods, with a ProgressSubscriber
 * wrapping a listener field. Request beans are long-lived fields reused on every call, so values
 * set for one request carry over to the next. Sharing waits for the DoShare response to supply the
 * content for the Umeng ShareAction.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.AddCommentRequestBean;
import bm.fenghuo.RequestBean.GetCommentByUidRequestBean;
import bm.fenghuo.RequestBean.GetPartyByUidRequestBean;
import bm.fenghuo.RequestBean.GrowthRecordRequestBean;
import bm.fenghuo.RequestBean.OtherIdeaRequestBean;
import bm.fenghuo.RequestBean.DoShare;
import bm.fenghuo.RequestBean.UserCollectionRequestBean;
import bm.fenghuo.RequestBean.UserFriendRequestBean;
import bm.fenghuo.RequestBean.UserWishRequestBean;
import bm.fenghuo.adapter.DoingAdapter;
import bm.fenghuo.adapter.FindDetailLiftMultAdapter;
import bm.fenghuo.adapter.FindTalkAdapter;
import bm.fenghuo.adapter.FinishToDoningAdapter;
import bm.fenghuo.adapter.OtherIdeaAdapter;
import bm.fenghuo.adapter.TalkDetailAdapter;
import bm.fenghuo.adapter.UserFriendAdaoter;
import bm.fenghuo.adapter.UserFriendAdaoter_Blick;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.IdeaMoveBean;
import bm.fenghuo.bean.TalkDetailInnerBean;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.inteface.OnDragStateChangeListener;
import bm.fenghuo.resultBean.AddCommentResultBean;
import bm.fenghuo.resultBean.GetCommentByUidResultBean;
import bm.fenghuo.resultBean.GetPartyByUidResultBean;
import bm.fenghuo.resultBean.GrowthRecordResultBean;
import bm.fenghuo.resultBean.OtherIdeaResultBean;
import bm.fenghuo.resultBean.DoShareBean;
import bm.fenghuo.resultBean.UserFriendResultBean_Blick;
import bm.fenghuo.resultBean.UserFriendResultBean;
import bm.fenghuo.resultBean.UserWishresultBean;
import bm.fenghuo.resultBean.collectUserCollectionResultBean;
import bm.fenghuo.ui.activity.CommentWriteActivity;
import bm.fenghuo.ui.activity.FindLiftWriteActivity;
import bm.fenghuo.ui.activity.FindMusicActivity;
import bm.fenghuo.ui.activity.FindStyleActivity;
import bm.fenghuo.ui.activity.FindVideoActivity;
import bm.fenghuo.ui.activity.FindYifuActivity;
import bm.fenghuo.ui.activity.IdealActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.PersonActivity;
import bm.fenghuo.ui.activity.TalkActivity;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.DensityUtils;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.InboxBackgroundScrollView;
import bm.fenghuo.view.InboxLayoutBase;
import bm.fenghuo.view.InboxLayoutScrollView;
import bm.fenghuo.view.MyRecyclerView;
import bm.fenghuo.view.SystemBarTintManager;
import bm.fenghuo.widget.ShareDetailPop;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the click listener for the views wired in setListener and the drag listener for all
 * six panels. It is also the child-click listener for the comment, growth-record and help-idea
 * adapters, and the load-more listener for comment paging.
 */
public class FindDetailsFragment extends BaseFragment implements OnDragStateChangeListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int ADD = 2;
    private static final int EDIT = 1;
    private static final int FINISH = 2;
    /**
     * UN_FINISH is handed to the DoingAdapter built in inittodongdata for the unfinished wish
     * list.
     */
    private static final int UN_FINISH = 1;
    /**
     * Each of these gets a vertical LinearLayoutManager in initview; find_talk_recyclerview is the
     * MyRecyclerView that holds the paged comments.
     */
    private RecyclerView find_detail_person, find_detail_help_recyclerview, recyc_unfinished, recyc_finish, find_detail_lift_recyclerview,
            find_detail_yaoqing_blick_recyclerview;
    private MyRecyclerView find_talk_recyclerview;
    /**
     * The six sliding panels. initview ties each one to find_scroll and gives it a close distance
     * of 100, and setListener routes its drag state to dragStateChange.
     */
    private InboxLayoutScrollView find_inboxlayout_lift, find_inboxlayout_doing, find_inboxlayout_yaoqing, find_inboxlayout_talk, find_inboxlayout_hand, find_inboxlayout_write;
    private View find_back_lift, find_back_doing, find_back_yaoqing, find_back_hand, find_back_talk, find_back_write, find_write_party, find_detail_doing,
            find_detail_yaoqing, find_detail_hand, find_detail_talk, find_detail_lift, yaoqing_save, hand_save, doing_save, lift_save, write_save,
            lift_first_start_weite, find_detail_style, find_detail_music, find_detail_yifu, find_detail_video, find_detail_photo,
            find_detail_yaoqing_whrite, find_detail_yaoqing_blick;
    private EditText find_comment_edit;
    private LinearLayout find_doing, find_lift, find_hand, find_edit, find_talk, find_yaoqing, ll_selector, find_detail_share, ll_share;
    private InboxBackgroundScrollView find_scroll;
    private TextView party_item_title, find_detail_name, find_party_name, find_detail_doing_title, find_detail_yaoqing_title, find_detail_hand_title,
            find_detail_talk_title, tv_yaoqing, tv_time, find_detail_desc, find_detail_read, find_detail_tv, yearWel, dayWel, hourWel, minWel, secondWel;
    private FinishToDoningAdapter finishedAdapter;
    private DoingAdapter unFinishedAdapter;
    private UserFriendAdaoter userFriendAdaoter;
    private UserFriendAdaoter_Blick adaoterBlick;
    private FindDetailLiftMultAdapter findDetailLiftMultAdapter;
    private ImageView find_shouchang, find_person_image, find_party_bj, find_detail_image, find_detail_line;
    /**
     * position holds the "userId_partyId" tag, and user_id and party_id are its two halves.
     * user_id1 is the owner id from the detail response and is the target of new comments.
     * collection_id is sent when un-collecting, and party_head_img_person and user_name are
     * forwarded to PersonActivity.
     */
    private String position, user_id1, collection_id, cdate, user_name, party_id, user_id, party_head_img_person;
    private FindTalkAdapter talkAdapter;
    private TalkDetailAdapter outAdapter;
    private OtherIdeaAdapter otherIdeaAdapter;
    private OtherIdeaResultBean.DataBean item;
    private DoShareBean.DataEntity dataEntity;
    /**
     * The party's config sections from the detail response. Each stays null until the first
     * response arrives, and its status string decides whether an entry is shown or a tap
     * navigates.
     */
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf1Bean data1;//风格
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf2Bean data2;//音悦
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf3Bean data3;//衣服
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf4Bean data4;//基础信息
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf5Bean data5;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf6Bean data6;//音视频
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf7Bean data7;//去做的
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf8Bean data8;//他邀请的人
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf9Bean data9;
    private GetPartyByUidResultBean.DataBean.ConfDataBean.Conf10Bean data10;
    /**
     * Backing list of outAdapter; inittalkdata clears it before fetching the first page again, and
     * load-more pages add to it.
     */
    private List<GetCommentByUidResultBean.InfoBean> list = new ArrayList<>();
    private List<TalkDetailInnerBean> inner_list = new ArrayList<>();
    private TalkDetailInnerBean talkDetailInnerBean;
    private Intent intent;
    /**
     * Mirrors whether the party is collected. Each detail response sets it from is_collection, and
     * each throttled star tap flips it before sending the request.
     */
    private boolean flag = false;
    /**
     * time starts as the absolute death timestamp, then every countdown tick overwrites it with
     * the remaining milliseconds. new_time keeps the absolute value, which the photo tap needs.
     */
    private long time;
    private Date date;
    private long new_time;
    /**
     * Unit lengths used to split a duration into fields. A year counts as 365 days, so the day
     * field runs from 0 to 364.
     */
    private long yearMillis = 365 * 24 * 60 * 60 * 1000L;//年
    private long dayMillis = 24 * 60 * 60 * 1000L;
    private long hourMillis = 60 * 60 * 1000L;
    private long minuteMillis = 60 * 1000L;//一分钟
    private long secondMillis = 1000L;//一秒钟
    private PopupWindow pop;


    @Override
    protected void initView(Bundle savedInstanceState) {

        // initview looks its views up in this layout, so it runs only after setContentView.
        setContentView(R.layout.finddetail_fragment_layout);
        initview();
    }

    //设置高
    private LinearLayout.LayoutParams getLayoutParams() {
        // Sizes a panel to the screen height minus a 40dp bar and the status bar, plus 10 pixels.
        // Example: a 1920-pixel display, 40dp as 120 pixels and a 72-pixel status bar give 1920 -
        // 120 - 72 + 10 = 1738 pixels.
        int stateHeight = 0;

        try {
            // The status bar height is read by reflection from the platform's internal dimension
            // class. If any step throws, stateHeight stays 0 and the panel comes out that much
            // taller.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource id; getDimensionPixelSize turns that id into
            // pixels for this device.
            int x = Integer.parseInt(field.get(obj).toString());
            stateHeight = getResources().getDimensionPixelSize(x);

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Full display height in pixels, including the area the status bar covers, which is why
        // the status bar height is subtracted afterward.
        int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();

        int panelHeight = height - DensityUtils.dp2px(getContext(), 40) - stateHeight + 10;

        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
    }

    /**
     * Binds every view used later and must run before setListener and processLogic touch them. The
     * panels all share one background scroll view and the same close distance.
     */
    private void initview() {
        recyc_unfinished = getViewById(R.id.recyc_unfinished);
        find_detail_line = getViewById(R.id.find_detail_line);
        tv_yaoqing = getViewById(R.id.tv_yaoqing);
        find_doing = getViewById(R.id.find_doing);
        find_lift = getViewById(R.id.find_lift);
        find_hand = getViewById(R.id.find_hand);
        find_edit = getViewById(R.id.find_edit);
        find_talk = getViewById(R.id.find_talk);
        find_yaoqing = getViewById(R.id.find_yaoqing);
        ll_selector = getViewById(R.id.ll_selector);
        find_detail_name = getViewById(R.id.find_detail_name);
        find_person_image = getViewById(R.id.find_person_image);
        find_shouchang = getViewById(R.id.find_shouchang);
        find_detail_person = getViewById(R.id.find_detail_person);
        find_detail_person.setLayoutManager(new LinearLayoutManager(getActivity()));
        find_detail_yaoqing_whrite = getViewById(R.id.find_detail_yaoqing_whrite);
        find_detail_yaoqing_blick = getViewById(R.id.find_detail_yaoqing_blick);
        find_detail_yaoqing_blick_recyclerview = getViewById(R.id.find_detail_yaoqing_blick_recyclerview);
        find_detail_yaoqing_blick_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        find_detail_help_recyclerview = getViewById(R.id.find_detail_help_recyclerview);
        find_detail_help_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        find_party_bj = getViewById(R.id.find_party_bj);
        find_party_name = getViewById(R.id.find_party_name);
        party_item_title = getViewById(R.id.party_item_title);
        find_detail_doing_title = getViewById(R.id.find_detail_doing_title);
        find_detail_yaoqing_title = getViewById(R.id.find_detail_yaoqing_title);
        find_detail_hand_title = getViewById(R.id.find_detail_hand_title);
        find_detail_talk_title = getViewById(R.id.find_detail_talk_title);
        tv_time = getViewById(R.id.tv_time);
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
        find_write_party = getViewById(R.id.find_write_party);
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

        find_comment_edit = getViewById(R.id.find_comment_edit);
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
        find_detail_share = getViewById(R.id.find_detail_share);//分享
        ll_share = getViewById(R.id.ll_share);//分享
        yearWel = getViewById(R.id.year_wel);//年
        dayWel = getViewById(R.id.day_wel);//天
        hourWel = getViewById(R.id.hour_wel);//小时
        minWel = getViewById(R.id.min_wel);//分钟
        secondWel = getViewById(R.id.second_wel);
        find_detail_read = getViewById(R.id.find_detail_read);//阅读全部

        // Unselected matches the default "invited" tab; onClick selects it only when the other tab
        // is chosen.
        ll_selector.setSelected(false);
    }

    @Override
    protected void setListener() {
        // Every view here reports to this fragment's onClick, which dispatches on the view id.
        find_detail_read.setOnClickListener(this);
        write_save.setOnClickListener(this);
        find_detail_style.setOnClickListener(this);
        find_detail_music.setOnClickListener(this);
        find_detail_yifu.setOnClickListener(this);
        find_detail_video.setOnClickListener(this);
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
        find_write_party.setOnClickListener(this);
        find_back_lift.setOnClickListener(this);
        find_back_doing.setOnClickListener(this);
        find_back_yaoqing.setOnClickListener(this);
        find_back_hand.setOnClickListener(this);
        find_back_talk.setOnClickListener(this);
        find_back_write.setOnClickListener(this);
        find_detail_photo.setOnClickListener(this);
        find_detail_yaoqing_whrite.setOnClickListener(this);
        find_detail_yaoqing_blick.setOnClickListener(this);
        find_detail_share.setOnClickListener(this);
        // outAdapter is built once over the shared list, and later calls only redraw it. A page
        // size of 10 matches the under-10 check in sub that marks the last page.
        if (outAdapter == null) {
            outAdapter = new TalkDetailAdapter(R.layout.talk_detail_out_layout, list);
            outAdapter.setOnRecyclerViewItemChildClickListener(this);
            outAdapter.openLoadMore(10, true);
            outAdapter.setOnLoadMoreListener(this);
            find_talk_recyclerview.setAdapter(outAdapter);
        } else {
            outAdapter.notifyDataSetChanged();
        }
        find_shouchang.setSelected(false);
        // Star taps are throttled to one per second, so a quick double tap sends a single request.
        // flag flips first; Collect(true) adds the party and Collect(false) removes it, and the
        // detail reload after a success sets flag again from the server.
        RxView.clicks(find_shouchang).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override

            public void call(Void aVoid) {
                if (flag) {
                    flag = false;
                    Collect(false);
                } else {
                    flag = true;
                    Collect(true);
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The tag must have the form "userId_partyId", for example "12_34", for initDetailDaTa to
        // split it. This replaces any position set earlier through setPosition or getPosition.
        position = this.getTag();
        initDetailDaTa(position, getActivity());
        // Only prepares the popup callback; the content request happens when the share entry is
        // tapped.
        SharePop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unsubscribe();
        // Also pops the host activity's fragment back stack when this fragment is destroyed, but
        // not when a pop removes it or the host's fragments are being destroyed with it.
        if (!isRemoving() && !getActivity().getSupportFragmentManager().isDestroyed()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private Subscriber<Long> subscriber;
    private int lineCount;

    /**
     * 死亡倒计时
     */
    public void SetTime(final long current) {
        // Only the first call starts a countdown. subscriber is never cleared, so later calls are
        // ignored, including those from the reloads after collecting or commenting, and the
        // running countdown keeps going.
        if (subscriber == null) {
            subscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Long aLong) {
                    // interval emits 0 after the first second, so the first tick shows current
                    // itself and each later tick shows one second less. Example: current =
                    // 90,061,000 ms gives 0 years, 1 day, 1 hour, 1 minute and 1 second.
                    time = current - aLong * secondMillis;
                    int year_time = (int) (time / yearMillis);
                    // Each field takes the remainder below the next larger unit and divides by its
                    // own unit; the year field comes from the full value.
                    int day_time = (int) ((time % yearMillis) / dayMillis);
                    int hour_time = (int) ((time % dayMillis) / hourMillis);
                    int minute_time = (int) ((time % hourMillis) / minuteMillis);

                    int second_time = (int) ((time % minuteMillis) / secondMillis);

                    // Values under 10 get a leading zero, and larger ones show as they are, so a
                    // 120-day count shows "120". For the example above the fields read 00, 01, 01,
                    // 01, 01.
                    yearWel.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                    dayWel.setText(day_time < 10 ? "0" + day_time : "" + day_time);// 天数
                    hourWel.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                    minWel.setText(minute_time < 10 ? "0" + minute_time : "" + minute_time);
                    secondWel.setText(second_time < 10 ? "0" + second_time : "" + second_time);
                }

                @Override
                public void onStart() {

                }
            };

            // current is in milliseconds
            Observable.interval(1, TimeUnit.SECONDS)
                    .take(current, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
            // Hands the subscriber to BaseFragment, whose unsubscribe is called in onDestroy, so
            // the ticks stop with the fragment. take ends the stream once current milliseconds
            // have passed, so time stays above zero.
            addSubscription(subscriber);
        }

    }


    /**
     * Callback passed into each ShareDetailPop; it maps the picked code to a Umeng platform.
     */
    ShareDetailPop.OnItemCallBack onItemCallBack;

    private void SharePop() {
        onItemCallBack = new ShareDetailPop.OnItemCallBack() {
            @Override
            public void callBack(String shareType) {
                // "23" maps to WEIXIN_CIRCLE, "24" to WEIXIN and "25" to QZONE. Any other code
                // falls through to SINA.
                if (shareType.equals("23")) {
                    ToastUtil.show("朋友圈");
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else if (shareType.equals("24")) {
                    ToastUtil.show("微信朋友");
                    share(SHARE_MEDIA.WEIXIN);
                } else if (shareType.equals("25")) {
                    share(SHARE_MEDIA.QZONE);
                } else {
                    ToastUtil.show("新浪");
                    share(SHARE_MEDIA.SINA);
                }
            }
        };

    }

    private ShareDetailPop sharePop;
    /**
     * Asks the server for share content for party_id with fixed _class, app and page values.
     * Status 0 stores the data for share; any other status shows the server message and keeps any
     * dataEntity from an earlier request.
     */
    private void DoShare() {
        DoShare request = new DoShare();
        request._class = "DoShare";
        request.app = "User";
        request.page = "1";
        request.relation_id = party_id;

        doShareListener = new SubscriberOnNextListener<DoShareBean>() {
            @Override
            public void onNext(DoShareBean bean) {
                int Status = bean.getStatus();

                if (Status == 0) {

                    dataEntity = bean.getData();

                } else {
                    ToastUtil.show(bean.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().DoShare(new ProgressSubscriber<DoShareBean>(doShareListener, getActivity()), request);
    }

    private void share(SHARE_MEDIA share_media) {
        // Needs dataEntity from the DoShare response. That request starts when the share popup
        // opens, so a platform picked before the response arrives shares nothing.
        if (dataEntity == null) {
            return;
        }
        UMImage image = new UMImage(getActivity(), dataEntity.getImage());
        // Both branches send the same title, target URL and image; only the text differs, falling
        // back to a fixed string when the abstract is empty.
        if (!TextUtils.isEmpty(dataEntity.getAbstractX())) {

            new ShareAction(getActivity()).setPlatform(share_media)
                    .setCallback(shareListener)
                    .withTitle(dataEntity.getTitle()).withTargetUrl(dataEntity.getUrl())
                    .withText(dataEntity.getAbstractX()).withMedia(image)
                    .share();
        } else {
            new ShareAction(getActivity()).setPlatform(share_media)
                    .setCallback(shareListener)
                    .withTitle(dataEntity.getTitle()).withTargetUrl(dataEntity.getUrl())
                    .withText("活着").withMedia(image)
                    .share();
        }
    }

    /**
     * Reports the outcome of each ShareAction; onError shows a fixed toast followed by the
     * throwable's message.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("share-----error");
            ToastUtil.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("share-----onCancel");
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's share SDK needs the activity result forwarded to complete shares that go through
        // another app.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }




    /**
     * Assigned anew on each DoShare call; only the request that call builds uses it.
     */
    private SubscriberOnNextListener<DoShareBean> doShareListener;
    //求助界面
    private OtherIdeaRequestBean other = new OtherIdeaRequestBean();
    /**
     * Replaces rows only when the list is non-empty. An empty or missing list leaves the empty
     * adapter that initHelpData just built, so the panel shows nothing.
     */
    private SubscriberOnNextListener<OtherIdeaResultBean> otherlistener = new SubscriberOnNextListener<OtherIdeaResultBean>() {
        @Override
        public void onNext(OtherIdeaResultBean otherIdeaResultBean) {
            if (otherIdeaResultBean.getStatus() == 0) {
                if (otherIdeaResultBean.getData() != null && otherIdeaResultBean.getData().size() > 0) {
                    Log.e("手动添加数据==", otherIdeaResultBean.getData().size() + "___");
                    otherIdeaAdapter.setNewData(otherIdeaResultBean.getData());
                }
            } else {
                ToastUtil.show(otherIdeaResultBean.getMsg());
            }
        }
    };
    private List<OtherIdeaResultBean.DataBean> other_list = new ArrayList<>();

    /**
     * Builds a fresh adapter over the cleared other_list on every opening. It then requests status
     * 3 ideas for this user and party, as seen by the signed-in user read from preferences.
     * Integer.valueOf throws NumberFormatException if any of the three ids is not numeric.
     */
    private void initHelpData() {
        other_list.clear();
        other.status = 3;
        other.user_id = Integer.valueOf(user_id);
        other.party_id = Integer.valueOf(party_id);
        other.u_id = Integer.valueOf(SharePreferenceUtil.getUserId());

        otherIdeaAdapter = new OtherIdeaAdapter(R.layout.find_yaoqing_item_layout, other_list);
        otherIdeaAdapter.setOnRecyclerViewItemChildClickListener(this);
        find_detail_help_recyclerview.setAdapter(otherIdeaAdapter);
        HttpMethods.getInstance().OtherIdea(new ProgressSubscriber<OtherIdeaResultBean>(otherlistener, getActivity()), other);
    }

    private UserFriendRequestBean usrperson = new UserFriendRequestBean();
    /**
     * setNewData replaces the invited list as a whole. A status other than 0 only shows the
     * message and keeps the rows already shown.
     */
    private SubscriberOnNextListener<UserFriendResultBean> userfriend = new SubscriberOnNextListener<UserFriendResultBean>() {
        @Override
        public void onNext(UserFriendResultBean userFriendResultBean) {
            if (userFriendResultBean.getStatus() == 0) {
                int size = userFriendResultBean.getData().size();
                Log.e("______", size + "___");
                userFriendAdaoter.setNewData(userFriendResultBean.getData());
            } else {
                ToastUtil.show(userFriendResultBean.getMsg());
            }
        }
    };
    private List<UserFriendResultBean.DataBean> yaoqing_list = new ArrayList<>();

    //他不想邀请的人
    private List<UserFriendResultBean_Blick.DataBean> yaoqing_list_blick = new ArrayList<>();
    /**
     * Fills the separate not-invited list and adapter, following the same status rule as
     * userfriend.
     */
    private SubscriberOnNextListener<UserFriendResultBean_Blick> userfriend_blick = new SubscriberOnNextListener<UserFriendResultBean_Blick>() {
        @Override
        public void onNext(UserFriendResultBean_Blick userFriendResultBean) {
            if (userFriendResultBean.getStatus() == 0) {
                int size = userFriendResultBean.getData().size();
                Log.e("______", size + "___");
                adaoterBlick.setNewData(userFriendResultBean.getData());
            } else {
                ToastUtil.show(userFriendResultBean.getMsg());
            }
        }
    };


    /**
     * Creates both friend adapters anew but requests only the invited list (type 3, status 1); the
     * not-invited list loads when its tab is tapped. The ids set here stay in usrperson and are
     * reused by both tab requests in onClick.
     */
    private void initpersonData() {
        yaoqing_list.clear();
        usrperson.user_id = Integer.valueOf(user_id);
        usrperson.type = 3;
        usrperson.status = 1;
        usrperson.id = null;
        usrperson.party_id = Integer.valueOf(party_id);
        usrperson.u_id = Integer.valueOf(SharePreferenceUtil.getUserId());
        Log.e("发现邀请界面=", usrperson.user_id + "_" + usrperson.party_id + "_" + usrperson.u_id);

        userFriendAdaoter = new UserFriendAdaoter(R.layout.find_yaoqing_item_layout, yaoqing_list);
        find_detail_person.setAdapter(userFriendAdaoter);
        //他不邀请的人
        adaoterBlick = new UserFriendAdaoter_Blick(R.layout.find_yaoqing_item_layout, yaoqing_list_blick);
        find_detail_yaoqing_blick_recyclerview.setAdapter(adaoterBlick);
        HttpMethods.getInstance().UserFriend(new ProgressSubscriber<>(userfriend, getActivity()), usrperson);
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the tapped view id; ids without a case are ignored.
        switch (v.getId()) {
            // Back buttons hide their panel first and then run the close animation.
            case R.id.back_hand:
                find_inboxlayout_hand.setVisibility(View.GONE);
                find_inboxlayout_hand.closeWithAnim();

                break;
            case R.id.write_save:
                comment();
                break;

            case R.id.back_doing:
                find_inboxlayout_doing.setVisibility(View.GONE);
                find_inboxlayout_doing.closeWithAnim();

                break;
            case R.id.back_talk:
                find_inboxlayout_talk.setVisibility(View.GONE);
                find_inboxlayout_talk.closeWithAnim();


                break;
            case R.id.back_write:
                find_inboxlayout_write.setVisibility(View.GONE);
                find_inboxlayout_write.closeWithAnim();

                break;
            // A new popup is built on each tap, and the share content is requested right after.
            // dataEntity therefore arrives while the popup is already open.
            case R.id.find_detail_share://分享
                sharePop=new ShareDetailPop(getActivity(),pop,ll_share,onItemCallBack);
                DoShare();
                break;
            // The four config taps share one rule: nothing happens until the detail response has
            // set that config. Status "1" opens the screen with party_id, and any other status
            // only shows a toast. Only the style screen also gets the config id, as parent_id.
            case R.id.find_detail_style://风格
                if (data1 != null) {
                    Log.e("style===", data1.getStatus());
                    if ("1".equals(data1.getStatus())) {

                        intent = new Intent(getActivity(), FindStyleActivity.class);
                        intent.putExtra("parent_id", data1.getId());
                        intent.putExtra("party_id", party_id);
                        startActivity(intent);
                    }else{
                        ToastUtil.show("不能点击");
                    }
                }
                break;
            case R.id.find_detail_music://音悦
                if (data2 != null) {
                    Log.e("music===", data2.getStatus());
                    if ("1".equals(data2.getStatus())) {

                        intent = new Intent(getActivity(), FindMusicActivity.class);
                        intent.putExtra("party_id", party_id);
                        startActivity(intent);
                    }else{
                        ToastUtil.show("不能点击");
                    }
                }
                break;
            case R.id.find_detail_yifu://衣服
                if (data3 != null) {
                    Log.e("yifu===", data3.getStatus());
                    if ("1".equals(data3.getStatus())) {
                        Log.e("发现详情界面——衣服——partyid", party_id);
                        intent = new Intent(getActivity(), FindYifuActivity.class);
                        intent.putExtra("party_id", party_id);
                        startActivity(intent);
                    }else{
                        ToastUtil.show("不能点击");
                    }
                }
                break;
            case R.id.find_detail_video://音视频
                if (data6 != null) {
                    Log.e("video===", data6.getStatus());
                    if ("1".equals(data6.getStatus())) {
                        intent = new Intent(getActivity(), FindVideoActivity.class);
                        intent.putExtra("party_id", party_id);
                        startActivity(intent);
                    }else{
                        ToastUtil.show("不能点击");
                    }
                }
                break;
            case R.id.find_detail_photo:
                // This local intent hides the intent field for the rest of the case.
                Intent intent = new Intent(getActivity(), PersonActivity.class);
                intent.putExtra("user_id", user_id);
                if (!TextUtil.isEmpty(party_head_img_person)) {
                    intent.putExtra("party_head_img_person", party_head_img_person);
                }
                if (!TextUtil.isEmpty(user_name)) {
                    intent.putExtra("use_name", user_name);
                }
                Log.e("时间===", time + "__" + new_time + "__" + System.currentTimeMillis());
                // The remaining time is passed only while the death time is still ahead. new_time
                // is used because countdown ticks overwrite time with a relative value. Example: a
                // death time 5,000 ms from now sends about 5000 under "time".
                if (new_time - System.currentTimeMillis() > 0) {
                    long l = new_time - System.currentTimeMillis();
                    intent.putExtra("time", l);
                }

                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException here.
                MainActivity activity = (MainActivity) getActivity();
                final long main_time = activity.getTime();
                intent.putExtra("main_time", main_time);
                startActivity(intent);
                break;
            case R.id.find_detail_read:
                // flag_click true means the description is folded to three lines. Each tap toggles
                // between lineCount lines and three.
                if (flag_click) {
                    find_detail_desc.setLines(lineCount);
                    flag_click = false;
                } else {
                    find_detail_desc.setLines(3);
                    flag_click = true;
                }
                break;
            case R.id.find_detail_lift://人生轨迹
                // Each panel opener follows the same order: post UserEvent "1", tint the status
                // bar, open its panel from the tapped entry, size it with getLayoutParams, then
                // load its data.
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_lift.openWithAnim(find_detail_lift);
                find_lift.setLayoutParams(getLayoutParams());
                initLiftData();
                break;
            case R.id.find_detail_doing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_doing.openWithAnim(find_detail_doing);
                find_doing.setLayoutParams(getLayoutParams());
                inittodongdata();
                break;
            case R.id.find_detail_yaoqing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_yaoqing.openWithAnim(find_detail_yaoqing);
                find_yaoqing.setLayoutParams(getLayoutParams());
                initpersonData();
                break;
            case R.id.find_detail_hand:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_hand.openWithAnim(find_detail_hand);
                find_hand.setLayoutParams(getLayoutParams());
                initHelpData();
                break;
            case R.id.find_detail_talk:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                find_inboxlayout_talk.openWithAnim(find_detail_talk);
                find_talk.setLayoutParams(getLayoutParams());
                // Resetting page before the fetch restarts comment paging from the first page on
                // every opening.
                page = 1;
                inittalkdata();
                break;
            case R.id.find_write_party:
                RxBus.getDefault().post(new UserEvent("1"));
                // The write panel tints the status bar green and clears the old text instead of
                // loading a list.
                initSystemBar(getActivity(), R.color.green);
                find_inboxlayout_write.openWithAnim(find_write_party);
                find_edit.setLayoutParams(getLayoutParams());
                find_comment_edit.setText("");
                break;
            case R.id.back_lift:
                find_inboxlayout_lift.setVisibility(View.GONE);
                find_inboxlayout_lift.closeWithAnim();
                break;
            case R.id.back_yaoqing:
                find_inboxlayout_yaoqing.setVisibility(View.GONE);
                find_inboxlayout_yaoqing.closeWithAnim();
                break;
            case R.id.find_detail_yaoqing_whrite://他邀请的人
                // Both tabs reuse usrperson and change only status: 1 requests the invited list
                // through UserFriend, and 0 requests the other list through UserFriend_blick. Each
                // tab shows its own RecyclerView and fills its own adapter, and they rely on
                // initpersonData having set the ids.
                ll_selector.setSelected(false);
                find_detail_yaoqing_blick_recyclerview.setVisibility(View.GONE);
                find_detail_person.setVisibility(View.VISIBLE);
                usrperson.status = 1;
                tv_yaoqing.setText("他邀请的人");
                Log.e("while=", usrperson.status + "type=" + usrperson.type + "_u_id=" + usrperson.u_id + "_party_id=" + usrperson.party_id + "_user_id" + usrperson.user_id);
                HttpMethods.getInstance().UserFriend(new ProgressSubscriber<UserFriendResultBean>(userfriend, getActivity()), usrperson);
                break;
            case R.id.find_detail_yaoqing_blick://他不想邀请的人
                ll_selector.setSelected(true);
                find_detail_person.setVisibility(View.GONE);
                find_detail_yaoqing_blick_recyclerview.setVisibility(View.VISIBLE);
                usrperson.status = 0;
                tv_yaoqing.setText("他不想邀请的人");
                Log.e("blick=", usrperson.status + "type=" + usrperson.type + "_u_id=" + usrperson.u_id + "_party_id=" + usrperson.party_id + "_user_id" + usrperson.user_id);
                HttpMethods.getInstance().UserFriend_blick(new ProgressSubscriber<UserFriendResultBean_Blick>(userfriend_blick, getActivity()), usrperson);
                break;
        }
    }

    private UserCollectionRequestBean collect = new UserCollectionRequestBean();
    /**
     * On success the star is set selected whichever request was sent; the detail reload that
     * follows then sets both the star and flag from is_collection. A failure only shows a toast.
     */
    private SubscriberOnNextListener<collectUserCollectionResultBean> collectListener = new SubscriberOnNextListener<collectUserCollectionResultBean>() {
        @Override
        public void onNext(collectUserCollectionResultBean userCollectionResultBean) {
            if (userCollectionResultBean.getStatus() == 0) {
                ToastUtil.show("成功");
                find_shouchang.setSelected(true);
                initDetailDaTa(position, getActivity());
            } else {
                ToastUtil.show("失败");
            }
        }
    };

    /**
     * Type "1" adds a collection with no id, and type "2" removes the one named by collection_id
     * from the last detail response. Example: a tap while flag is false sets flag to true and
     * sends type "1".
     */
    private void Collect(boolean isCollect) {
        if (isCollect) {
            collect.id = null;
            collect.type = "1";
        } else {
            collect.id = collection_id;
            collect.type = "2";
        }
        collect.user_id = user_id;
        collect.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().collectUserCollection(new ProgressSubscriber<collectUserCollectionResultBean>(collectListener, getActivity()), collect);
    }

    private GetPartyByUidRequestBean getpartyDetail = new GetPartyByUidRequestBean();
    /**
     * Parses death_time in the device's default time zone; the pattern must match the server's
     * text exactly or parsing fails.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private boolean show = true;
    private boolean flag_click = true;
    /**
     * Fills the page from a single detail response and stores the ids and configs that later taps
     * and requests read.
     */
    private SubscriberOnNextListener<GetPartyByUidResultBean> getparty_detail = new SubscriberOnNextListener<GetPartyByUidResultBean>() {
        private String info;

        @Override
        public void onNext(GetPartyByUidResultBean getPartyByUidResultBean) {
            Glide.with(getActivity()).load(getPartyByUidResultBean.getData().getParty_img()).into(find_party_bj);
            find_party_name.setText(getPartyByUidResultBean.getData().getParty_name() );
            party_head_img_person = getPartyByUidResultBean.getData().getParty_head_img();
            // The party head image falls back to the same placeholder while loading and on error.
            Glide.with(getActivity()).load(getPartyByUidResultBean.getData().getParty_head_img()).placeholder(R.drawable.zhanweitu0)
                    .error(R.drawable.zhanweitu0).into(find_detail_image);
            find_detail_talk_title.setText(getPartyByUidResultBean.getData().getComment_num() + "条评论");
            // is_collection 0 means not collected, and any other value means collected.
            int is_collection = getPartyByUidResultBean.getData().getIs_collection();
            if (is_collection == 0) {
                find_shouchang.setSelected(false);
                flag = false;
            } else {
                find_shouchang.setSelected(true);
                flag = true;
            }
            user_id1 = getPartyByUidResultBean.getData().getUser_id();
            Log.e("userid===", user_id1 + "----");
            collection_id = getPartyByUidResultBean.getData().getCollection_id();
            // The raw death time string; an empty value and a past time both end with every
            // countdown field at "00".
            cdate = getPartyByUidResultBean.getData().getDeath_time();

            if (!TextUtil.isEmpty(cdate)) {
                try {
                    date = formatter.parse(cdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                    // An unreadable death_time counts as passed, like an empty one.
                    date = new Date(0);
                }
                time = date.getTime();
                new_time = time;
                // Only a future death time starts the countdown, with the remaining span. Past,
                // unreadable or empty times show zeros in every field.
                if ((time - System.currentTimeMillis()) > 0) {
                    SetTime(time - System.currentTimeMillis());
                } else {
                    yearWel.setText("00");
                    dayWel.setText("00");
                    hourWel.setText("00");
                    minWel.setText("00");
                    secondWel.setText("00");
                }
            } else {
                yearWel.setText("00");
                dayWel.setText("00");
                hourWel.setText("00");
                minWel.setText("00");
                secondWel.setText("00");
            }
            user_name = getPartyByUidResultBean.getData().getUser_name();
            find_detail_name.setText(getPartyByUidResultBean.getData().getUser_name() );

            // Styles, music and clothes configs are only stored here; their taps in onClick read
            // them.
            data1 = getPartyByUidResultBean.getData().getConf_data().getConf_1();
            data2 = getPartyByUidResultBean.getData().getConf_data().getConf_2();
            data3 = getPartyByUidResultBean.getData().getConf_data().getConf_3();
            data4 = getPartyByUidResultBean.getData().getConf_data().getConf_4();
            // The description shows only with status "1"; text of 4 or more lines folds to three,
            // and the full count is kept in lineCount for the expand tap. A null conf_4 leaves the
            // description views as they were.
            if (data4 != null) {
                info = data4.getTitle();

                if (!TextUtil.isEmpty(info)) {
                    find_detail_read.setVisibility(View.VISIBLE);
                    find_detail_line.setVisibility(View.VISIBLE);
                    find_detail_desc.setText(info);
                    if ("1".equals(data4.getStatus())) {
                        find_detail_desc.setVisibility(View.VISIBLE);
                        lineCount = find_detail_desc.getLineCount();
                        if (lineCount < 4) {
                            find_detail_read.setVisibility(View.GONE);
                        } else {
                            find_detail_desc.setLines(3);
                            find_detail_read.setVisibility(View.VISIBLE);
                        }


                    } else {
                        find_detail_desc.setVisibility(View.GONE);
                        find_detail_read.setVisibility(View.GONE);
                        find_detail_line.setVisibility(View.GONE);
                    }
                } else {
                    find_detail_desc.setText("");
                    find_detail_read.setVisibility(View.GONE);
                    find_detail_line.setVisibility(View.GONE);
                }
            }

            // Configs 5, 7, 8 and 10 each drive one panel entry: status "0" hides it, and any
            // other status shows it with the config title. A null config leaves that entry's
            // visibility unchanged.
            data5 = getPartyByUidResultBean.getData().getConf_data().getConf_5();
            if (data5 != null) {
                if ("0".equals(data5.getStatus())) {
                    find_detail_lift.setVisibility(View.GONE);
                } else {
                    find_detail_lift.setVisibility(View.VISIBLE);
                    party_item_title.setText(data5.getTitle() );
                }
            }
            // Stored for the video tap; the status check that follows changes nothing on screen.
            data6 = getPartyByUidResultBean.getData().getConf_data().getConf_6();
            if (data6 != null) {
                if ("0".equals(data6.getStatus())) {
                }
            }

            data7 = getPartyByUidResultBean.getData().getConf_data().getConf_7();
            if (data7 != null) {
                if ("0".equals(data7.getStatus())) {
                    find_detail_doing.setVisibility(View.GONE);
                } else {
                    find_detail_doing.setVisibility(View.VISIBLE);
                    find_detail_doing_title.setText(data7.getTitle() );
                }
            }
            data8 = getPartyByUidResultBean.getData().getConf_data().getConf_8();
            if (data8 != null) {
                if ("0".equals(data8.getStatus())) {
                    find_detail_yaoqing.setVisibility(View.GONE);
                } else {
                    find_detail_yaoqing.setVisibility(View.VISIBLE);
                    find_detail_yaoqing_title.setText(data8.getTitle() );
                }
            }
            data9 = getPartyByUidResultBean.getData().getConf_data().getConf_9();
            if (data9 != null) {
            }
            // Null-checked like the other configs, even though data9 is only stored.
            data10 = getPartyByUidResultBean.getData().getConf_data().getConf_10();
            if (data10 != null) {
                if ("0".equals(data10.getStatus())) {
                    find_detail_hand.setVisibility(View.GONE);
                } else {
                    find_detail_hand.setVisibility(View.VISIBLE);
                    find_detail_hand_title.setText(data10.getTitle() );
                }
            }
        }
    };


    /**
     * Splits "userId_partyId"; a tag without an underscore makes split[1] throw
     * ArrayIndexOutOfBoundsException. Only user_id and the signed-in id go into the request, and
     * party_id is kept for the panel requests.
     */
    public void initDetailDaTa(String position, Activity activity) {
        String[] split = position.split("_");
        user_id = split[0];
        party_id = split[1];
        Log.e("详情界面", position + "__" + user_id + "_" + party_id);
        getpartyDetail.user_id = user_id;
        getpartyDetail.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().GetPartyByUid(new ProgressSubscriber<GetPartyByUidResultBean>(getparty_detail, activity), getpartyDetail);
    }

    //待做的
    private ArrayList<UserWishresultBean.UnfinishedBean> arrayList = new ArrayList<>();
    private ArrayList<UserWishresultBean.FinishBean> arrayList1 = new ArrayList<>();
    private UserWishRequestBean wish = new UserWishRequestBean();
    private SubscriberOnNextListener<UserWishresultBean> todo = new SubscriberOnNextListener<UserWishresultBean>() {
        @Override
        public void onNext(UserWishresultBean userWishresultBean) {
            Log.e("去做的数据==", userWishresultBean.getFinish() + "_____" + userWishresultBean.getUnfinished());
            // addData appends rather than replaces, and takes a missing list as none. The lists are
            // cleared in inittodongdata before each request so that reopening doesn't stack old
            // rows.
            unFinishedAdapter.addData(userWishresultBean.getUnfinished());
            finishedAdapter.addData(userWishresultBean.getFinish());

        }
    };

    /**
     * The adapters are built once over arrayList and arrayList1, so clearing those lists and
     * notifying empties the shown rows before the new request. Later openings reuse the same
     * adapters.
     */
    private void inittodongdata() {
        arrayList.clear();
        arrayList1.clear();

        if (unFinishedAdapter == null) {
            unFinishedAdapter = new DoingAdapter(R.layout.item_doingfragment, arrayList, UN_FINISH, true);
            recyc_unfinished.setAdapter(unFinishedAdapter);
            recyc_unfinished.setItemAnimator(new DefaultItemAnimator());
        } else {
            unFinishedAdapter.notifyDataSetChanged();
        }
        if (finishedAdapter == null) {
            finishedAdapter = new FinishToDoningAdapter(R.layout.item_doingfragment, arrayList1);
            recyc_finish.setAdapter(finishedAdapter);
            recyc_finish.setItemAnimator(new DefaultItemAnimator());
        } else {
            finishedAdapter.notifyDataSetChanged();
        }
        // Requests type 3 wishes for this party and user; both ids must be numeric for
        // Integer.valueOf.
        wish.party_id = Integer.valueOf(party_id);
        wish.type = 3;
        wish.user_id = Integer.valueOf(user_id);
        HttpMethods.getInstance().UserWish(new ProgressSubscriber(todo, getActivity()), wish);

    }

    //评论界面
    private GetCommentByUidRequestBean getcommon = new GetCommentByUidRequestBean();
    /**
     * The page size is 10. A page with fewer rows counts as the last and turns load-more off, a
     * full page keeps it on, and an empty or missing page also turns it off. Example: 25 comments
     * arrive as 10, 10 and 5, and the third page ends paging.
     */
    private SubscriberOnNextListener<GetCommentByUidResultBean> sub = new SubscriberOnNextListener<GetCommentByUidResultBean>() {
        @Override
        public void onNext(GetCommentByUidResultBean getCommentByUidResultBean) {
            // Read first so that onLoadMoreRequested can stop without sending a request; a
            // non-numeric value makes parseInt throw.
            totalpage = Integer.parseInt(getCommentByUidResultBean.getTotalpage());
            if (getCommentByUidResultBean.getInfo() != null && getCommentByUidResultBean.getInfo().size() > 0) {

                if (getCommentByUidResultBean.getInfo().size() < 10) {

                    outAdapter.notifyDataChangedAfterLoadMore(getCommentByUidResultBean.getInfo(), false);
                } else {
                    outAdapter.notifyDataChangedAfterLoadMore(getCommentByUidResultBean.getInfo(), true);
                }
            } else {
                outAdapter.notifyDataChangedAfterLoadMore(false);
            }

        }
    };

    private int totalpage;

    private int page = 1;

    /**
     * Clears the shown comments and then asks for the current page; callers set page to 1 first.
     * The list is emptied because the response adds rows through notifyDataChangedAfterLoadMore
     * rather than replacing them.
     */
    private void inittalkdata() {
        list.clear();
        outAdapter.notifyDataSetChanged();

        getcommon.p = page;
        getcommon.user_id = Integer.valueOf(user_id);
        Log.e("评论界面=", "用户id_____" + user_id);
        HttpMethods.getInstance().GetCommentByUid(new ProgressSubscriber<GetCommentByUidResultBean>(sub, getActivity()), getcommon);
    }

    @Override
    public void onLoadMoreRequested() {

        // Posting moves the page step and adapter update to a later main-thread pass instead of
        // running them inside the adapter's own callback.
        find_talk_recyclerview.post(new Runnable() {
            @Override
            public void run() {
                page++;
                // Example: with totalpage 3, the request after page 3 raises page to 4, which
                // turns load-more off without a network call.
                if (page > totalpage) {
                    outAdapter.notifyDataChangedAfterLoadMore(false);

                } else {

                    getcommon.p = page;
                    getcommon.user_id = Integer.valueOf(user_id);
                    Log.e("评论界面=====", "用户id_____" + user_id);

                    HttpMethods.getInstance().GetCommentByUid(new ProgressSubscriber<GetCommentByUidResultBean>(sub, getActivity()), getcommon);
                }

            }

        });
    }

    private GrowthRecordRequestBean growthRecordRequestBean = new GrowthRecordRequestBean();
    private List<GrowthRecordResultBean.DataBean> lift_List = new ArrayList<>();
    /**
     * Status 0 replaces the growth-record rows; any other status only shows the server message.
     */
    private SubscriberOnNextListener<GrowthRecordResultBean> grow = new SubscriberOnNextListener<GrowthRecordResultBean>() {
        @Override
        public void onNext(GrowthRecordResultBean growthRecordResultBean) {
            if (growthRecordResultBean.getStatus() == 0) {
                findDetailLiftMultAdapter.setNewData(growthRecordResultBean.getData());

            } else {
                ToastUtil.show(growthRecordResultBean.getMsg());
            }
        }
    };
    private ArrayList<String> String_List = new ArrayList<>();
    private String msg;

    /**
     * Builds a new adapter over the cleared lift_List on every opening, then requests status 3
     * growth records for this party and user.
     */
    private void initLiftData() {
        lift_List.clear();
        findDetailLiftMultAdapter = new FindDetailLiftMultAdapter(R.layout.find_detail_lift_mult_layout, lift_List);
        findDetailLiftMultAdapter.setOnRecyclerViewItemChildClickListener(this);
        find_detail_lift_recyclerview.setAdapter(findDetailLiftMultAdapter);

        growthRecordRequestBean.party_id = Integer.valueOf(party_id);
        growthRecordRequestBean.user_id = Integer.valueOf(user_id);
        growthRecordRequestBean.status = 3;
        Log.e("二级评论=", party_id + "___" + user_id + "_____");
        HttpMethods.getInstance().GrowthRecord(new ProgressSubscriber<>(grow, getActivity()), growthRecordRequestBean);


    }

    /**
     * 设置沉浸式状态栏
     *
     * @param activity
     */
    public static void initSystemBar(Activity activity, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }

        // 创建状态栏的管理实例
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        // 激活状态栏设置
        tintManager.setStatusBarTintEnabled(true);
        // 设置一个颜色给系统栏

        tintManager.setStatusBarTintResource(id);
    }

    /**
     * 设置透明状态栏
     *
     * @param activity
     * @param on
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        // on ORs FLAG_TRANSLUCENT_STATUS into the window flags, and off clears only that bit. The
        // attributes must be set back on the window for the change to apply.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private AddCommentRequestBean add = new AddCommentRequestBean();
    /**
     * On success it closes the write panel and reloads the party details, which refreshes the
     * comment-count title. A failure only shows a toast.
     */
    private SubscriberOnNextListener<AddCommentResultBean> addcomment = new SubscriberOnNextListener<AddCommentResultBean>() {

        @Override
        public void onNext(AddCommentResultBean addCommentResultBean) {
            if (addCommentResultBean.getStatus() == 0) {
                ToastUtil.show("评论成功");
                find_inboxlayout_write.setVisibility(View.GONE);
                find_inboxlayout_write.closeWithAnim();

                initDetailDaTa(position, getActivity());

            } else {
                ToastUtil.show("评论失败");
            }

        }
    };

    /**
     * The sender and u_id are both the signed-in user, and the comment goes to user_id1, the owner
     * from the detail response. Integer.valueOf(user_id1) runs before the empty-text check, so the
     * detail response must have arrived first. Empty text only shows a toast.
     */
    private void comment() {
        add.from = Integer.valueOf(SharePreferenceUtil.getUserId());
        add.u_id = Integer.valueOf(SharePreferenceUtil.getUserId());
        add.user_id = Integer.valueOf(user_id1);
        msg = find_comment_edit.getText().toString();
        if (TextUtil.isEmpty(msg)) {
            ToastUtil.show("请填写评论内容");
        } else {
            add.msg = msg;
            Log.e("评论信息==", "from=" + add.from + "_u_id=" + add.u_id + "_user_id=" + add.user_id + "_msg=" + add.msg);
            HttpMethods.getInstance().AddComment(new ProgressSubscriber<AddCommentResultBean>(addcomment, getActivity()), add);
        }
    }

    /**
     * Hides the comment panel for callers outside this fragment, in the same order as its back
     * button.
     */
    public void close() {
        find_inboxlayout_talk.setVisibility(View.GONE);
        find_inboxlayout_talk.closeWithAnim();
    }

    /**
     * Stores the tag, as setPosition does. processLogic overwrites position with getTag, so only
     * values set after it reach the reloads after collecting or commenting.
     */
    public void getPosition(String tag) {
        position = tag;
    }

    public void setPosition(String position) {
        this.position = position;
    }


    /**
     * Only CANNOTCLOSE is handled and posts UserEvent "2"; other drag states are ignored. Opening
     * a panel posts "1".
     */
    @Override
    public void dragStateChange(InboxLayoutBase.DragState state) {
        switch (state) {

            case CANNOTCLOSE:
                RxBus.getDefault().post(new UserEvent("2"));
                break;
        }
    }




    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The growth record is copied field by field into an IdeaMoveBean and sent under
        // "userBean" to FindLiftWriteActivity.
        if (adapter instanceof FindDetailLiftMultAdapter) {
            FindDetailLiftMultAdapter liftAdapter = (FindDetailLiftMultAdapter) adapter;
            GrowthRecordResultBean.DataBean dataBean = liftAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), FindLiftWriteActivity.class);
            IdeaMoveBean ideaMoveBean = new IdeaMoveBean();
            ideaMoveBean.setId(dataBean.getId());
            ideaMoveBean.setAudio_path(dataBean.getAudio_path());
            ideaMoveBean.setCdate(dataBean.getCdate());
            ideaMoveBean.setUdate(dataBean.getUdate());
            ideaMoveBean.setImg(dataBean.getImg());
            ideaMoveBean.setInfo(dataBean.getInfo());
            ideaMoveBean.setTitle(dataBean.getTitle());
            ideaMoveBean.setVideo_path(dataBean.getVideo_path());
            ideaMoveBean.setParty_id(dataBean.getParty_id());
            ideaMoveBean.setUser_id(dataBean.getUser_id());
            Bundle bundle = new Bundle();
            bundle.putSerializable("userBean", ideaMoveBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (adapter instanceof TalkDetailAdapter) {
            // The position parameter hides the field of the same name, and these locals hide the
            // outAdapter field, inside this method.
            TalkDetailAdapter outAdapter = (TalkDetailAdapter) adapter;
            GetCommentByUidResultBean.InfoBean item = outAdapter.getItem(position);
            final String comment_id = item.getId();
            switch (view.getId()) {
                // An empty comment id only shows a toast. The time sent is the absolute death time
                // before the first countdown tick and the remaining milliseconds after it.
                case R.id.find_look_talk:
                    if (TextUtil.isEmpty(comment_id)) {
                        ToastUtil.show("无评论");
                    } else {
                        Intent intent = new Intent(getActivity(), TalkActivity.class);
                        intent.putExtra("comment_id", comment_id);
                        Log.e("评论详情===", comment_id + "___");
                        intent.putExtra("time", time);
                        getActivity().startActivity(intent);
                    }
                    break;
                // Opens CommentWriteActivity with the comment id, the comment's user_id and its
                // from value.
                case R.id.find_talk_photo:
                    String id2 = item.getId();
                    String user_id = item.getUser_id();
                    final String from = item.getFrom();
                    Intent intent = new Intent(getActivity(), CommentWriteActivity.class);
                    Log.e("讨论数据===", id2);
                    intent.putExtra("id", id2);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("from", from);
                    startActivity(intent);
                    break;
            }

        } else {
            // The help-idea adapter is the only other adapter registered here. Its item is copied
            // into an IdeaMoveBean under "user", and it also overwrites the item field.
            switch (view.getId()) {
                case R.id.ideal_click:
                    item = (OtherIdeaResultBean.DataBean) adapter.getItem(position);
                    Intent intent = new Intent(getActivity(), IdealActivity.class);
                    IdeaMoveBean ideaMoveBean = new IdeaMoveBean();
                    ideaMoveBean.setId(item.getId());
                    ideaMoveBean.setAudio_path(item.getAudio_path());
                    ideaMoveBean.setCdate(item.getCdate());
                    ideaMoveBean.setUdate(item.getUdate());
                    ideaMoveBean.setImg(item.getImg());
                    ideaMoveBean.setInfo(item.getInfo());
                    ideaMoveBean.setTitle(item.getTitle());
                    ideaMoveBean.setVideo_path(item.getVideo_path());
                    ideaMoveBean.setParty_id(item.getParty_id());
                    ideaMoveBean.setUser_id(item.getUser_id());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", ideaMoveBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }

        }

    }

    //重新获取新的评论
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        inittalkdata();

    }
}
