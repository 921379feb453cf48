/*
 * Runs the app's main screen: a toolbar countdown, a bottom tab bar, a left drawer menu and one
 * container (R.id.fragment) whose fragment is swapped as the user taps tabs, drawer items or the
 * toolbar buttons. The countdown starts from an intent extra or a stored value, ticks once a
 * second through an Rx interval, and is restarted by SetNewData. RxBus UserEvents posted from this
 * screen and others hide or restore the toolbar and tab bar, or reach into the party and details
 * fragments. The fields current and currenttext track the fragment and tab icon last chosen.
 * initView must create the menu adapter before setListener registers its click listener.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.adapter.MenuAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.MeanuBean;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.ui.fragment.APiaoEmailFragment;
import bm.fenghuo.ui.fragment.CollectFragment;
import bm.fenghuo.ui.fragment.CommentDetailsFragment;
import bm.fenghuo.ui.fragment.CommentFragment;
import bm.fenghuo.ui.fragment.DoingFragment;
import bm.fenghuo.ui.fragment.FindDetailsFragment;
import bm.fenghuo.ui.fragment.FindFragment;
import bm.fenghuo.ui.fragment.FootprintDetailsFragment;
import bm.fenghuo.ui.fragment.FootprintFragment;
import bm.fenghuo.ui.fragment.MeFragment;
import bm.fenghuo.ui.fragment.NewsFragment;
import bm.fenghuo.ui.fragment.PartyFragment;
import bm.fenghuo.ui.fragment.ShowFragment;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.ChangeColorIconWithText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.nineoldandroids.view.ViewHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the drawer menu's child views and for the toolbar and show
 * buttons, and as the drawer listener that animates content and toggles the drawer lock.
 */
public class MainActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener, DrawerLayout.DrawerListener {
    @BindView(R.id.find)
    ChangeColorIconWithText find;
    @BindView(R.id.party)
    ChangeColorIconWithText party;
    @BindView(R.id.doing)
    ChangeColorIconWithText doing;
    @BindView(R.id.me)
    ChangeColorIconWithText me;
    @BindView(R.id.show)
    ChangeColorIconWithText show;
    @BindView(R.id.year_wel)
    TextView yearWel;
    @BindView(R.id.day_wel)
    TextView dayWel;
    @BindView(R.id.hour_wel)
    TextView hourWel;
    @BindView(R.id.min_wel)
    TextView minWel;
    @BindView(R.id.second_wel)
    TextView secondWel;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.toolbar_head)
    Toolbar toolbar_head;
    @BindView(R.id.tab)
    LinearLayout tab;
    /**
     * Backing data for the drawer menu adapter; initView adds a single empty bean, so the menu has
     * one row.
     */
    private List<MeanuBean> list = new ArrayList<>();
    @BindView(R.id.left_menu)
    RecyclerView left_mrecyclerview;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.lift_menu)
    View lift_menu;
    /**
     * No statement in this class assigns this toggle.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private MenuAdapter menuAdapter;
    @BindView(R.id.img_head_notify)
    ImageView imgHeadNotify;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.draerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.time)
    LinearLayout time;

    private Subscription rxSubscription;
    private Fragment current;
    /**
     * Time of the last back press that showed the exit prompt; starts at 0, so the first press
     * never exits.
     */
    private long mBackPressedTime;
    /**
     * Window in ms within which a second back press exits.
     */
    private long TIME_INTERVAL = 1500;
    private Subscription subscribe;
    private Subscriber<Long> subscriber;
    /**
     * A year is taken as 365 days; the int product 31,536,000 is widened to long by the 1000l
     * factor, so 31,536,000,000 ms fits.
     */
    private long yearMillis = 365 * 24 * 60 * 60 * 1000l;
    private long dayMillis = 24 * 60 * 60 * 1000l;
    private long hourMillis = 60 * 60 * 1000l;
    private long minuteMillis = 60 * 1000l;
    private long secondMillis = 1000l;
    /**
     * Starting countdown length in ms, read from the intent or from preferences in initView.
     */
    private long time_main;

    /**
     * Returns the remaining ms computed at the last countdown tick, or 0 before the first tick.
     */
    public long getTime() {
        return current_time;
    }

    /**
     * Builds the drawer adapter on the first call and only refreshes it on later calls, so the
     * click listener added in setListener stays on the same adapter.
     */
    private void SetMenu() {
        left_mrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(R.layout.menu_item_head_layout, list);
            left_mrecyclerview.setAdapter(menuAdapter);
        } else {
            menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each tab and drawer target is created once and reused across replace calls, so fragment
     * state kept in these objects survives switching.
     */
    private FindFragment findFragment = new FindFragment();
    private PartyFragment partyFragment = new PartyFragment();
    private DoingFragment doingFragment = new DoingFragment();
    private MeFragment meFragment = new MeFragment();
    private ShowFragment showFragment = new ShowFragment();
    private FindDetailsFragment findDetailsFragment = new FindDetailsFragment();

    // tab icon that is highlighted again when the drawer closes
    private ChangeColorIconWithText currenttext;

    private CollectFragment collectFragment = new CollectFragment();
    private FootprintFragment footprintFragment = new FootprintFragment();
    private FootprintDetailsFragment footprintDetailsFragment = new FootprintDetailsFragment();
    private NewsFragment newsFragment = new NewsFragment();
    private CommentFragment commentFragment = new CommentFragment();
    private CommentDetailsFragment commentDetailsFragment = new CommentDetailsFragment();
    private APiaoEmailFragment aPiaoEmailFragment = new APiaoEmailFragment();

    /**
     * The id of the view onClick handled last; -1 before any.
     */
    private int lastClickedId = -1;
    /**
     * View id of the click currently being handled in onClick.
     */
    private int id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        initSystemBar(this, R.color.common);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar_head);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The loop body runs once, giving the menu exactly one row.
        for (int x = 0; x < 1; x++) {
            MeanuBean meanuBean = new MeanuBean();
            list.add(meanuBean);
        }
        // -1 marks that the launching intent carried no countdown value.
        time_main = getIntent().getLongExtra("time", -1);
        Log.e("jump=", time_main + "_");
        if (time_main == -1) {
            // Fallback: the value stored by SetNewData, minus one second.
            time_main = SharePreferenceUtil.getTime() - 1000;
            Log.e("sp=", time_main + "_");
        }
        SetTime(time_main);
        SetMenu();
        // Swiping cannot open the drawer; it is opened only through the back button with
        // openDrawer, and onDrawerOpened then unlocks it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * Remaining ms as of the last tick; written by the countdown subscriber and returned by
     * getTime.
     */
    public long current_time;

    // Counts the remaining milliseconds down once a second and shows them as years/days/hours/minutes/seconds
    public void SetTime(final long current) {
        subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // interval emits 0, 1, 2... starting one second after subscription, so this is the
                // time still left. Example: current 90,061,000 and aLong 0 give 1 day, 1 hour, 1
                // minute, 1 second, shown as 00, 01, 01, 01, 01.
                long time = current - (aLong * 1000);
                current_time = time;
                // Each unit is the quotient after removing the larger units by modulo; values
                // under 10 get a leading zero below.
                int year_time = (int) (time / yearMillis);
                int day_time = (int) ((time % yearMillis) / dayMillis);
                int hour_time = (int) (time % dayMillis / hourMillis);
                int minute_time = (int) (time % hourMillis / minuteMillis);
                int second_time = (int) (time % minuteMillis / secondMillis);
                yearWel.setText(year_time < 10 ? "0" + year_time : "" + year_time);
                dayWel.setText(day_time < 10 ? "0" + day_time : "" + day_time);
                hourWel.setText(hour_time < 10 ? "0" + hour_time : "" + hour_time);
                minWel.setText(minute_time < 10 ? "0" + minute_time : "" + minute_time);
                secondWel.setText(second_time < 10 ? "0" + second_time : "" + second_time);
            }

            @Override
            public void onStart() {

            }
        };
        // Results are moved to the main thread because onNext writes to TextViews. The subscriber
        // is kept in a field so SetNewData can stop it, and is released at destroy.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(current, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registers the subscriber with the base class's subscription tracking.
        addSubscription(subscriber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handed to the party fragment as well, whether or not it is the fragment on
        // screen.
        partyFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // menuAdapter is created in SetMenu during initView; it must already exist here or this
        // call fails.
        menuAdapter.setOnRecyclerViewItemChildClickListener(this);
        drawerLayout.addDrawerListener(this);
        back.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        show.setOnClickListener(this);
        // This transaction is committed only in the else branch below; the party branch commits a
        // separate transaction without animations.
        final FragmentManager manager = getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
        String partyFrag = getIntent().getStringExtra("partyFrag");
        // A launch intent with the extra "partyFrag" set to the same text opens on the party tab;
        // otherwise the find tab is shown.
        if ("partyFrag".equals(partyFrag)) {
            resetOtherTabs();
            party.setIconAlpha(1.0f);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, partyFragment).commit();
            current = partyFragment;
            currenttext = party;
        } else {
            resetOtherTabs();
            find.setIconAlpha(1.0f);
            transaction.replace(R.id.fragment, findFragment, "FIND");
            transaction.commit();
            current = findFragment;
            currenttext = find;
        }
        // throttleFirst ignores repeat taps on a tab within one second of the first. Each tab
        // handler shows the tab bar, swaps iv_back for back, replaces the container with its
        // fragment under a tag and lights only its own icon.
        RxView.clicks(find)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        currenttext = find;
                        tab.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        Log.e("find", "find");
                        resetOtherTabs();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
                        transaction.replace(R.id.fragment, findFragment, "FIND");
                        transaction.commitAllowingStateLoss();
                        current = findFragment;
                        find.setIconAlpha(1.0f);
                    }
                });
        RxView.clicks(party)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        currenttext = party;
                        tab.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        Log.e("party", "party");
                        resetOtherTabs();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
                        transaction.replace(R.id.fragment, partyFragment, "PARTY");
                        transaction.commitAllowingStateLoss();
                        // current is set to findFragment here as in the doing and me handlers;
                        // only the icon and currenttext record which tab is selected.
                        current = findFragment;
                        party.setIconAlpha(1.0f);
                    }
                });
        RxView.clicks(doing)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        currenttext = doing;
                        tab.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        Log.e("doing", "doing");
                        resetOtherTabs();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
                        transaction.replace(R.id.fragment, doingFragment, "DOING");
                        transaction.commitAllowingStateLoss();
                        current = findFragment;
                        doing.setIconAlpha(1.0f);
                    }
                });
        RxView.clicks(me)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        currenttext = me;
                        tab.setVisibility(View.VISIBLE);
                        iv_back.setVisibility(View.GONE);
                        back.setVisibility(View.VISIBLE);
                        Log.e("me", "me");
                        resetOtherTabs();
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
                        transaction.replace(R.id.fragment, meFragment, "ME");
                        transaction.commitAllowingStateLoss();
                        current = findFragment;
                        me.setIconAlpha(1.0f);
                    }
                });

    }


    /**
     * Removes every fragment the manager currently holds, such as fragments it re-added when the
     * activity was recreated, before processLogic continues.
     */
    @SuppressWarnings("RestrictedApi")
    private void removeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        // getFragments may return null when nothing has been added, so the transaction is skipped
        // then.
        if (fragments != null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.remove(fragments.get(i));
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View view) {
        // All tab icons are dimmed first; for back and iv_back, onDrawerClosed or replaceFragment
        // light an icon again afterwards.
        resetOtherTabs();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
        id = view.getId();
        switch (id) {
            case R.id.back:
                menuAdapter.notifyDataSetChanged();
                // openDrawer works even while the drawer is locked closed; onDrawerOpened then
                // unlocks it so the user can swipe it shut.
                drawerLayout.openDrawer(lift_menu);
                menuAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_back:
                tab.setVisibility(View.VISIBLE);
                replaceFragment(findFragment);
                back.setVisibility(View.VISIBLE);
                iv_back.setVisibility(View.GONE);
                // "112" matches none of the named cases in processLogic's handler, so it falls
                // into the branch that restores the system bar, action bar and tab bar.
                RxBus.getDefault().post(new UserEvent("112"));
                break;
            case R.id.show:
                // While the show fragment is shown, further taps on show do not replace it again.
                if (!showFragment.isAdded()) {
                    transaction.replace(R.id.fragment, showFragment, "SHOW");
                }
                resetOtherTabs();
                currenttext = show;
                show.setIconAlpha(1.0f);
                break;
        }
        lastClickedId = id;
        // Committed for every clicked id, including back and iv_back where the transaction stays
        // empty; commitAllowingStateLoss avoids an exception if state was already saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets all five tab icons to alpha 0; callers then set the chosen icon to 1 so exactly that
     * one is highlighted.
     */
    private void resetOtherTabs() {
        find.setIconAlpha(0.0f);
        party.setIconAlpha(0.0f);
        doing.setIconAlpha(0.0f);
        me.setIconAlpha(0.0f);
        show.setIconAlpha(0.0f);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Clears leftover fragments before subscribing to bus events.
        removeFragment();
        rxSubscription = RxBus.getDefault()
                .toObserverable(UserEvent.class)
                .subscribe(new Action1<UserEvent>() {
                    @Override
                    public void call(UserEvent userEvent) {
                        // "1" hides the toolbar and tab bar, "3" closes the current details
                        // fragment, "4" is forwarded to the party fragment, and any other name
                        // restores the system bar color, toolbar and tab bar.
                        if ("1".equals(userEvent.name)) {
                            getSupportActionBar().hide();
                            tab.setVisibility(View.GONE);
                        } else if ("3".equals(userEvent.name)) {
                            // Acts on the FindDetailsFragment most recently created by
                            // SetFragement, or the initial instance if none was.
                            findDetailsFragment.close();
                        } else if ("4".equals(userEvent.name)) {
                            partyFragment.setGong();
                        } else {
                            initSystemBar(MainActivity.this, R.color.common);
                            getSupportActionBar().show();
                            tab.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    protected void onDestroy() {
        // rxSubscription is set in processLogic and must not be null here.
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        // Unbinds the library's empty Unbinder constant.
        Unbinder.EMPTY.unbind();
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        // The item is read before the switch because only the menu_text case uses its content.
        MeanuBean meanuBean = (MeanuBean) adapter.getItem(i);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.next_enter, R.anim.next_exit);
        switch (view.getId()) {
            case R.id.menu_text:
                Snackbar.make(drawerLayout, meanuBean.getContent(), Snackbar.LENGTH_SHORT).show();
                break;
            case R.id.ll_news:
                back.setVisibility(View.GONE);
                tab.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                // The news, footprint, collect, comment and search cases share one pattern: hide
                // back and the tab bar, show iv_back, replace the container, record current, and
                // light the find icon so it is the one restored when the drawer closes.
                fragmentTransaction.replace(R.id.fragment, newsFragment, "SHOW");
                current = newsFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;
            case R.id.ll_footprint:
                back.setVisibility(View.GONE);
                tab.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                // Passes a type code to the fragment before it is attached by the replace below.
                footprintFragment.sendType("5555");
                fragmentTransaction.replace(R.id.fragment, footprintFragment, "SHOW");
                current = footprintFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;

            case R.id.ll_home:
                fragmentTransaction.replace(R.id.fragment, findFragment, "FIND");
                current = findFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;
            case R.id.ll_collect:
                back.setVisibility(View.GONE);
                tab.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                collectFragment.sendType("44444");
                fragmentTransaction.replace(R.id.fragment, collectFragment, "SHOW");
                current = collectFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;
            case R.id.ll_comment:
                back.setVisibility(View.GONE);
                tab.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                commentFragment.setData();
                fragmentTransaction.replace(R.id.fragment, commentFragment, "SHOW");
                current = commentFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;
            case R.id.ll_apiao_email:
                tab.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                // replaceFragment commits its own transaction, so fragmentTransaction stays
                // uncommitted in this case, as in the menu_text, leave and setup cases.
                replaceFragment(aPiaoEmailFragment);
                break;
            case R.id.search:
                tab.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                iv_back.setVisibility(View.VISIBLE);
                showFragment.sendType("3333");
                fragmentTransaction.replace(R.id.fragment, showFragment, "SHOW");
                current = showFragment;
                fragmentTransaction.commitAllowingStateLoss();
                resetOtherTabs();
                find.setIconAlpha(1.0f);
                currenttext = find;
                break;
            case R.id.ll_leave:
                startActivity(new Intent(this, AskForLeaveActivity.class));
                break;
            case R.id.ll_setup:
                startActivity(new Intent(this, SiteActivity.class));
                break;
            default:
                break;
        }
        // Closing triggers onDrawerClosed, which relights currenttext and locks the drawer again.
        drawerLayout.closeDrawers();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        View mContent = drawerLayout.getChildAt(0);
        View mMenu = drawerView;
        // scale runs from 1 when closed to 0 when fully open.
        float scale = 1 - slideOffset;
        float rightScale = 0.8f + scale * 0.2f;
        float leftScale = 1 - 0.3f * scale;
        // Menu alpha grows from 0.6 closed to 1.0 open; at slideOffset 0.5 it is 0.8.
        ViewHelper.setAlpha(mMenu, 0.6f + 0.4f * (1 - scale));
        // The content slides right by the menu width times slideOffset, e.g. 600 px menu at 0.5
        // gives 300 px, keeping it beside the drawer.
        ViewHelper.setTranslationX(mContent,
                mMenu.getMeasuredWidth() * (1 - scale));
        // Pivot on the left edge at mid height.
        ViewHelper.setPivotX(mContent, 0);
        ViewHelper.setPivotY(mContent,
                mContent.getMeasuredHeight() / 2);
        mContent.invalidate();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Unlocked while open so the user can swipe the drawer shut.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // currenttext is set in setListener before the drawer can be opened, so it is non-null
        // here.
        currenttext.setIconAlpha(1.0f);
        // Locks again so a swipe cannot reopen the drawer; only the back button does.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * Only the data value matching the literal below opens a details fragment; any other value
     * commits an empty transaction.
     */
    public void SetFragement(String data, String position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if ("发现详情".equals(data)) {
            // A fresh fragment each call, so the field always points to the latest one, which the
            // "3" bus event closes.
            findDetailsFragment = new FindDetailsFragment();
            findDetailsFragment.getPosition(position);
            fragmentTransaction.replace(R.id.fragment, findDetailsFragment, position)
                    .addToBackStack(null);
            current = findDetailsFragment;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void FootFragement() {
        replaceFragment(findFragment);
    }

    public void SetCommentDetailFragement(String data, String position) {
        // The toolbar switches to the iv_back button even when data does not match and nothing is
        // replaced.
        back.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if ("评论详情".equals(data)) {
            // The comment is loaded with the position before the fragment is attached.
            commentDetailsFragment.loadComment(position, this);
            fragmentTransaction.replace(R.id.fragment, commentDetailsFragment, position);
            current = commentDetailsFragment;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shared by onClick, the drawer handler and callers elsewhere; always leaves the find icon lit
     * whatever fragment is passed.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.next_enter, R.anim.next_exit);
        fragmentTransaction.replace(R.id.fragment, fragment);
        // Uses commit(), which throws IllegalStateException if the activity state has already been
        // saved, unlike the commitAllowingStateLoss calls elsewhere.
        fragmentTransaction.commit();
        current = fragment;
        resetOtherTabs();
        find.setIconAlpha(1.0f);
    }

    @Override
    public void onBackPressed() {
        // A second press within 1500 ms of the prompt finishes the activity and kills the process;
        // otherwise the prompt is shown and the time recorded.
        if ((mBackPressedTime + TIME_INTERVAL) > System.currentTimeMillis()) {
            finish();
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
        } else {
            Snackbar.make(fragment, "再按一次退出", Snackbar.LENGTH_LONG).show();
            mBackPressedTime = System.currentTimeMillis();
        }
    }

    /**
     * Parses dates at local midnight in the default time zone.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Restarts the countdown toward the given yyyy-MM-dd date; does nothing until SetTime has
     * created a subscriber.
     */
    public void SetNewData(String uploadTime) {
        if (subscriber != null) {
            // The old countdown is stopped first; on a parse failure or a date not in the future
            // it is not restarted.
            subscriber.unsubscribe();
            Date parse = null;
            try {
                parse = formatter.parse(uploadTime);
                long time = parse.getTime();
                if (time - System.currentTimeMillis() > 0) {
                    // Stored so initView can resume the countdown on a later launch. Example: a
                    // date 90,061,000 ms ahead of now restarts the display at 00, 01, 01, 01, 01.
                    SharePreferenceUtil.setTime(time - System.currentTimeMillis());
                    SetTime(time - System.currentTimeMillis());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }
}
