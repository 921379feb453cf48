/*
 * Covers the first-run welcome flow, the main screen's countdown, tabs and drawer rows, and
 * leaving the app with two back presses, all under Robolectric. Users are added straight into the
 * server's State. logIn adds a user when the phone is new, submits LoginActivity and returns
 * whichever screen it opens. returningUser stores the first-run flag and a time left, so login
 * lands on MainActivity instead of the welcome screen. Countdown checks split a millisecond span
 * into whole 365-day years and the days left over, each padded to two digits. waitForScreen and
 * waitToShow poll until the replies have been drawn.
 */
package bm.fenghuo.ui.activity;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.tap;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitUntil;
import static bm.fenghuo.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.ui.fragment.APiaoEmailFragment;
import bm.fenghuo.ui.fragment.CollectFragment;
import bm.fenghuo.ui.fragment.CommentFragment;
import bm.fenghuo.ui.fragment.DoingFragment;
import bm.fenghuo.ui.fragment.FindFragment;
import bm.fenghuo.ui.fragment.FootprintFragment;
import bm.fenghuo.ui.fragment.FriendFragment;
import bm.fenghuo.ui.fragment.MeFragment;
import bm.fenghuo.ui.fragment.NewsFragment;
import bm.fenghuo.ui.fragment.PartyFragment;
import bm.fenghuo.ui.fragment.ShowFragment;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 5, 7 and 8: the first run, the main screen, back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * One year is taken as 365 days in milliseconds, the unit the countdown's year field is
     * checked against; DAY is 24 hours.
     */
    private static final long YEAR = 31536000000L;
    private static final long DAY = 86400000L;

    private State state;

    @Before
    public void setUp() {
        state = TestSupport.server().state;
    }

    /** Logs in through LoginActivity and returns the screen it opens. */
    private <T extends Activity> T logIn(String phone, Class<T> screen) {
        // State is changed under its own monitor here and in the tab test, and a phone that
        // already exists is reused rather than added twice.
        synchronized (state) {
            if (state.userByPhone(phone) == null) {
                state.addUser(phone, "secret");
            }
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_zh, phone);
        type(login, R.id.et_zh2, "secret");
        click(login, R.id.tv_submit);
        // The login screen finishes on success, so waiting for that makes sure the next screen has
        // already been started.
        waitForFinish(login);
        return next(login, screen);
    }

    /** A user who went through the first run already, with this much time left stored. */
    private MainActivity returningUser(String phone, long timeLeft) {
        // Marks the first run as done; together with the stored time, this makes login open
        // MainActivity, which next then asserts.
        SharePreferenceUtil.put(RuntimeEnvironment.getApplication(), "isOpen", true);
        SharePreferenceUtil.setTime(timeLeft);
        return logIn(phone, MainActivity.class);
    }

    /** Waits until the fragment shown in the main screen is of this type and shows the text. */
    private static Fragment waitForScreen(final MainActivity main, final Class<?> type, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // R.id.fragment is the main screen's container, so this reads whichever tab or
                // drawer page is showing.
                Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment);
                // A null text checks only the type, for pages whose content is not asserted.
                return type.isInstance(f) && (text == null || withText(f.getView(), text) != null);
            }
        });
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** Waits until a view below root shows the text. */
    private static void waitToShow(final View root, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return withText(root, text) != null;
            }
        });
    }

    private static String two(long n) {
        // Pads a count to two digits, for example 2 becomes "02", matching the countdown fields.
        return String.format(Locale.ROOT, "%02d", n);
    }

    private static void tab(MainActivity main, int id) {
        // The lookup is scoped to the tab bar because ids such as doing also occur inside the
        // party fragment.
        main.findViewById(R.id.tab).findViewById(id).performClick();
        // Runs the posted work so the fragment swap has happened before the caller waits on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drawerRow(MainActivity main, int id) {
        // Taps back first, and the row is then looked up inside left_menu only.
        click(main, R.id.back);
        main.findViewById(R.id.left_menu).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunPicksTheDateCountsDownAndEntersTheApp() {
        WelcomeActivity welcome = logIn("13900000001", WelcomeActivity.class);
        click(welcome, R.id.tv_date);
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, 3);
        // Three years and 40 days ahead, so that left / YEAR comes out as 3 whichever leap days
        // fall in between.
        date.add(Calendar.DATE, 40);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日", Locale.ROOT).format(date.getTime()), SharePreferenceUtil.getDate());

        // The countdown runs to midnight of the picked day, so left is measured to that moment.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        long left = date.getTimeInMillis() - System.currentTimeMillis();
        click(welcome, R.id.tv_chat_day);
        View chat = welcome.findViewById(R.id.viewpager);
        // Example with no leap day in range: 1135 days ahead minus part of today leaves 1134 whole
        // days, which gives "03" for years and 1134 - 1095 = 39 days, shown as "39".
        waitForText(chat, R.id.year_wel, two(left / YEAR));
        assertEquals(two(left % YEAR / DAY), text(chat, R.id.day_wel));

        // A second tap moves the pager to the friend page at index 1.
        click(welcome, R.id.tv_chat_day);
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        View friend = null;
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            // Keeps the last FriendFragment found among the welcome screen's fragments.
            friend = f instanceof FriendFragment ? f.getView() : friend;
        }
        waitForText(friend, R.id.year_wel, two(left / YEAR));
        // The friend page's own button moves the pager on to index 2.
        friend.findViewById(R.id.tv_chat_day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());

        click(welcome, R.id.tv_how_to_do);
        // Leaving the welcome screen stores the first-run flag and hands the countdown's current
        // time to MainActivity as the time extra.
        assertTrue(welcome.isFinishing());
        assertTrue((Boolean) SharePreferenceUtil.get("isOpen", false));
        Intent intent = shadowOf(welcome).peekNextStartedActivity();
        long time = intent.getLongExtra("time", -1);
        // The countdown's latest tick: at most left, and within a second of what is left now.
        assertTrue(time <= left && time > date.getTimeInMillis() - System.currentTimeMillis() - 1000);
        assertEquals(time, SharePreferenceUtil.getTime());
        MainActivity main = next(welcome, MainActivity.class);
        // The user has no name set, so the party page shows the phone.
        waitForScreen(main, PartyFragment.class, "13900000001");
        waitForText(main, R.id.year_wel, two(left / YEAR));

        // Logging in again now opens MainActivity directly, because the first-run flag is stored.
        logIn("13900000001", MainActivity.class);
    }

    @Test
    public void mainScreenCountsDownAndOpensEachTabAndDrawerRow() {
        State.User user;
        synchronized (state) {
            // Another user's published party gives the find page an entry to list.
            State.Party published = state.partyOf(state.addUser("13900000003", "secret"));
            published.party_name = "别人的派对";
            published.published = true;
            user = state.addUser("13900000002", "secret");
            user.user_name = "小明";
            user.signature = "活在当下";
        }

        // Two years, three days, four hours, five minutes and fifty seconds; each field reads 02,
        // 03, 04 and 05, and the fifty seconds leave room for the clock to tick before the checks
        // run.
        MainActivity main = returningUser("13900000002", 2 * YEAR + 3 * DAY + 4 * 3600000L + 5 * 60000L + 50000L);
        waitForText(main, R.id.year_wel, "02");
        assertEquals("03", text(main, R.id.day_wel));
        assertEquals("04", text(main, R.id.hour_wel));
        assertEquals("05", text(main, R.id.min_wel));
        waitForScreen(main, FindFragment.class, "别人的派对");

        // The user has no party yet, and opening the party tab creates one named after the user
        // without showing a toast.
        assertNull(state.findParty(user));
        tap(main.findViewById(R.id.tab).findViewById(R.id.party));
        Fragment party = waitForScreen(main, PartyFragment.class, "小明");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("小明", state.findParty(user).party_name);
        View bar = main.findViewById(R.id.tab);
        // Opening the to-do page inside the party hides the tab bar and the action bar, and its
        // back button shows both again.
        party.getView().findViewById(R.id.doing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(main.getSupportActionBar().isShowing());
        party.getView().findViewById(R.id.back_doing).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(main.getSupportActionBar().isShowing());

        tab(main, R.id.doing);
        // The to-do tab also shows the countdown's two years.
        waitForScreen(main, DoingFragment.class, "02");
        tab(main, R.id.me);
        waitForScreen(main, MeFragment.class, "活在当下");
        tab(main, R.id.show);
        waitForScreen(main, ShowFragment.class, null);
        tab(main, R.id.find);
        waitForScreen(main, FindFragment.class, null);
        // After switching to find, the party and show tabs share the same unselected text colour.
        int unselected = ((TextView) main.findViewById(R.id.party)).getCurrentTextColor();
        assertEquals(unselected, ((TextView) main.findViewById(R.id.show)).getCurrentTextColor());
        tab(main, R.id.show);
        waitForScreen(main, ShowFragment.class, null);

        // The drawer has to show the user's name before its rows are used.
        waitToShow(main.findViewById(R.id.left_menu), "小明");
        drawerRow(main, R.id.ll_news);
        waitForScreen(main, NewsFragment.class, "[未读]寄语功能上线");
        // The news page hides the tab bar; its back button returns to the find page and shows the
        // bar again.
        assertEquals(View.GONE, bar.getVisibility());
        click(main, R.id.iv_back);
        waitForScreen(main, FindFragment.class, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The search row opens the show page rather than a page of its own.
        drawerRow(main, R.id.search);
        waitForScreen(main, ShowFragment.class, null);
        drawerRow(main, R.id.ll_home);
        waitForScreen(main, FindFragment.class, "别人的派对");
        drawerRow(main, R.id.ll_collect);
        waitForScreen(main, CollectFragment.class, null);
        drawerRow(main, R.id.ll_footprint);
        waitForScreen(main, FootprintFragment.class, null);
        drawerRow(main, R.id.ll_comment);
        waitForScreen(main, CommentFragment.class, null);
        drawerRow(main, R.id.ll_apiao_email);
        waitForScreen(main, APiaoEmailFragment.class, null);
        // The leave and setup rows start activities instead of swapping the fragment.
        drawerRow(main, R.id.ll_leave);
        next(main, AskForLeaveActivity.class);
        drawerRow(main, R.id.ll_setup);
        next(main, SiteActivity.class);
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = returningUser("13900000004", YEAR);
        // The first press only shows the exit hint; the second press finishes the screen and kills
        // the app's process.
        main.onBackPressed();
        waitToShow(main.getWindow().getDecorView(), "再按一次退出");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void firstRunCountdownOfTheStoredTimeNearItsEndStopsThere() {
        WelcomeActivity welcome = logIn("13900000006", WelcomeActivity.class);
        click(welcome, R.id.tv_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        // Two seconds are stored while the pager is on page 1, and the return to page 0 then
        // counts down from them, ending around end.
        SharePreferenceUtil.setTime(2000);
        pager.setCurrentItem(0);
        long end = System.currentTimeMillis() + 2000;
        View friend = null;
        for (Fragment f : welcome.getSupportFragmentManager().getFragments()) {
            friend = f instanceof FriendFragment ? f.getView() : friend;
        }
        // the friend page counts from the time the chat page last showed: let it show one
        waitUntil(System.currentTimeMillis() + 1100);
        pager.setCurrentItem(1);
        // by then the friend page, counting from the chat page's last value, would show a negative second
        waitUntil(end + 4300);
        // About 4.3 seconds after the end, the friend page's seconds field must not have gone
        // below zero.
        assertFalse(text(friend, R.id.second_wel).contains("-"));
        friend.findViewById(R.id.tv_chat_day).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(welcome, R.id.tv_how_to_do);
        // The time handed on when leaving must not be negative either.
        assertTrue(SharePreferenceUtil.getTime() >= 0);
    }
}
