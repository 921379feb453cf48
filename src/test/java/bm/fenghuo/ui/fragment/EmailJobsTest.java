/*
 * Runs the e-mail screens through Robolectric against the test server's shared State. setUp
 * registers a fresh user in that state and stores its id as the logged-in user. It then opens
 * MainActivity, moves from the drawer to the e-mail list, and waits for the first replies so that
 * each test starts from an empty list. The helpers chain screens together: openNew opens the
 * editor, saveRecipient and selectDay fill the sub-screens and hand their results back through
 * returnTo, and save waits for the editor to finish before returning to main. Views are read by id
 * from a laid-out window, so a layout pass must come before any list is read.
 */
package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.clickText;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.pictures;
import static bm.fenghuo.TestSupport.row;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.ui.activity.AddAndEditEmailActivity;
import bm.fenghuo.ui.activity.AddEmailAddressActivity;
import bm.fenghuo.ui.activity.DeleteActicity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.SelectDayActivity;
import bm.fenghuo.utils.AudioManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.Video.CaptureActivity;

/** Jobs 53 to 55: the e-mails sent after the user leaves, from the drawer's e-mail row. */
@RunWith(RobolectricTestRunner.class)
public class EmailJobsTest {

    /**
     * Every test drives this screen; each editor's result is handed back to it, and its cards are
     * read from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        State state = TestSupport.server().state;
        String phone;
        // Counting the users and adding one happen under the state's lock, so no other holder of
        // that lock can add a user in between and the phone stays unique. The phone is "1350000"
        // plus the user count padded to four digits; with 7 users it is 13500000007.
        synchronized (state) {
            phone = "1350000" + String.format("%04d", state.users.size());
            // The id is stored before MainActivity is built, so the screen opens as this new user.
            SharePreferenceUtil.setUserId(state.addUser(phone, "secret1").id);
        }
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.back);
        // The drawer's rows have no size until a layout pass, and the e-mail row is clicked only
        // after it.
        layout(main);
        click(main, R.id.ll_apiao_email);
        click(main, R.id.img_add_email);
        // Lets the list's first load land, so that waitForCards() with no days can prove the list
        // is empty.
        waitForReplies(main);
    }

    /** Lays the screen out, so that lists and pagers make their rows. */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // The height is fixed at 4000 pixels, taller than a phone screen, so RecyclerViews make
        // rows for more items than one screenful would show.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
    }

    /** The texts of the views with this id, in screen order. */
    private static List<String> texts(Activity a, int id) {
        // Lays the window out first, so adapters have made the child views being searched for.
        layout(a);
        List<View> views = new ArrayList<>();
        find(a.getWindow().getDecorView(), id, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // Every match is cast to TextView; a non-text view with this id would throw
            // ClassCastException.
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The views with this id, in screen order. */
    private static void find(View v, int id, List<View> out) {
        // Walks depth-first, adding a view before its descendants and visiting children in
        // child-index order.
        if (v.getId() == id) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** A view of the popup the screen showed last. */
    private static View popup(int id) {
        // Uses the newest popup window the application shadow recorded; findViewById gives null if
        // that popup lacks the id.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Hands the finished screen's result back to the screen that started it, which is then drawn. */
    private static void returnTo(Activity parent, Activity child) {
        // ShadowActivity finds the request code from the intent the child was started with, then
        // calls the parent's onActivityResult with the child's result code and intent.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        layout(parent);
        // Runs the tasks posted to the main looper, such as adapter updates made in
        // onActivityResult.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls until the cards' send-day labels equal the given days exactly and in order; with no
     * days it waits for an empty list.
     */
    private void waitForCards(final String... days) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main, R.id.tv_leave_day_send).equals(Arrays.asList(days));
            }
        });
    }

    private AddAndEditEmailActivity openNew() {
        click(main, R.id.img_but_add);
        return next(main, AddAndEditEmailActivity.class);
    }

    /**
     * The edited list row or new row appears in the editor only after returnTo hands back the
     * address screen's result.
     */
    private void saveRecipient(AddAndEditEmailActivity email, AddEmailAddressActivity address, String name, String mail) {
        type(address, R.id.edt_name, name);
        type(address, R.id.edt_email_address, mail);
        click(address, R.id.tv_email_save);
        returnTo(email, address);
    }

    private AddEmailAddressActivity openRecipient(AddAndEditEmailActivity email, int row) {
        layout(email);
        ((RecyclerView) email.findViewById(R.id.recyc_name)).getChildAt(row).performClick();
        return next(email, AddEmailAddressActivity.class);
    }

    private void selectDay(AddAndEditEmailActivity email, String day) {
        click(email, R.id.rl_select_day);
        SelectDayActivity select = next(email, SelectDayActivity.class);
        type(select, R.id.edt_day, day);
        click(select, R.id.tv_day_save);
        returnTo(email, select);
    }

    /**
     * The editor must finish before its result can be handed back; the success toast is the same
     * one when an existing e-mail is edited.
     */
    private void save(AddAndEditEmailActivity email) {
        click(email, R.id.tv_email_save);
        waitForFinish(email);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        returnTo(main, email);
    }

    private void writeEmail(String name, String day, String text) {
        AddAndEditEmailActivity email = openNew();
        click(email, R.id.img_name);
        // Each e-mail written this way has a single recipient whose address is the name plus
        // "@example.com".
        saveRecipient(email, next(email, AddEmailAddressActivity.class), name, name + "@example.com");
        selectDay(email, day);
        type(email, R.id.edt_content, text);
        save(email);
    }

    @Test
    public void myEmailsShowAsCardsWithTheirDay() {
        // A fresh user starts with no cards.
        waitForCards();
        writeEmail("alice", "3", "第一封");
        waitForCards("离开后的第 3 天发送");
        writeEmail("bob", "100", "第二封");
        waitForCards("离开后的第 3 天发送", "离开后的第 100 天发送");
        // The cards keep the order in which the e-mails were written.
        assertEquals(Arrays.asList("alice", "bob"), texts(main, R.id.tv_for_name_eamil));
        assertEquals(Arrays.asList("第一封", "第二封"), texts(main, R.id.tv_send_content));
    }

    @Test
    public void writeWithRecipientsDayTextAndMediaThenEditKeepsIt() throws Exception {
        // Each "打开相册" pick of photos in this test adds two photos, as the counts checked at the
        // end show.
        pictures(2);
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        // Puts a short v.mp4 into the public Movies directory before the capture screen is opened
        // and returned.
        Files.write(new File(movies, "v.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        AddAndEditEmailActivity email = openNew();
        click(email, R.id.img_icon);
        // This album pick sets the icon, not the photo list, so it adds nothing to the photo
        // counts below.
        clickText(email, "打开相册");

        click(email, R.id.img_name);
        saveRecipient(email, next(email, AddEmailAddressActivity.class), "小明", "ming@example.com");
        click(email, R.id.img_name);
        saveRecipient(email, next(email, AddEmailAddressActivity.class), "小红", "hong@example.com");
        click(email, R.id.img_name);
        saveRecipient(email, next(email, AddEmailAddressActivity.class), "小刚", "gang@example.com");
        assertEquals(Arrays.asList("小明", "小红", "小刚"), texts(email, R.id.tv_name));
        // Re-saving row 0 replaces that recipient with the new name instead of adding a fourth
        // row.
        saveRecipient(email, openRecipient(email, 0), "明明", "ming@example.com");
        AddEmailAddressActivity second = openRecipient(email, 1);
        // Deleting row 1 removes the second recipient, 小红, leaving the first and third.
        click(second, R.id.tv_email_delete);
        returnTo(email, second);
        assertEquals(Arrays.asList("明明", "小刚"), texts(email, R.id.tv_name));

        selectDay(email, "30");
        type(email, R.id.edt_content, "记得按时吃饭");
        click(email, R.id.img_photo);
        popup(R.id.common_photo).performClick();
        clickText(email, "打开相册");
        click(email, R.id.img_yuyin);
        View record = popup(R.id.common_yuyin);
        // Pressing down starts the recording into AudioManager's current file. The test writes
        // bytes into that file before the finger lifts, so the finished recording is not empty.
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Files.write(new File(AudioManager.getInstance().getCurrentFilePath()).toPath(), new byte[]{'#', '!', 'A', 'M', 'R'});
        record.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        click(email, R.id.img_video);
        popup(R.id.common_photo).performClick();
        clickText(email, "拍摄");
        returnTo(email, next(email, CaptureActivity.class));
        save(email);
        waitForCards("离开后的第 30 天发送");
        // The card joins the recipients' names with "/".
        assertEquals(Arrays.asList("明明/小刚"), texts(main, R.id.tv_for_name_eamil));

        click(main, R.id.img_modified);
        AddAndEditEmailActivity edit = next(main, AddAndEditEmailActivity.class);
        type(edit, R.id.edt_content, "改过的话");
        // With two stored photos, index 2 is the add tile that follows them.
        row((RecyclerView) edit.findViewById(R.id.recyc_photo), 2).findViewById(R.id.pic_to_upload).performClick();
        clickText(edit, "打开相册");
        save(edit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main, R.id.tv_send_content).equals(Arrays.asList("改过的话"));
            }
        });
        click(main, R.id.img_modified);
        edit = next(main, AddAndEditEmailActivity.class);
        // the two stored photos, the two added while editing, and the add tile
        assertEquals(5, ((RecyclerView) edit.findViewById(R.id.recyc_photo)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.party_video).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_yuyin).getVisibility());

        // video and voice deleted, two photos added, a first try without text, then saved
        click(edit, R.id.video_delete);
        click(edit, R.id.yiyin_delete);
        // By now there are four photos, so the add tile has moved to index 4.
        row((RecyclerView) edit.findViewById(R.id.recyc_photo), 4).findViewById(R.id.pic_to_upload).performClick();
        clickText(edit, "打开相册");
        type(edit, R.id.edt_content, "");
        click(edit, R.id.tv_email_save);
        // Empty text stops the save with a toast; the editor stays open for the retry.
        waitForToast("请输入内容");
        type(edit, R.id.edt_content, "只留照片");
        save(edit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main, R.id.tv_send_content).equals(Arrays.asList("只留照片"));
            }
        });
        click(main, R.id.img_modified);
        edit = next(main, AddAndEditEmailActivity.class);
        // the six photos, each once, and the add tile
        assertEquals(7, ((RecyclerView) edit.findViewById(R.id.recyc_photo)).getAdapter().getItemCount());
        // The deleted video and voice do not come back when the saved e-mail is reopened.
        assertEquals(View.GONE, edit.findViewById(R.id.party_video).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.ll_yuyin).getVisibility());
    }

    @Test
    public void viewOneReadOnlyAndDeleteOne() {
        writeEmail("carol", "7", "只读的信");
        writeEmail("dave", "8", "要删的信");
        waitForCards("离开后的第 7 天发送", "离开后的第 8 天发送");

        // Clicking a card's body opens the first card in a view-only editor, as the checks below
        // show.
        click(main, R.id.rl_bg);
        AddAndEditEmailActivity look = next(main, AddAndEditEmailActivity.class);
        assertEquals("只读的信", text(look, R.id.edt_content));
        assertFalse(look.findViewById(R.id.edt_content).isEnabled());
        assertEquals(View.GONE, look.findViewById(R.id.tv_email_save).getVisibility());
        assertEquals(View.GONE, look.findViewById(R.id.tv_email_delete).getVisibility());

        layout(main);
        List<View> edits = new ArrayList<>();
        find(main.getWindow().getDecorView(), R.id.img_modified, edits);
        // Each card has its own edit icon; the second one belongs to dave's e-mail.
        edits.get(1).performClick();
        AddAndEditEmailActivity edit = next(main, AddAndEditEmailActivity.class);
        click(edit, R.id.tv_email_delete);
        DeleteActicity confirm = next(edit, DeleteActicity.class);
        click(confirm, R.id.btn_yes);
        waitForToast("删除成功");
        // The confirm screen's result goes to the editor first, and then the editor's result goes
        // to main, in the order the screens were opened.
        returnTo(edit, confirm);
        returnTo(main, edit);
        waitForCards("离开后的第 7 天发送");
    }

    @Test
    public void checksShowTheirMessagesAndPhotosStopAtNine() throws Exception {
        pictures(12);
        AddAndEditEmailActivity email = openNew();
        // The save checks come in order: recipient first, then text, then day; each is met in turn
        // below.
        click(email, R.id.tv_email_save);
        waitForToast("请添加收件人");

        click(email, R.id.img_name);
        AddEmailAddressActivity address = next(email, AddEmailAddressActivity.class);
        click(address, R.id.tv_email_save);
        waitForToast("姓名与邮箱地址不能为空");
        type(address, R.id.edt_name, "erin");
        type(address, R.id.edt_email_address, "erin.example.com");
        click(address, R.id.tv_email_save);
        waitForToast("邮箱格式不正确");
        saveRecipient(email, address, "erin", "erin@example.com");

        click(email, R.id.tv_email_save);
        waitForToast("请输入内容");
        type(email, R.id.edt_content, "没有日子");
        click(email, R.id.tv_email_save);
        waitForToast("请输入多少天后发送");

        click(email, R.id.img_photo);
        popup(R.id.common_photo).performClick();
        clickText(email, "打开相册");
        // Twelve pictures were offered, but the photo list stops at nine items and the add button
        // is hidden.
        assertEquals(9, ((RecyclerView) email.findViewById(R.id.recyc_photo)).getAdapter().getItemCount());
        assertEquals(View.GONE, email.findViewById(R.id.img_photo).getVisibility());
    }
}
