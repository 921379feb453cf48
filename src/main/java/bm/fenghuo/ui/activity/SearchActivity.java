/*
 * Hosts four screens, SearchFragment, PartyFragment, DoingFragment and MeFragment, in one
 * container, with a tab bar of ChangeColorIconWithText views. setListener makes the activity the
 * click listener for the tabs, lights the first tab and adds the SearchFragment tagged FIND.
 * onClick then dims every tab, hides every fragment created so far, and shows or creates the
 * chosen one. Each fragment is created on its first selection and afterwards only hidden and
 * shown, so it keeps its state. processLogic calls removeFragment, which removes every fragment
 * the manager reports.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.ui.fragment.DoingFragment;
import bm.fenghuo.ui.fragment.MeFragment;
import bm.fenghuo.ui.fragment.PartyFragment;
import bm.fenghuo.ui.fragment.SearchFragment;
import bm.fenghuo.view.ChangeColorIconWithText;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.find)
    ChangeColorIconWithText find;
    @BindView(R.id.party)
    ChangeColorIconWithText party;
    @BindView(R.id.doing)
    ChangeColorIconWithText doing;
    @BindView(R.id.me)
    ChangeColorIconWithText me;
    @BindView(R.id.fragment)
    FrameLayout fragment;
    /**
     * These stay null until their tab is first chosen; onClick uses null to decide between adding
     * a new fragment and showing the existing one.
     */
    private SearchFragment findFragment;
    private PartyFragment partyFragment;
    private DoingFragment doingFragment;
    private MeFragment meFragment;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        mBack.setVisibility(View.VISIBLE);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        find.setOnClickListener(this);
        party.setOnClickListener(this);
        doing.setOnClickListener(this);
        me.setOnClickListener(this);
        //进来首先将第一个tab高亮
        find.setIconAlpha(1.0f);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The push-up animations apply to every fragment added, shown or hidden in this
        // transaction.
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
        // The check creates the SearchFragment only if none exists yet, matching the lazy creation
        // in onClick.
        if (findFragment == null) {
            findFragment = new SearchFragment();
        }
        transaction.add(R.id.fragment, findFragment, "FIND");
        transaction.commit();


    }

    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Returns early when the manager reports no fragment list at all.
        if (fragmentList == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            transaction.remove(fragmentList.get(i));
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state was
        // saved, at the cost of the change being lost if that state is restored.
        transaction.commitAllowingStateLoss();

    }

    @Override
    public void onClick(View v) {
        // All four tabs are dimmed first; the matching case below then lights only the chosen one.
        resetOtherTabs();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.push_up_in, R.anim.push_up_out);
        // Every fragment that exists is hidden before the chosen one is shown, so at most one is
        // visible after the commit. Example: after visiting FIND and PARTY, clicking DOING hides
        // both and adds a new DoingFragment tagged DOING.
        if (findFragment != null) {
            transaction.hide(findFragment);
        }
        if (partyFragment != null) {
            transaction.hide(partyFragment);
        }
        if (doingFragment != null) {
            transaction.hide(doingFragment);
        }
        if (meFragment != null) {
            transaction.hide(meFragment);
        }
        // An id outside the four cases leaves every fragment hidden and every tab dimmed.
        switch (v.getId()) {
            case R.id.find:
                if (findFragment == null) {
                    findFragment = new SearchFragment();
                    transaction.add(R.id.fragment, findFragment, "FIND");
                } else {
                    transaction.show(findFragment);
                }
                find.setIconAlpha(1.0f);
                break;
            case R.id.party:
                if (partyFragment == null) {
                    partyFragment = new PartyFragment();
                    transaction.add(R.id.fragment, partyFragment, "PARTY");
                } else {
                    transaction.show(partyFragment);
                }
                party.setIconAlpha(1.0f);
                break;
            case R.id.doing:
                if (doingFragment == null) {
                    doingFragment = new DoingFragment();
                    transaction.add(R.id.fragment, doingFragment, "DOING");
                } else {
                    transaction.show(doingFragment);
                }
                doing.setIconAlpha(1.0f);
                break;
            case R.id.me:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fragment, meFragment, "ME");
                } else {
                    transaction.show(meFragment);
                }
                me.setIconAlpha(1.0f);
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets each tab icon's alpha to 0; a tab is lit by setting its alpha to 1.0.
     */
    private void resetOtherTabs() {

        find.setIconAlpha(0);
        party.setIconAlpha(0);
        doing.setIconAlpha(0);
        me.setIconAlpha(0);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        removeFragment();
    }
}
