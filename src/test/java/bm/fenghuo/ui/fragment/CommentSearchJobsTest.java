/*
 * Robolectric tests that drive the main screen and the screens it opens against the server state
 * that TestSupport provides, covering party comments, thread replies, my comments, news,
 * collections, footprints, search and countdowns. Each test first builds its data, either by
 * writing users and parties straight into the state under its lock or through `call` to the app's
 * API. It then logs a user in, builds the main screen and works it with TestSupport's click, type
 * and wait helpers. It checks row counts, texts and toasts, and several checks compare the screens
 * with the server tables. The static phone counter and the kept main-screen controller are the
 * only state shared between helpers.
 */
package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.call;
import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.row;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForRows;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static bm.fenghuo.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Callable;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.adapter.TalkDetailAdapter;
import bm.fenghuo.ui.activity.CommentWriteActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.NewsDetailsActivity;
import bm.fenghuo.ui.activity.PersonActivity;
import bm.fenghuo.ui.activity.SearchResultsActivity;
import bm.fenghuo.ui.activity.SearchUsersActivity;
import bm.fenghuo.ui.activity.TalkActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 46 to 52: comments on a party and in a thread, my comments, news, collections, footprints, search. */
@RunWith(RobolectricTestRunner.class)
public class CommentSearchJobsTest {

    /**
     * Static, so it keeps counting across test instances; each new user takes the next number, so
     * the first one in a run gets the phone 13300000001.
     */
    private static int phones;
    private State state;

    @Before
    public void setUp() {
        // Every direct read or write of this state in the tests below locks it, as the state is
        // otherwise changed through API calls.
        state = TestSupport.server().state;
    }

    /**
     * Gives the user no party. The name is built before owner increments the counter, so if this
     * is the first user of the run it is named "我0" and gets phone 13300000001.
     */
    private State.User logIn() {
        // Storing the id makes the app's screens act as this user, so tests call this before
        // building the main screen.
        State.User u = owner("我" + phones, null);
        SharePreferenceUtil.setUserId(u.id);
        return u;
    }

    /** A user named name; with a party name, their party is published and its date is two years and some weeks away. */
    private State.User owner(String name, String partyName) {
        // The lock is held for the whole setup, so a reader that also locks the state sees the
        // user together with its finished party.
        synchronized (state) {
            State.User u = state.addUser(String.valueOf(13300000000L + ++phones), "secret1");
            u.user_name = name;
            if (partyName != null) {
                State.Party p = state.partyOf(u);
                p.party_name = partyName;
                // The long literal keeps the product from overflowing int: 800 × 86,400,000 =
                // 69,120,000,000 ms, which is 800 days, and the search rows show that as "02"
                // years. The date is formatted in the default time zone to the second.
                p.death_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 800 * 86400000L));
                p.published = true;
            }
            return u;
        }
    }

    /**
     * Joins the user id and their party's id with an underscore, e.g. "5_9", which is the argument
     * SetFragement takes for "发现详情".
     */
    private String key(State.User u) {
        return u.id + "_" + state.findParty(u).id;
    }

    /**
     * Kept so that tests can pause and resume the same main screen to make it reload its lists.
     */
    private ActivityController<MainActivity> mainScreen;

    private MainActivity main() {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // method returns.
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        return mainScreen.get();
    }

    private void openParty(MainActivity main, State.User owner) {
        main.SetFragement("发现详情", key(owner));
        // Waiting for the party's name makes sure the detail has loaded before a test clicks
        // anything on it.
        waitForText(main, R.id.find_party_name, state.findParty(owner).party_name);
    }

    /**
     * Every drawer item lives in the first row of the left menu. Idling the main looper lets the
     * click's work run before the caller starts waiting for rows.
     */
    private void drawer(MainActivity main, int item) {
        click(main, R.id.back);
        row((RecyclerView) main.findViewById(R.id.left_menu), 0).findViewById(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for the next page once the last one has ended loading, as a user's scroll would. */
    private static void loadMore(final BGARefreshLayout refresh) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled until the last page has finished, so that each call starts exactly one
                // new load.
                return !refresh.isLoadingMore();
            }
        });
        refresh.beginLoadingMore();
    }

    /**
     * Waits for an exact size, so a table that jumps past the size never matches and the wait does
     * not end.
     */
    private void waitForTable(final String table, final int size) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (state) {
                    return state.table(table).size() == size;
                }
            }
        });
    }

    /**
     * Needs the party detail to be open. Taking the count before clicking lets the wait see
     * exactly the one new row, and the toast then confirms the screen took the server's reply.
     */
    private void writeComment(MainActivity main, String msg) {
        int before = state.table("comment").size();
        click(main, R.id.find_write_party);
        type(main, R.id.find_comment_edit, msg);
        click(main, R.id.write_save);
        waitForTable("comment", before + 1);
        waitForToast("评论成功");
    }

    @Test
    public void partyCommentsListTenAPageAndShowANewOne() {
        State.User owner = owner("主人甲", "甲的派对");
        State.User other = owner("路人甲", null);
        for (int i = 1; i <= 10; i++) {
            // Ten comments on the owner's party, all from the other user; 评论1 is the oldest.
            call("app", "Party", "class", "AddComment", "user_id", owner.id, "from", other.id, "u_id", other.id, "msg", "评论" + i);
        }
        logIn();
        MainActivity main = main();
        openParty(main, owner);
        writeComment(main, "我的话");
        // Ten from the API and one written here make the title's 11.
        waitForText(main, R.id.find_detail_talk_title, "11条评论");
        click(main, R.id.find_detail_talk);
        RecyclerView talk = (RecyclerView) main.findViewById(R.id.find_detail_talk_recyclerview);
        // All eleven show: the new comment sits on top (row 0) and the oldest, 评论1 by 路人甲, is at
        // the bottom (row 10).
        waitForRows(main, R.id.find_detail_talk_recyclerview, 11);
        assertEquals("我的话", text(row(talk, 0), R.id.find_talk_content));
        assertEquals("评论1", text(row(talk, 10), R.id.find_talk_content));
        assertEquals("路人甲", text(row(talk, 10), R.id.find_talk_name));
    }

    @Test
    public void replyInAThreadShowsInItsPages() {
        State.User owner = owner("主人乙", "乙的派对");
        State.User other = owner("路人乙", null);
        State.User me = logIn();
        final MainActivity main = main();
        openParty(main, owner);
        writeComment(main, "楼主");
        click(main, R.id.find_detail_talk);
        final RecyclerView talk = (RecyclerView) main.findViewById(R.id.find_detail_talk_recyclerview);
        waitForRows(main, R.id.find_detail_talk_recyclerview, 1);
        // The server id of the one top-level comment, taken from the adapter, is what the replies
        // below point to.
        String id = ((TalkDetailAdapter) talk.getAdapter()).getItem(0).getId();
        for (int i = 1; i <= 10; i++) {
            call("app", "Party", "class", "PersonAddComment", "comment_id", id, "from", other.id, "u_id", other.id, "msg", "回复" + i);
        }
        // Clicking the commenter's photo opens the reply writer for that comment.
        row(talk, 0).findViewById(R.id.find_talk_photo).performClick();
        CommentWriteActivity write = next(main, CommentWriteActivity.class);
        type(write, R.id.comment_edit_content, "我也回复");
        click(write, R.id.write_save);
        waitForFinish(write);
        // Pausing and resuming makes the main screen load the list again, so it picks up the
        // replies.
        mainScreen.pause().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Still one top-level row, and its count is the ten API replies plus the one
                // written here, 11.
                return talk.getAdapter().getItemCount() == 1 && text(row(talk, 0), R.id.find_look_talk).equals("查看全部11条评论");
            }
        });
        row(talk, 0).findViewById(R.id.find_look_talk).performClick();
        TalkActivity thread = next(main, TalkActivity.class);
        // The thread screen shows the parent comment and its author above the replies.
        waitForText(thread, R.id.find_talk_content, "楼主");
        assertEquals(me.user_name, text(thread, R.id.find_talk_name));
        RecyclerView replies = (RecyclerView) thread.findViewById(R.id.find_talk_recyclerview);
        waitForRows(thread, R.id.find_talk_recyclerview, 11);
        // Laying out row 10, the last of the first load, makes the list fetch more, and it grows
        // to 12. Row 11 is then the reply written on screen.
        row(replies, 10);
        waitForRows(thread, R.id.find_talk_recyclerview, 12);
        assertEquals("我也回复", text(row(replies, 11), R.id.find_talk_content));
        assertEquals(me.user_name, text(row(replies, 11), R.id.find_talk_name));
    }

    @Test
    public void myCommentsListAndOneOpens() {
        State.User owner = owner("主人丁", "丁的派对");
        logIn();
        MainActivity main = main();
        openParty(main, owner);
        writeComment(main, "我的评论");
        // Opening "my comments" from the drawer lists the comment just written, together with the
        // name of the party it was left on.
        drawer(main, R.id.ll_comment);
        waitForRows(main, R.id.search_recyclerview, 1);
        View row = row((RecyclerView) main.findViewById(R.id.search_recyclerview), 0);
        assertEquals("我的评论", text(row, R.id.cela_msg));
        assertEquals("丁的派对", text(row, R.id.cela_party_msg));
        // The photo opens the party's item view, which shows the party, its owner and the comment.
        row.findViewById(R.id.cela_photo).performClick();
        waitForText(main, R.id.find_item_content, "丁的派对");
        assertEquals("主人丁", text(main, R.id.find_item_name));
        waitForRows(main, R.id.find_recyclerview, 1);
        assertEquals("我的评论", text(row((RecyclerView) main.findViewById(R.id.find_recyclerview), 0), R.id.talk_msg));
    }

    @Test
    public void newsPagesAndAnItemOpens() {
        logIn();
        MainActivity main = main();
        drawer(main, R.id.ll_news);
        // The first page holds ten items, and one more load brings the list to 12.
        waitForRows(main, R.id.search_recyclerview, 10);
        BGARefreshLayout refresh = (BGARefreshLayout) main.findViewById(R.id.refresh);
        loadMore(refresh);
        waitForRows(main, R.id.search_recyclerview, 12);
        row((RecyclerView) main.findViewById(R.id.search_recyclerview), 11).performClick();
        NewsDetailsActivity news = next(main, NewsDetailsActivity.class);
        // Item 11 of the server's news array is the row clicked. Its cdate's first ten characters,
        // with dashes turned to slashes, make the shown date, so "yyyy-MM-dd…" appears as
        // "yyyy/MM/dd".
        JsonObject item = state.data.getAsJsonArray("news").get(11).getAsJsonObject();
        waitForText(news, R.id.tv_title, item.get("title").getAsString());
        assertEquals(item.get("cdate").getAsString().substring(0, 10).replace("-", "/"), text(news, R.id.tv_date));
        assertEquals(item.get("msg").getAsString(), text(news, R.id.tv_msg));
        loadMore(refresh);
        // A load after the last page only shows the toast, and a refresh brings the list back to
        // its first ten.
        waitForToast("没有更多数据了");
        refresh.beginRefreshing();
        waitForRows(main, R.id.search_recyclerview, 10);
    }

    @Test
    public void myCollectionsListAndFilter() {
        State.User spring = owner("收藏甲", "春天的派对");
        State.User autumn = owner("收藏乙", "秋天的派对");
        State.User me = logIn();
        MainActivity main = main();
        drawer(main, R.id.ll_collect);
        // Before any collection exists, the screen only shows the empty toast.
        waitForToast("没有收藏数据");
        for (State.User owner : new State.User[]{spring, autumn}) {
            // Each of the two parties is collected by the logged-in user through the API, with
            // type "1".
            call("app", "User", "class", "UserCollection", "type", "1", "user_id", owner.id, "u_id", me.id);
        }
        // Going home and back to collections makes the screen load again and see the two new ones.
        drawer(main, R.id.ll_home);
        drawer(main, R.id.ll_collect);
        waitForRows(main, R.id.search_recyclerview, 2);
        // Typing "春" and then "春天" narrows the two rows to the one party whose name holds the key.
        type(main, R.id.et_search, "春");
        type(main, R.id.et_search, "春天");
        waitForRows(main, R.id.search_recyclerview, 1);
        View row = row((RecyclerView) main.findViewById(R.id.search_recyclerview), 0);
        assertEquals("春天的派对", text(row, R.id.tv_content));
        row.performClick();
        waitForText(main, R.id.find_party_name, "春天的派对");
    }

    @Test
    public void footprintsListThePartiesIOpened() {
        State.User hill = owner("足迹甲", "山的派对");
        State.User sea = owner("足迹乙", "海的派对");
        logIn();
        MainActivity main = main();
        // Opening both parties leaves two footprints, and the list puts the one opened last (海) on
        // top.
        openParty(main, hill);
        openParty(main, sea);
        drawer(main, R.id.ll_footprint);
        waitForRows(main, R.id.search_recyclerview, 2);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.search_recyclerview);
        assertEquals("海的派对", text(row(list, 0), R.id.tv_title));
        // Row 1 is the party opened first, and clicking it opens that party again.
        row(list, 1).performClick();
        waitForText(main, R.id.find_party_name, "山的派对");
    }

    @Test
    public void searchFindsPartiesAndUsersAndPagesThroughBoth() {
        // Eleven users, each with a party named alike, so both searches find more than one page.
        State.User first = owner("星辰用户1", "星辰派对1");
        for (int i = 2; i <= 11; i++) {
            owner("星辰用户" + i, "星辰派对" + i);
        }
        logIn();
        MainActivity main = main();
        click(main, R.id.show);
        type(main, R.id.et_search, "星辰");
        ((TextView) main.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The main screen shows two rows of each list. Users come oldest first, so row 0 is 星辰用户1,
        // and the 800-day date shows as "02" years.
        waitForRows(main, R.id.search_recyclerview_one, 2);
        waitForRows(main, R.id.search_recyclerview_two, 2);
        View user = row((RecyclerView) main.findViewById(R.id.search_recyclerview_two), 0);
        assertEquals("星辰用户1", text(user, R.id.tv_name));
        waitForText(user, R.id.year_wel, "02");
        user.performClick();
        // The user row starts the profile screen with that user's id and a positive time extra
        // rather than showing it in place.
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(first.id, profile.getStringExtra("user_id"));
        assertTrue(profile.getLongExtra("time", -1) > 0);
        for (Class<? extends Activity> screen : Arrays.asList(SearchResultsActivity.class, SearchUsersActivity.class)) {
            // The first round opens the full party results and the second the full user results,
            // through each list's own "load more".
            click(main, screen == SearchResultsActivity.class ? R.id.load_more_one : R.id.load_more_two);
            Activity more = next(main, screen);
            // The first page has ten rows, and the first row's year shows "02", so the countdown
            // runs there too.
            waitForText(row(waitForRows(more, R.id.recyclerview, 10), 0), R.id.year_wel, "02");
            BGARefreshLayout refresh = (BGARefreshLayout) more.findViewById(R.id.refresh);
            loadMore(refresh);
            waitForRows(more, R.id.recyclerview, 11);
            // Count taken before the last load, so the wait below needs a toast newer than this
            // one.
            final int toasts = ShadowToast.shownToastCount();
            loadMore(refresh);
            // the parties' screen showed the same toast: wait for this screen's own
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowToast.shownToastCount() > toasts;
                }
            });
            waitForToast("没有更多数据了");
        }
        View party = row((RecyclerView) main.findViewById(R.id.search_recyclerview_one), 0);
        // Parties come newest first, so the main list's top party is 星辰派对11.
        assertEquals("星辰派对11", text(party, R.id.tv_content));
        waitForText(party, R.id.year_wel, "02");
        party.performClick();
        waitForText(main, R.id.find_party_name, "星辰派对11");
    }

    @Test
    public void emptyCommentReplyAndSearchKeyShowTheirMessages() {
        State.User owner = owner("主人丙", "丙的派对");
        logIn();
        MainActivity main = main();
        openParty(main, owner);
        click(main, R.id.find_write_party);
        // Saving with the editor left empty is refused with this toast, and no comment is written.
        click(main, R.id.write_save);
        waitForToast("请填写评论内容");
        writeComment(main, "有内容");
        click(main, R.id.find_detail_talk);
        waitForRows(main, R.id.find_detail_talk_recyclerview, 1);
        row((RecyclerView) main.findViewById(R.id.find_detail_talk_recyclerview), 0)
                .findViewById(R.id.find_talk_photo).performClick();
        CommentWriteActivity write = next(main, CommentWriteActivity.class);
        // Three spaces are refused like an empty reply, so the reply screen treats blank text as
        // empty.
        type(write, R.id.comment_edit_content, "   ");
        click(write, R.id.write_save);
        waitForToast("请输入评论内容");
        click(main, R.id.show);
        ((TextView) main.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入用户名/Party名称");
    }

    @Test
    public void myCommentsPageOnAfterTheScreenComesBack() {
        State.User owner = owner("主人戊", "戊的派对");
        State.User me = logIn();
        for (int i = 1; i <= 12; i++) {
            // Twelve comments by the logged-in user; 我说1 is the oldest.
            call("app", "Party", "class", "AddComment", "user_id", owner.id, "from", me.id, "u_id", me.id, "msg", "我说" + i);
        }
        MainActivity main = main();
        drawer(main, R.id.ll_comment);
        RecyclerView list = waitForRows(main, R.id.search_recyclerview, 10);
        // Laying out row 9, the last of the first page, loads the other two.
        row(list, 9);
        waitForRows(main, R.id.search_recyclerview, 12);
        // After pause and resume the list is back to its first page, and paging must still work
        // from there.
        mainScreen.pause().resume();
        waitForRows(main, R.id.search_recyclerview, 10);
        row(list, 9);
        waitForRows(main, R.id.search_recyclerview, 12);
        // Row 11 is the oldest comment, so the list is newest first.
        assertEquals("我说1", text(row(list, 11), R.id.cela_msg));
    }

    @Test
    public void countdownsOpenedNearTheirEndStopThere() {
        State.User owner = owner("尾声1", "尾声派对1");
        owner("尾声2", "尾声派对2");
        owner("尾声3", "尾声派对3");
        call("app", "Party", "class", "AddComment", "user_id", owner.id, "from", owner.id, "u_id", owner.id, "msg", "最后的话");
        logIn();
        SharePreferenceUtil.setTime(6000);
        final MainActivity main = main();
        // the main screen counts down from five seconds
        long mine = System.currentTimeMillis() + 5000;
        // the search screens count from the time the main screen last showed
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The countdown shows a second other than "00" once it has started.
                return !text(main, R.id.second_wel).equals("00");
            }
        });
        click(main, R.id.show);
        type(main, R.id.et_search, "尾声");
        ((TextView) main.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForRows(main, R.id.search_recyclerview_one, 2);
        waitForRows(main, R.id.search_recyclerview_two, 2);
        // Both full result screens are opened while the main screen's countdown is still running.
        click(main, R.id.load_more_one);
        Activity results = next(main, SearchResultsActivity.class);
        click(main, R.id.load_more_two);
        Activity users = next(main, SearchUsersActivity.class);

        // the owner's date comes in three seconds or a little less
        long owners = (System.currentTimeMillis() / 1000 + 3) * 1000;
        synchronized (state) {
            state.findParty(owner).death_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(owners));
        }
        openParty(main, owner);
        // the thread counts from the time the party last showed: let it show one
        waitUntil(System.currentTimeMillis() + 1100);
        click(main, R.id.find_detail_talk);
        // The one comment's "look" link opens the thread, and the party photo then opens the
        // owner's page.
        row(waitForRows(main, R.id.find_detail_talk_recyclerview, 1), 0).findViewById(R.id.find_look_talk).performClick();
        Activity thread = next(main, TalkActivity.class);
        click(main, R.id.find_detail_photo);
        Activity person = next(main, PersonActivity.class);
        // This item adds a tv_second view to the main screen, and the wait lasts until it exists.
        click(main, R.id.doing);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.tv_second) != null;
            }
        });
        // by then each would show a negative second had it not stopped at its end
        waitUntil(Math.max(mine, owners) + 4300);
        // Each screen's second field must not go negative. The person screen has a second field of
        // its own, and so does the view added above.
        for (Activity screen : Arrays.asList(main, results, users, thread, person)) {
            assertFalse(text(screen, R.id.second_wel).contains("-"));
        }
        assertFalse(text(person, R.id.second_wel2).contains("-"));
        assertFalse(text(main, R.id.tv_second).contains("-"));
    }

    @Test
    public void searchRowsShowTheirOwnDateAndARowShownAgainDropsItsOldCount() {
        State.User first = owner("晨曦甲", "晨曦甲的派对");
        // An empty date leaves 乙's party without one, so its rows show "00".
        setDate(owner("晨曦乙无期", "晨曦乙无期的派对"), "");
        State.User third = owner("晨曦丙", "晨曦丙的派对");
        // 丁 has a user but no party, so the user search finds four names while the party search
        // finds three parties.
        owner("晨曦丁", null);
        logIn();
        MainActivity main = main();
        click(main, R.id.show);
        // Parties come newest first (丙, 乙, then 甲) and users oldest first (甲, 乙, 丙, 丁); the main
        // screen shows two of each.
        search(main, "晨曦");
        // users come oldest first and parties newest first: in each list a dated row, then 乙's row without a date
        assertYears(waitForRows(main, R.id.search_recyclerview_one, 2), "02", "00");
        assertYears(waitForRows(main, R.id.search_recyclerview_two, 2), "02", "00");
        // 甲 moves the date to two seconds from now: after a refresh the first row drops the old count, and once the
        // date has come it stops, never counting below zero
        click(main, R.id.load_more_two);
        Activity users = next(main, SearchUsersActivity.class);
        RecyclerView rows = waitForRows(users, R.id.recyclerview, 4);
        // The four users are 甲, 乙, 丙 and 丁, and only 甲 and 丙 have an 800-day date.
        assertYears(rows, "02", "00", "02", "00");
        setDate(first, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000)));
        refresh(users, rows);
        waitUntil(System.currentTimeMillis() + 4500);
        assertEquals("00", text(row(rows, 0), R.id.year_wel));
        // Two digits with no minus sign: the count stopped at its end rather than running below
        // zero.
        assertTrue(text(row(rows, 0), R.id.second_wel).matches("\\d\\d"));
        // 丙 picks today, whose midnight is gone: after a refresh the first row shows zeros
        click(main, R.id.load_more_one);
        Activity parties = next(main, SearchResultsActivity.class);
        rows = waitForRows(parties, R.id.recyclerview, 3);
        // 甲's date has passed by now, so its last party row shows "00" like 乙's, and only 丙 still
        // shows "02".
        assertYears(rows, "02", "00", "00");
        // A date with no time means midnight, which has already passed today.
        setDate(third, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        refresh(parties, rows);
        // Row 0 is 丙's party, the newest, and only that row is checked.
        assertYears(rows, "00");
        // a new search shows 乙 alone, in rows that showed dated ones
        search(main, "无期");
        // Only 乙's name holds "无期", so each list keeps a single row, and that row must not keep an
        // earlier row's count.
        assertYears(waitForRows(main, R.id.search_recyclerview_one, 1), "00");
        assertYears(waitForRows(main, R.id.search_recyclerview_two, 1), "00");
        // a search that finds nothing empties both lists
        search(main, "无此名字");
        waitForRows(main, R.id.search_recyclerview_one, 0);
        waitForRows(main, R.id.search_recyclerview_two, 0);
    }

    /**
     * Types the key and then sends the keyboard's search action, as a user pressing search would.
     */
    private static void search(MainActivity main, String key) {
        type(main, R.id.et_search, key);
        ((TextView) main.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The owner saves their party's name with a new date, as the party screen does. */
    private void setDate(State.User owner, String date) {
        // Sends the party's current name along with the new date.
        call("app", "Party", "class", "UpdatePartyBaseInfo", "user_id", owner.id, "num", "2",
                "party_name", state.findParty(owner).party_name, "death_time", date);
    }

    /** Pulls the list down, waits till the refreshed rows have come and lays them out. */
    private static void refresh(Activity screen, RecyclerView rows) {
        final BGARefreshLayout refresh = (BGARefreshLayout) screen.findViewById(R.id.refresh);
        refresh.beginRefreshing();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // IDLE means the refresh has ended and its rows are in the adapter.
                return refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE;
            }
        });
        // Laying out row 0 binds it to the refreshed data, so later reads see the new date.
        row(rows, 0);
    }

    /** Lays the rows out, lets their countdowns tick (a second after binding) and checks the years each row shows. */
    private static void assertYears(RecyclerView list, String... years) {
        // Each row is laid out first so that it binds and starts its countdown before the wait.
        for (int i = 0; i < years.length; i++) {
            row(list, i);
        }
        // 1.5 seconds covers the one second after binding, so each row has ticked at least once.
        waitUntil(System.currentTimeMillis() + 1500);
        for (int i = 0; i < years.length; i++) {
            // Only the first years.length rows are checked. The "row i" message names the row that
            // failed.
            assertEquals("row " + i, years[i], text(row(list, i), R.id.year_wel));
        }
    }
}
