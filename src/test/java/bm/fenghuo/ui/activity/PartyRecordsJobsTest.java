/*
 * Exercises the Party tab's records, namely life records, the party video, to-dos, invite lists,
 * trustees and further thoughts, with a new user for each test and the main looper driven by hand.
 * setUp stores a fresh user id, starts MainActivity, opens the party tab and waits for its first
 * replies. open and back play the part of Android's activity stack. open waits for the next
 * started intent, skipping intents without a component, builds that screen and records its intent.
 * back waits for the screen to finish and delivers its result code and data to the screen that
 * started it. Files and media-store rows made for the pickers are recorded and removed in
 * tearDown.
 */
package bm.fenghuo.ui.activity;

import static bm.fenghuo.TestSupport.click;
import static bm.fenghuo.TestSupport.clickText;
import static bm.fenghuo.TestSupport.pictures;
import static bm.fenghuo.TestSupport.row;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.type;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForFinish;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForRows;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.utils.AudioManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.view.Video.CaptureActivity;

/** Jobs 27 to 32: life record, video, to-dos, invite lists, trustees and further thoughts, from the Party tab. */
@RunWith(RobolectricTestRunner.class)
public class PartyRecordsJobsTest {

    /**
     * Makes a distinct phone for each test: the first setUp uses 1360000 followed by 0001, the
     * second 1360000 followed by 0002, and so on.
     */
    private static int phones;
    private MainActivity main;

    @Before
    public void setUp() {
        State.User user = TestSupport.server().state.addUser("1360000" + String.format("%04d", ++phones), "secret1");
        // Stored before MainActivity starts, so it opens for this user without going through the
        // login screen.
        SharePreferenceUtil.setUserId(user.id);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.party);
        // The trustee summary reading 暂无 shows that the party page has loaded for this new user.
        waitForText(main, R.id.tv_help, "暂无");
        // Drains the remaining replies so later clicks do not race the first load.
        waitForReplies(main);
    }

    /** Files and media-store rows this test made, removed after it so no other test's picker finds them. */
    private static final List<File> written = new ArrayList<>();
    private static final List<Uri> inserted = new ArrayList<>();

    @After
    public void tearDown() {
        for (Uri uri : inserted) {
            RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        }
        for (File file : written) {
            file.delete();
        }
        // The lists are static, so they are cleared here to keep entries from carrying over into
        // the next test.
        inserted.clear();
        written.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position (footers follow the rows) once the list has bound it. */
    private static View boundRow(final Activity activity, final int listId, final int position) {
        // One-slot array so the callback can hand out the row it found.
        final View[] row = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The callback answers true as soon as row returns, and the row reaches the caller
                // through the array.
                row[0] = row((RecyclerView) activity.findViewById(listId), position);
                return true;
            }
        });
        return row[0];
    }

    private static void clickRow(Activity activity, int listId, int position, int viewId) {
        View row = boundRow(activity, listId, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    private void waitForRowText(final int listId, final int viewId, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only position 0 is compared, which is where each caller expects the changed
                // entry to appear.
                return text.equals(text(row((RecyclerView) main.findViewById(listId), 0), viewId));
            }
        });
    }

    private void clickRow(int listId, int position, int viewId) {
        clickRow(main, listId, position, viewId);
    }

    private int rows(int listId) {
        // The count includes any footer; for example, the invite list with no names yet counts 1.
        return ((RecyclerView) main.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The view of the bottom pop-up (photo, voice or video) the screen shows now. */
    private static View popup(int id) {
        // Reads the latest popup window, so it must be called after the tap that opened the wanted
        // pop-up.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static void clickPopup(int id) {
        popup(id).performClick();
        idle();
    }

    /** Holds the record button for three seconds; the test is the microphone, writing what it hears into the recorder's file. */
    private static void recordVoice() throws IOException {
        View button = popup(R.id.common_yuyin);
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Written after the press, once the recorder has a current file path, so the saved voice
        // has bytes to upload.
        write(new File(AudioManager.getInstance().getCurrentFilePath()));
        // Advancing the looper three seconds runs the recorder's timed work while the button is
        // held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The up event is stamped 3000 ms after the down event, which gives the three-second
        // length the screens show.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /** Picks the date in the date picker the screen shows now. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // month is 1-based here while the picker expects a 0-based month, so pickDate(2015, 5, 20)
        // sets index 4, which is May.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static File write(File file) throws IOException {
        // Recorded before the write so that tearDown removes the file even if the write throws.
        written.add(file);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is a short text built from the file name, so each file is non-empty.
            out.write(("bytes of " + file.getName()).getBytes("UTF-8"));
        }
        return file;
    }

    /** Writes a video file; the frame registered for it is what the platform's retriever would read from it. */
    private static void video(File file) throws IOException {
        // Registers an 8 by 8 frame at time 1 for this path, so frame reads for the file return a
        // bitmap.
        ShadowMediaMetadataRetriever.addFrame(write(file).getAbsolutePath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
    }

    /** A video the device's media store lists: inserted as an app saves one, its bytes written where the store keeps it. */
    private static void mediaStoreVideo(String name) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The relative path places the file under the Movies folder of shared storage.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        inserted.add(uri);
        // The DATA column gives the path the store assigned, and the video's bytes and frame are
        // put at that path.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            video(new File(cursor.getString(0)));
        }
    }

    /** Picks the video in the video list the screen opened and confirms it. */
    private void pickFromVideoList(Activity from) {
        VideoListActivity list = open(from, VideoListActivity.class);
        // The picker must list the single video before its row is tapped.
        waitForRows(list, R.id.recyc_video_list, 1);
        clickRow(list, R.id.recyc_video_list, 0, 0);
        click(list, R.id.tv_select);
        // Hands the picked video back to the screen that opened the list.
        back(from, list);
    }

    /**
     * Holds the starting intent of each opened screen, which back needs to route that screen's
     * result to its starter.
     */
    private final Map<Activity, Intent> intents = new HashMap<>();

    /** Starts the screen that from started last, as Android would. */
    private <T extends Activity> T open(final Activity from, Class<T> type) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(from).peekNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    // The platform's permission request (the Party tab asks at start), not a screen of the app.
                    shadowOf(from).getNextStartedActivity();
                    // Returning false keeps the wait going until the app starts one of its own
                    // screens.
                    return false;
                }
                return next != null;
            }
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the app started some screen other than the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the started intent so the screen sees its extras.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        intents.put(screen, intent);
        return screen;
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(main, type);
    }

    /** Waits for the screen to close and hands its result back to the screen that started it. */
    private void back(Activity to, Activity screen) {
        waitForFinish(screen);
        // The result is delivered as Android would after the finish, then the looper runs the work
        // that onActivityResult posted.
        shadowOf(to).receiveResult(intents.get(screen), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    private void back(Activity screen) {
        back(main, screen);
    }

    @Test
    public void lifeRecordIsAddedOpenedChangedAndDeleted() throws IOException {
        // Ten pictures, one more than the nine allowed, plus one video in the public Movies
        // folder.
        pictures(10);
        video(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "memory.mp4"));
        click(main, R.id.lift);
        // With no records the list is hidden, and the first-write button shows instead.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.party_lift_recyclerview).getVisibility() == View.GONE;
            }
        });
        click(main, R.id.lift_first_start_weite);
        LiftStartWriteActivity write = open(LiftStartWriteActivity.class);
        // A new record has no delete button.
        assertEquals(View.GONE, write.findViewById(R.id.lift_delete).getVisibility());
        // the storage request cancelled; the camera request cancelled, then refused
        click(write, R.id.lift_photo);
        clickPopup(R.id.common_photo);
        clickText(write, "拍照");
        int toasts = ShadowToast.shownToastCount();
        // Empty arrays are the way a cancelled request comes back; after these, no photo may be
        // listed and no toast may appear.
        write.onRequestPermissionsResult(84, new String[0], new int[0]);
        write.onRequestPermissionsResult(10, new String[0], new int[0]);
        write.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(0, ((RecyclerView) write.findViewById(R.id.lift_write_photo)).getAdapter().getItemCount());
        assertEquals(toasts, ShadowToast.shownToastCount());
        click(write, R.id.lift_save);
        // Save checks the title, then the content, then the time, with one toast each in that
        // order.
        waitForToast("标题不为空");
        type(write, R.id.lift_edit, "第一次出海");
        click(write, R.id.lift_save);
        waitForToast("内容不为空");
        type(write, R.id.lift_content, "和父亲一起");
        click(write, R.id.lift_save);
        waitForToast("请选择时间");
        click(write, R.id.lift_time);
        pickDate(2015, 5, 20);
        // The picked date shows as year-month-day; after saving and reopening it gains a 00:00:00
        // time.
        assertEquals("2015-05-20", text(write, R.id.tv_time));
        click(write, R.id.lift_photo);
        clickPopup(R.id.common_photo);
        clickText(write, "打开相册");
        // Only nine of the ten pictures are listed, which is the cap.
        waitForRows(write, R.id.lift_write_photo, 9);
        click(write, R.id.lift_photo);
        clickPopup(R.id.common_photo);
        // Opening the photo pop-up again is refused with the cap toast.
        waitForToast("最多只能选择9张图片");
        click(write, R.id.lift_yuyin);
        recordVoice();
        assertEquals("3\"", text(write, R.id.yuyin_time));
        click(write, R.id.lift_video);
        clickPopup(R.id.common_photo);
        clickText(write, "拍摄");
        // CaptureActivity is started and finished, and its result makes the video preview visible.
        back(write, open(write, CaptureActivity.class));
        assertEquals(View.VISIBLE, write.findViewById(R.id.party_video).getVisibility());
        click(write, R.id.lift_save);
        waitForToast("上传成功");
        back(write);
        // Two rows once the new record is listed.
        waitForRows(main, R.id.party_lift_recyclerview, 2);
        clickRow(R.id.party_lift_recyclerview, 0, R.id.find_item_lift_click);
        write = open(LiftStartWriteActivity.class);
        waitForText(write, R.id.lift_edit, "第一次出海");
        assertEquals("和父亲一起", text(write, R.id.lift_content));
        assertEquals("2015-05-20 00:00:00", text(write, R.id.tv_time));
        waitForRows(write, R.id.lift_write_photo, 9);
        assertEquals(View.VISIBLE, write.findViewById(R.id.ll_yuyin).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.party_video).getVisibility());
        type(write, R.id.lift_edit, "第一次出海远行");
        // Deletes the first of the nine photos, so eight come back after saving.
        clickRow(write, R.id.lift_write_photo, 0, R.id.delete);
        click(write, R.id.lift_save);
        waitForToast("修改成功");
        back(write);
        waitForRowText(R.id.party_lift_recyclerview, R.id.find_detail_lift_title, "第一次出海远行");
        clickRow(R.id.party_lift_recyclerview, 0, R.id.find_item_lift_click);
        write = open(LiftStartWriteActivity.class);
        waitForRows(write, R.id.lift_write_photo, 8);
        assertEquals(View.VISIBLE, write.findViewById(R.id.party_video).getVisibility());
        // Deleting from the editor empties the list, which hides it and brings back the
        // first-write button.
        click(write, R.id.lift_delete);
        waitForToast("删除成功");
        back(write);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return main.findViewById(R.id.party_lift_recyclerview).getVisibility() == View.GONE;
            }
        });
        assertEquals(View.VISIBLE, main.findViewById(R.id.lift_first_start_weite).getVisibility());
    }

    @Test
    public void videoIsPickedSavedAndDeleted() throws IOException {
        // Added to the media store before the picker opens, so the video list has a row to show.
        mediaStoreVideo("party.mp4");
        click(main, R.id.video);
        waitForReplies(main);
        click(main, R.id.video_save);
        // Saving with no video picked is refused.
        waitForToast("请选择视频");
        click(main, R.id.party_upload_video);
        clickText(main, "从手机中选择");
        VideoListActivity list = open(main, VideoListActivity.class);
        waitForRows(list, R.id.recyc_video_list, 1);
        // picked, unpicked and picked again
        for (int i = 0; i < 3; i++) {
            // Three taps on the single row leave it picked.
            clickRow(list, R.id.recyc_video_list, 0, 0);
        }
        click(list, R.id.tv_select);
        back(main, list);
        // isShown also requires the parents to be visible, so the preview is really on screen.
        assertTrue(main.findViewById(R.id.shiping_video).isShown());
        click(main, R.id.video_save);
        waitForToast("上传成功");
        waitForText(main, R.id.tv_video, "已上传视频");
        // The server's id for the saved video, compared after a save that picks nothing new.
        String saved = videoId();
        click(main, R.id.video);
        waitForReplies(main);
        click(main, R.id.video_save);
        waitForReplies(main);
        // Saving again without picking must keep the same video on the server.
        assertEquals(saved, videoId());
        click(main, R.id.video);
        waitForReplies(main);
        click(main, R.id.video_delete);
        waitForToast("删除视频成功");
        waitForText(main, R.id.tv_video, "暂无");
    }

    @Test
    public void toDoIsAddedAndMarkedDone() {
        click(main, R.id.doing);
        // The to-do save button on the party page opens the editor for a new to-do.
        click(main, R.id.doing_save);
        AddToDoingActivity add = open(AddToDoingActivity.class);
        click(add, R.id.doing_save);
        waitForToast("请输入描述内容");
        type(add, R.id.party_doing_edit, "再看一次海");
        click(add, R.id.doing_save);
        waitForToast("保存成功");
        back(add);
        waitForRows(main, R.id.recyc_unfinished, 1);
        // Tapping the state icon moves the to-do from the unfinished list to the finished one.
        clickRow(R.id.recyc_unfinished, 0, R.id.img_state);
        waitForToast("状态修改成功");
        waitForRows(main, R.id.recyc_finish, 1);
        assertEquals(0, rows(R.id.recyc_unfinished));
    }

    /** Types the name into the list's footer and taps its add button. */
    private void addName(String name) {
        // The footer is the last adapter position, which is position 0 when no names are listed
        // yet.
        View footer = boundRow(main, R.id.party_yaoqing_recyclerview, rows(R.id.party_yaoqing_recyclerview) - 1);
        ((TextView) footer.findViewById(R.id.party_yaoqing_name)).setText(name);
        footer.findViewById(R.id.add_persion).performClick();
        idle();
    }

    @Test
    public void inviteListsTakeAndDropNames() {
        click(main, R.id.yaoqing);
        waitForReplies(main);
        waitForRows(main, R.id.party_yaoqing_recyclerview, 1);
        addName("");
        waitForToast("请输入姓名");
        addName("王五");
        waitForToast("保存成功");
        waitForRows(main, R.id.party_yaoqing_recyclerview, 2);
        // party_yaoqing_blick shows a list that is empty apart from its footer, so the next name
        // goes into that list.
        click(main, R.id.party_yaoqing_blick);
        waitForRows(main, R.id.party_yaoqing_recyclerview, 1);
        addName("赵六");
        waitForRows(main, R.id.party_yaoqing_recyclerview, 2);
        click(main, R.id.party_yaoqing_whirt);
        // Back on party_yaoqing_whirt, the first list still holds its one name plus the footer.
        waitForRowText(R.id.party_yaoqing_recyclerview, R.id.party_item_title, "王五");
        assertEquals(2, rows(R.id.party_yaoqing_recyclerview));
        // Deleting that name leaves only the footer, while the blick list keeps its own name.
        clickRow(R.id.party_yaoqing_recyclerview, 0, R.id.delete_persion);
        waitForToast("删除成功");
        waitForRows(main, R.id.party_yaoqing_recyclerview, 1);
        click(main, R.id.party_yaoqing_blick);
        waitForRows(main, R.id.party_yaoqing_recyclerview, 2);
        click(main, R.id.back_yaoqing);
        waitForReplies(main);
        assertEquals("暂无", text(main, R.id.tv_yaoqing));
    }

    /** Adds the trustee and waits for the list to show one row more. */
    private void addTrustee(String name, String email) {
        // The add button sits on the last row, which is the footer after the trustees.
        int before = rows(R.id.help_recyclerview);
        clickRow(R.id.help_recyclerview, before - 1, R.id.help_add_person);
        HelpActivity help = open(HelpActivity.class);
        type(help, R.id.add_help_name, name);
        type(help, R.id.add_help_email, email);
        click(help, R.id.help_save);
        back(help);
        // One more row than before shows that the save reached the list.
        waitForRows(main, R.id.help_recyclerview, before + 1);
    }

    @Test
    public void trusteesAreAddedChangedDeletedUpToFive() {
        click(main, R.id.help);
        waitForReplies(main);
        addTrustee("张三", "a@example.com");
        // help_chang on row 0 opens the first trustee in the editor with the email filled in.
        clickRow(R.id.help_recyclerview, 0, R.id.help_chang);
        HelpActivity help = open(HelpActivity.class);
        assertEquals("a@example.com", text(help, R.id.add_help_email));
        type(help, R.id.add_help_name, "张三丰");
        click(help, R.id.help_save);
        back(help);
        waitForRows(main, R.id.help_recyclerview, 2);
        // Trustees two to five bring the total to five, which is six rows with the footer.
        for (int i = 2; i <= 5; i++) {
            addTrustee("托付人" + i, i + "@example.com");
        }
        waitForRows(main, R.id.help_recyclerview, 6);
        // A sixth add from the footer at position 5 is refused with the cap toast.
        clickRow(R.id.help_recyclerview, 5, R.id.help_add_person);
        waitForToast("最多添加5个拖付人");
        clickRow(R.id.help_recyclerview, 1, R.id.help_chang);
        help = open(HelpActivity.class);
        // Deleting the second trustee leaves four trustees plus the footer.
        click(help, R.id.help_delete);
        back(help);
        assertEquals(5, rows(R.id.help_recyclerview));
        click(main, R.id.back_help);
        // The summary joins the remaining names in list order with the Chinese enumeration comma.
        waitForText(main, R.id.tv_help, "张三丰、托付人3、托付人4、托付人5");
    }

    @Test
    public void trusteeNeedsNameAndEmail() {
        click(main, R.id.help);
        // With no trustees yet, row 0 is the footer holding the add button.
        clickRow(R.id.help_recyclerview, 0, R.id.help_add_person);
        HelpActivity help = open(HelpActivity.class);
        click(help, R.id.help_save);
        // The name is checked before the email.
        waitForToast("请输入姓名");
        type(help, R.id.add_help_name, "李四");
        click(help, R.id.help_save);
        waitForToast("请输入邮箱");
    }

    @Test
    public void furtherThoughtsAreAddedOpenedChangedAndDeleted() throws IOException {
        pictures(2);
        mediaStoreVideo("thought.mp4");
        click(main, R.id.hand);
        LiftMoreActivity more = open(LiftMoreActivity.class);
        click(more, R.id.hand_save);
        waitForToast("标题不为空");
        type(more, R.id.et_hend_title, "关于花");
        click(more, R.id.hand_save);
        waitForToast("内容不为空");
        type(more, R.id.et_content, "请种一棵树");
        click(more, R.id.hand_photo);
        clickPopup(R.id.common_photo);
        clickText(more, "打开相册");
        // Waits for the two picked pictures to fill the editor's photo list, three rows in all.
        waitForRows(more, R.id.lift_write_photo, 3);
        click(more, R.id.hand_yuyin);
        recordVoice();
        click(more, R.id.hand_video);
        clickPopup(R.id.common_photo);
        clickText(more, "从手机中选择");
        pickFromVideoList(more);
        click(more, R.id.hand_save);
        waitForToast("保存成功");
        back(more);
        waitForRows(main, R.id.party_write_photo, 2);
        clickRow(R.id.party_write_photo, 0, R.id.find_detail_lift_content);
        more = open(LiftMoreActivity.class);
        waitForText(more, R.id.et_hend_title, "关于花");
        waitForRows(more, R.id.lift_write_photo, 2);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_yuyin).getVisibility());
        assertEquals(View.VISIBLE, more.findViewById(R.id.party_item_video).getVisibility());
        // a photo deleted; a voice recorded, played and deleted; a video picked and deleted
        clickRow(more, R.id.lift_write_photo, 0, R.id.delete);
        click(more, R.id.hand_yuyin);
        recordVoice();
        String voice = AudioManager.getInstance().getCurrentFilePath();
        // Tells the media player shadow that the new voice file lasts 3000 ms, so the player can
        // load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures the shadow of whichever player the screen creates, to check what it was given
        // to play.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
                player[0] = shadow;
            }
        });
        click(more, R.id.yuyin_line);
        // The player was given the newly recorded file.
        assertEquals(DataSource.toDataSource(voice), player[0].getDataSource());
        click(more, R.id.yiyin_delete);
        click(more, R.id.hand_video);
        clickPopup(R.id.common_photo);
        clickText(more, "从手机中选择");
        pickFromVideoList(more);
        // The picked video is deleted again, so the saved thought keeps no video.
        click(more, R.id.video_delete);
        type(more, R.id.et_content, "请种两棵树");
        click(more, R.id.hand_save);
        waitForToast("修改成功");
        back(more);
        waitForRowText(R.id.party_write_photo, R.id.find_content, "请种两棵树");
        clickRow(R.id.party_write_photo, 0, R.id.find_detail_lift_content);
        more = open(LiftMoreActivity.class);
        // After the changes, one picture, no voice and no video come back.
        waitForRows(more, R.id.lift_write_photo, 1);
        assertEquals(View.GONE, more.findViewById(R.id.ll_yuyin).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.party_item_video).getVisibility());
        click(more, R.id.hand_delete);
        waitForToast("删除成功");
        back(more);
        open(LiftMoreActivity.class);
    }

    /** The id of the party's video file on the server. */
    private static String videoId() {
        // Asks the server directly for this user's party video and reads data.video.video_id from
        // the JSON reply.
        return TestSupport.call("app", "Party", "class", "UserVideo", "type", "1", "u_id", SharePreferenceUtil.getUserId())
                .getAsJsonObject("data").getAsJsonObject("video").get("video_id").getAsString();
    }

    @Test
    public void aToDoDeletedInItsEditorLeavesTheList() {
        click(main, R.id.doing);
        click(main, R.id.doing_save);
        AddToDoingActivity add = open(AddToDoingActivity.class);
        type(add, R.id.party_doing_edit, "再看一次海");
        click(add, R.id.doing_save);
        waitForToast("保存成功");
        back(add);
        waitForRows(main, R.id.recyc_unfinished, 1);
        // tv_plan opens the to-do in AddAndEditDreamActivity, whose delete button is used next.
        clickRow(R.id.recyc_unfinished, 0, R.id.tv_plan);
        AddAndEditDreamActivity edit = open(AddAndEditDreamActivity.class);
        click(edit, R.id.tv_dream_delete);
        waitForToast("删除成功");
        back(edit);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll advances the looper by 100 ms so delayed list updates run, and
                // getChildCount counts laid-out rows, so the row has to be gone from the screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return ((RecyclerView) main.findViewById(R.id.recyc_unfinished)).getChildCount() == 0;
            }
        });
    }
}
