/*
 * Drives the Doing tab of MainActivity against the shared in-process test server, with a fresh
 * user per test, and checks its wish lists after adding, editing, toggling and deleting wishes.
 * Each step clicks or types through TestSupport, then polls until the RecyclerViews or toasts show
 * the expected result.
 */
package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.ui.activity.AddAndEditDreamActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 35 and 36: the Doing tab's wishes, and adding, editing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class WishJobsTest {

    /**
     * The server's live data, which the server's request handlers also lock while they run.
     */
    private State state;
    private State.User user;
    private MainActivity main;

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        // Locked so that reading the user count and adding the user happen together, without a
        // server request changing users in between.
        synchronized (state) {
            // The phone number is the user count padded to four digits; with 3 users it is
            // "15200000003".
            user = state.addUser("1520000" + String.format("%04d", state.users.size()), "secret1");
        }
        // Set before the activity is built, so that MainActivity starts as this user.
        SharePreferenceUtil.setUserId(user.id);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.doing);
        // The tab knows its party, and has its (empty) lists, once its replies have come.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The Doing tab asks for the user's party, which the server creates on the first
                // request; the add button only appears once the tab is built.
                return state.findParty(user) != null && main.findViewById(R.id.img_but_add) != null;
            }
        });
        waitForReplies(main);
    }

    /**
     * Does not wait for the save to finish; it returns the editor so that callers can check
     * whether it closed.
     */
    private AddAndEditDreamActivity addWish(String text) {
        click(main, R.id.img_but_add);
        AddAndEditDreamActivity add = next(main, AddAndEditDreamActivity.class);
        type(add, R.id.edt_dream, text);
        click(add, R.id.tv_dream_save);
        return add;
    }

    /** Waits until the list shows the texts, in order. */
    private void waitForList(final int list, final String... texts) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rv = (RecyclerView) main.findViewById(list);
                // Robolectric draws nothing, so the RecyclerView is measured and laid out by hand;
                // without this it has no child rows to count.
                rv.measure(0, 0);
                rv.layout(0, 0, 480, 2000);
                // Called with no texts, this waits for an empty list.
                if (rv.getChildCount() != texts.length) {
                    return false;
                }
                for (int i = 0; i < texts.length; i++) {
                    if (!texts[i].equals(text(rv.getChildAt(i), R.id.tv_plan))) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /**
     * Row indexes count laid-out child views, so a waitForList call must come first.
     */
    private void clickRow(int list, int row, int id) {
        ((RecyclerView) main.findViewById(list)).getChildAt(row).findViewById(id).performClick();
    }

    @Test
    public void doingTabListsWishesAndMarksThemDoneOrNot() {
        addWish("看一次极光");
        waitForList(R.id.recyc_unfinished, "看一次极光");
        addWish("学会游泳");
        waitForList(R.id.recyc_unfinished, "看一次极光", "学会游泳");
        // Toggling the first wish's state moves it from the unfinished list to the finish list.
        clickRow(R.id.recyc_unfinished, 0, R.id.img_state);
        waitForToast("状态修改成功");
        waitForList(R.id.recyc_unfinished, "学会游泳");
        waitForList(R.id.recyc_finish, "看一次极光");
        clickRow(R.id.recyc_finish, 0, R.id.img_state);
        waitForList(R.id.recyc_finish);
        // The server lists wishes in the order they were added, not the order their status
        // changed, so "看一次极光" comes back ahead of "学会游泳".
        waitForList(R.id.recyc_unfinished, "看一次极光", "学会游泳");
    }

    @Test
    public void addEditAndDeleteAWishThePartyTabShowsTheResult() {
        AddAndEditDreamActivity add = addWish("去海边");
        waitForToast("保存成功");
        // A successful save closes the editor.
        assertTrue(add.isFinishing());
        waitForList(R.id.recyc_unfinished, "去海边");
        addWish("学钢琴");
        waitForList(R.id.recyc_unfinished, "去海边", "学钢琴");

        // Tapping a row's text opens the same editor, filled with that wish.
        clickRow(R.id.recyc_unfinished, 0, R.id.tv_plan);
        AddAndEditDreamActivity edit = next(main, AddAndEditDreamActivity.class);
        assertEquals("去海边", text(edit, R.id.edt_dream));
        type(edit, R.id.edt_dream, "去南海边");
        click(edit, R.id.tv_dream_save);
        waitForList(R.id.recyc_unfinished, "去南海边", "学钢琴");

        clickRow(R.id.recyc_unfinished, 1, R.id.tv_plan);
        click(next(main, AddAndEditDreamActivity.class), R.id.tv_dream_delete);
        waitForToast("删除成功");
        waitForList(R.id.recyc_unfinished, "去南海边");

        click(main, R.id.party);
        // The party tab's to-do title is the first unfinished wish, here the only one left.
        waitForText(main, R.id.tv_doing, "去南海边");
    }

    @Test
    public void emptyWishTextShowsItsMessage() {
        AddAndEditDreamActivity add = addWish("");
        // This is the same message the server's wish handler returns for empty info; the editor
        // stays open.
        waitForToast("输入内容不能为空");
        assertTrue(!add.isFinishing());
    }
}
