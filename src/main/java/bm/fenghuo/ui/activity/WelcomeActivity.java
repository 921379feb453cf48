/*
 * Shows three fragment pages (chat, friend, contacts) in a ViewPager. While the view is set up it
 * plays a voice prompt, and processLogic then builds the pages. The chat fragment reports a time
 * through chang, which stores it in current. Selecting page 1 hands that value to the friend
 * fragment, and selecting page 0 posts the saved date and time on RxBus. The two replaceFragment
 * methods jump straight to a page, and onDestroy releases MediaManager.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.inteface.TimeListener;
import bm.fenghuo.ui.fragment.ChatFragment;
import bm.fenghuo.ui.fragment.ContactsFragment;
import bm.fenghuo.ui.fragment.FriendFragment;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import cn.finalteam.toolsfinal.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements TimeListener{
    private ViewPager mPageVp;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private ChatFragment mChatFg;
    private FriendFragment mFriendFg;
    private ContactsFragment mContactsFg;
    /**
     * Marker that SharePreferenceUtil.getTime() is compared against: a stored value equal to -1
     * counts as "no time saved".
     */
    private long noTime=-1;
    /**
     * Last value received through chang; it stays 0 until the chat fragment calls back.
     */
    private long current;
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web_view);
        ToastUtil.playVoicePrompt(this,"welcome_2.m4a");
        mPageVp= getViewById(R.id.viewpager);

    }
    @Override
    protected void initVariable() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        init();
    }

    /**
     * The add order fixes the page indices (0 chat, 1 friend, 2 contacts) that onPageSelected and
     * both replaceFragment methods rely on. Registering this activity on the chat fragment is what
     * makes chang, and so current, ever change.
     */
    private void init() {
        mChatFg = new ChatFragment();
        mFriendFg = new FriendFragment();
        mContactsFg = new ContactsFragment();
        mFragmentList.add(mChatFg);
        mFragmentList.add(mFriendFg);
        mFragmentList.add(mContactsFg);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mPageVp.setAdapter(mFragmentAdapter);
        mPageVp.setCurrentItem(0);
        mChatFg.setListener(this);

        mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The event is posted only when both a non-empty date and a time other than -1 are
                // stored. For example, date "d" and time 30 post "d,30", while a stored time of -1
                // posts nothing.
                if (position == 0){
                    String img;
                    if (TextUtils.isEmpty(SharePreferenceUtil.getDate())){
                        img = "";
                    }else {
                        img=SharePreferenceUtil.getDate();
                    }
                    String time;
                    if (SharePreferenceUtil.getTime()==noTime){
                        time = "";
                    }else {
                        time=""+SharePreferenceUtil.getTime();
                    }
                    if (!TextUtils.isEmpty(img)&&!TextUtils.isEmpty(time)){
                        RxBus.getDefault().post(new UserEvent(img+","+time));}
                }
                else if (position == 1){
                    // Passes the most recent chang value, or 0 if the chat fragment never reported
                    // one.
                    mFriendFg.SetTime(current);

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });



    }
    @Override
    public void chang(long time) {
        current=time;
    }
    public long getTime(){
        return current;
    }
    /**
     * The commit only sets animations; the visible move to the contacts page comes from
     * setCurrentItem(2).
     */
    public void replaceFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.next_enter,R.anim.next_exit);
        fragmentTransaction.commit();
        mPageVp.setCurrentItem(2);
    }
    /**
     * Same as replaceFragment, but it moves to the friend page at index 1.
     */
    public void replaceFragment2() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.next_enter,R.anim.next_exit);
        fragmentTransaction.commit();
        mPageVp.setCurrentItem(1);
    }
}
