/*
 * Drives a screen with a live countdown and two lists of the user's wishes for their current
 * party: one unfinished, one finished. After the views are bound, initView listens on RxBus for a
 * "doing" event and starts a once-per-second ticker seeded from MainActivity.getTime().
 * processLogic asks the server for the current party. Its reply stores party_id, loads the wish
 * lists and sets isOpen so that later onResume calls reload them. Tapping an item's state icon
 * posts a status change and then reloads both lists. The add button and an item's plan text open
 * AddAndEditDreamActivity.
 */
package bm.fenghuo.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetUserCurrentParty;
import bm.fenghuo.RequestBean.UserWish;
import bm.fenghuo.RequestBean.UserWishEditBean;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetUserCurrentPartyBean;
import bm.fenghuo.resultBean.UserWishBean;
import bm.fenghuo.ui.activity.AddAndEditDreamActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.adapter.DoingFragmentAdapter;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DoingFragment extends BaseFragment {
    /**
     * UN_FINISH and FINISH tell each DoingFragmentAdapter which list it renders, while EDIT and
     * ADD go out as the "type" extra, so the same values 1 and 2 mean different things in the two
     * pairs.
     */
    private static final int UN_FINISH = 1;
    private static final int FINISH = 2;
    private static final int EDIT = 1;
    private static final int ADD = 2;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.recyc_unfinished)
    RecyclerView recycUnfinished;
    @BindView(R.id.img_but_add)
    ImageButton imgButAdd;
    @BindView(R.id.recyc_finish)
    RecyclerView recycFinish;
    @BindView(R.id.tv_year)
    TextView tvYear;
    private boolean isOpen = false; //获取当前派对成功后才加载
    private DoingFragmentAdapter unFinishedAdapter;
    private DoingFragmentAdapter finishedAdapter;
    private ArrayList<UserWishBean.DataEntity.UnfinishedEntity> unfinishedEntities;
    private ArrayList<UserWishBean.DataEntity.FinishEntity> finishEntitiesList;
    private String party_id; //当前派对id
    private Subscription rxSbscription;
    private SubscriberOnNextListener<GetUserCurrentPartyBean> currentPartyListener;
    private SubscriberOnNextListener<UserWishBean> wishListener;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    private GetUserCurrentPartyBean.DataEntity userCurrentData;
    private SubscriberOnNextListener wishEditListener;
    /**
     * A year is fixed at 365 days, so the day field ranges from 0 to 364 and leap days are not
     * counted.
     */
    private long yearMillis = 365 * 24 * 60 * 60 * 1000L; //单位为毫秒，365天
    private long dayMillis = 24 * 60 * 60 * 1000L; //单位为毫秒，一天
    private long hourMillis = 60 * 60 * 1000L; //单位为毫秒，一小时
    private long minuteMillis = 60 * 1000L;//单位为毫秒，一分钟
    private long secondMillis = 1000L;               //秒
    private Subscriber<Long> subscriber;

    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = setContentView(R.layout.fragment_doing_layout);
        ButterKnife.bind(this, view);
        initData();
        SharePreferenceUtil.getDateTime();
        MainActivity activity = (MainActivity) getActivity();
        // The countdown, in milliseconds, starts one second below getTime(), and the first
        // interval tick arrives one second after subscribing with value 0.
        long times = activity.getTime() - secondMillis;
        SetTime(times);
    }

    //定时器设置
    public void SetTime(final long times) {
        subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // Tick n (counting from 0) gives times minus n seconds; for example 90061000 ms
                // yields 0 years, 1 day, 1 hour, 1 minute and 1 second, shown as 00 01 01 01 01.
                long millisUntilFinished = times - aLong * secondMillis;
                //计算差多少年
                int year = (int) (millisUntilFinished / yearMillis);
                //计算差多少天
                int day = (int) ((millisUntilFinished % yearMillis) / dayMillis);
                //计算差多少小时
                int hour = (int) ((millisUntilFinished % dayMillis) / hourMillis);
                //计算差多少分钟
                int min = (int) ((millisUntilFinished % hourMillis) / minuteMillis);
                //计算差多少秒
                int second = (int) ((millisUntilFinished % minuteMillis) / secondMillis);
                // Values under 10 get a leading zero and larger ones print as they are, so the day
                // field can show three digits.
                tvYear.setText(year < 10 ? "0" + year : year + "");
                tvDay.setText(day < 10 ? "0" + day : day + "");
                tvHour.setText(hour < 10 ? "0" + hour : hour + "");
                tvMin.setText(min < 10 ? "0" + min : min + "");
                tvSecond.setText(second < 10 ? "0" + second : second + "");
            }

            @Override
            public void onStart() {
            }
        };
        // interval emits on the io scheduler, observeOn moves onNext to the main thread for the
        // TextView updates, and take stops emissions once times milliseconds have passed.
        Observable.interval(1, TimeUnit.SECONDS).take(times, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registered with addSubscription, although onResume also unsubscribes this subscriber
        // directly before starting a new one.
        addSubscription(subscriber);
    }

    private void initData() {
        // Every UserEvent posted on RxBus reaches this handler, but only the name "doing" triggers
        // a reload, and the error handler ignores failures.
        rxSbscription = RxBus.getDefault().toObserverable(UserEvent.class)
                .subscribe(new Action1<UserEvent>() {
                    @Override
                    public void call(UserEvent userEvent) {
                        if ("doing".equals(userEvent.name)) {
                            UserWish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(rxSbscription);
    }

    /**
     * 获取当前的活动信息
     */
    public void GetUserCurrentParty() {
        GetUserCurrentParty request = new GetUserCurrentParty();
        request._class = "GetUserCurrentParty";
        request.app = "Party";
        request.user_id = SharePreferenceUtil.getUserId();
        request.u_id = SharePreferenceUtil.getUserId();
        currentPartyListener = new SubscriberOnNextListener<GetUserCurrentPartyBean>() {
            @Override
            public void onNext(GetUserCurrentPartyBean bean) {
                // Status 0 is success: party_id must be set before UserWish, which sends it, and
                // isOpen then lets onResume refresh the lists.
                if (bean.getStatus() == 0) {
                    userCurrentData = bean.getData();
                    party_id = userCurrentData.getId();
                    UserWish();
                    isOpen = true;
                } else {
                    // Any other status shows the server's message and leaves party_id and isOpen
                    // unchanged, so onResume will not reload.
                    ToastUtil.show(bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().GetUserCurrentParty(new ProgressSubscriber<>(currentPartyListener, getContext()), request);
    }

    /**
     * 获取用户的愿望列表
     */
    private void UserWish() {
        String userId = SharePreferenceUtil.getUserId();
        UserWish request = new UserWish();
        request._class = "UserWish";
        request.app = "Party";
        request.party_id = party_id;
        // The list request sends type "3" plus the user id, whereas the status change in
        // UserStatusWish sends type "0" and no user id.
        request.type = "3";
        request.user_id = userId;
        wishListener = new SubscriberOnNextListener<UserWishBean>() {
            @Override
            public void onNext(UserWishBean bean) {
                // Both lists are rebuilt from each reply and kept in fields because the click
                // handlers index them by adapter position; both adapters must already exist from
                // setListener when a reply arrives.
                unfinishedEntities = new ArrayList<>();
                unfinishedEntities.addAll(bean.getData().getUnfinished());
                unFinishedAdapter.setNewData(unfinishedEntities);
                finishEntitiesList = new ArrayList<>();
                finishEntitiesList.addAll(bean.getData().getFinish());
                finishedAdapter.setNewData(finishEntitiesList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().UserWish(new ProgressSubscriber(wishListener, mActivity), request);
    }


    @Override
    protected void setListener() {
        imgButAdd.setOnClickListener(this);
        unFinishedAdapter = new DoingFragmentAdapter(R.layout.item_doing_fragment, UN_FINISH); //构建未完成的梦想列表adapter
        recycUnfinished.setItemAnimator(new DefaultItemAnimator());
        recycUnfinished.setAdapter(unFinishedAdapter);
        // On an unfinished item, the state icon marks the wish finished and the plan text opens
        // the editor for that wish.
        unFinishedAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_state:
                        //修改为完成，刷新列表
                        String wishId = unfinishedEntities.get(position).getId();
                        // Status "1" marks the wish done; the lists refresh in the edit callback,
                        // not here.
                        UserStatusWish(wishId, "0", "1");
                        break;
                    case R.id.tv_plan:
                        // Editing passes the wish text, its id, styleType "0" and the current
                        // party_id.
                        startActivity(new Intent(getActivity(), AddAndEditDreamActivity.class)
                                .putExtra("type", EDIT)
                                .putExtra("dream", unfinishedEntities.get(position).getWish())
                                .putExtra("styleType", "0")
                                .putExtra("id", unfinishedEntities.get(position).getId())
                                .putExtra("party_id", party_id));
                        getActivity().overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
                        break;
                }
            }
        });

        finishedAdapter = new DoingFragmentAdapter(R.layout.item_doing_fragment, FINISH); //构建已完成的梦想列表adapter
        // Unlike the unfinished list, this adapter is attached to its RecyclerView later, in
        // processLogic.
        recycFinish.setItemAnimator(new DefaultItemAnimator());
        finishedAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_state:
                        //改为未完成状态
                        String wishId = finishEntitiesList.get(position).getId();
                        // Status "0" moves the wish back to the unfinished list once the reload
                        // arrives.
                        UserStatusWish(wishId, "0", "0");
                        break;
                }
            }
        });
    }

    //修改愿望的状态
    private void UserStatusWish(String wishId, String type, String status) {
        UserWish request = new UserWish();
        request._class = "UserWish";
        request.app = "Party";
        request.id = wishId;
        request.party_id = party_id;
        request.type = type;
        request.status = status;
        // A reply counts as success without checking any status field, and both success and error
        // reload the lists so they match the server.
        wishEditListener = new SubscriberOnNextListener<UserWishEditBean>() {

            @Override
            public void onNext(UserWishEditBean bean) {
                ToastUtil.show("状态修改成功");
                UserWish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                UserWish();
            }
        };
        HttpMethods.getInstance().UserWishEdit(new ProgressSubscriber<>(wishEditListener, mActivity), request);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The party request is started before the layout managers are set, and the lists stay
        // empty until its reply leads to UserWish.
        GetUserCurrentParty();
        recycUnfinished.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycFinish.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycFinish.setAdapter(finishedAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first party request has succeeded, because party_id would still be
        // null.
        if (isOpen) {
            UserWish();
        }
        MainActivity activity = (MainActivity) getActivity();
        long times = activity.getTime() - secondMillis;
        // Only restarts a ticker that initView already started, unsubscribing the old one first so
        // that two tickers never both write the countdown.
        if (subscriber != null) {
            subscriber.unsubscribe();
            SetTime(times);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_but_add:
                // Adding passes type ADD, styleType "1" and party_id but no wish id.
                startActivity(new Intent(getActivity(), AddAndEditDreamActivity.class)
                        .putExtra("type", ADD).putExtra("styleType", "1").putExtra("party_id", party_id));
                getActivity().overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }
}
