/*
 * Robolectric tests that drive the Party tab of MainActivity against the in-process server that
 * TestSupport.server() returns. Each test gets a fresh user from setUp, often presets that user's
 * party fields in State, and only then calls openPartyTab, because the screen reads them while it
 * loads. The tests work the screen through the TestSupport helpers. They check the views and also
 * the server's State.Party fields: confTitle and confStatus hold each section's text and switch by
 * index, and published and party_name are read there too. setUp records the most recently created
 * MediaPlayer shadow, so tests can tell a fresh voice guide or song player from an earlier one by
 * reference.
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
import static bm.fenghuo.TestSupport.waitForRows;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.MusicDetailActivity;
import bm.fenghuo.ui.activity.StyleDetailActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 19 to 26, 33 and 34: the Party tab's overview, switches and panels. */
@RunWith(RobolectricTestRunner.class)
public class PartyPlanningJobsTest {

    /**
     * Counter for the phone numbers. setUp increments it first, so the first user gets "1320000" +
     * "0001", that is 13200000001. openFindListAsAnotherUser reuses the current value under
     * another prefix.
     */
    private static int phones;
    private State state;
    private State.User user;
    private MainActivity main;
    /**
     * The shadow of the last MediaPlayer created, set by the create listener in setUp. Tests keep
     * an old reference and compare it with this field to see whether a new player replaced it.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        user = state.addUser("1320000" + String.format("%04d", ++phones), "secret1");
        // Every data source reports a 60000 ms length with no preparation delay, so any song or
        // guide can be prepared and started without real media.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(60000, 0);
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
                player = shadow;
            }
        });
    }

    /** Logs the user in as LoginActivity does and opens the Party tab of the main screen. */
    private void openPartyTab() {
        // The user id must be stored before the activity is built, so that MainActivity starts
        // already logged in as this test's user.
        SharePreferenceUtil.setUserId(user.id);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.party);
        // The tab counts as loaded once tv_lift shows "暂无".
        waitForText(main, R.id.tv_lift, "暂无");
    }

    private State.Party party() {
        return state.partyOf(user);
    }

    /** Lets the screen lay out (and its animations run). */
    private static void settle() {
        // Advances the main looper's clock by 500 ms, so posted and delayed work such as layout
        // passes and animations runs before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Taps the photo button of the bottom popup. */
    private static void clickPopupPhoto() {
        // The popup is shown in its own window, outside main's view tree, so every window root is
        // searched. Only a photo view that is shown counts, which skips windows that hold the view
        // but hide it.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View photo = root.findViewById(R.id.common_photo);
            if (photo != null && photo.isShown()) {
                photo.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no photo popup");
    }

    @Test
    public void overviewShowsTheSectionTitlesAndSwitches() {
        // Index 4 of confTitle is the one-sentence text shown in tv_yijuhua. Setting confStatus[2]
        // to "0" turns the music switch off, while the style switch keeps its default and stays
        // on.
        party().confTitle[4] = "谢谢大家";
        party().confStatus[2] = "0";
        openPartyTab();
        assertEquals("暂无", text(main, R.id.tv_style));
        assertEquals("谢谢大家", text(main, R.id.tv_yijuhua));
        assertEquals(user.user_name, text(main, R.id.party_content_head));
        assertFalse(((CheckBox) main.findViewById(R.id.party_music_check)).isChecked());
        assertTrue(((CheckBox) main.findViewById(R.id.party_style_check)).isChecked());
    }

    @Test
    public void aSwitchHidesItsSectionFromVisitors() {
        party().confTitle[7] = "去看海";
        party().confTitle[8] = "老朋友们";
        // Without published the party would not appear in the other user's find list.
        party().published = true;
        openPartyTab();
        click(main, R.id.party_yaoqing_check);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0".equals(party().confStatus[8]);
            }
        });
        openPartyTab();
        assertFalse(((CheckBox) main.findViewById(R.id.party_yaoqing_check)).isChecked());
        assertTrue(((CheckBox) main.findViewById(R.id.party_quzuo_check)).isChecked());
        openFindListAsAnotherUser();
        clickText(main, party().party_name);
        waitForText(main, R.id.find_detail_doing_title, "去看海");
        assertEquals(View.GONE, main.findViewById(R.id.find_detail_yaoqing).getVisibility());
    }

    private void openFindListAsAnotherUser() {
        // The "1311111" prefix with the current counter value gives a number that is different
        // from the owner's, and it does not advance the counter.
        SharePreferenceUtil.setUserId(state.addUser("1311111" + String.format("%04d", phones), "secret2").id);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void nameDateAndBackgroundAreSavedAndTheCountdownRestarts() throws Exception {
        pictures(1);
        openPartyTab();
        click(main, R.id.party_content_head);
        waitForText(main, R.id.et_part_name, user.user_name);
        type(main, R.id.et_part_name, "我的派对");
        click(main, R.id.upload_time);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2046, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2046-01-01", text(main, R.id.upload_time));
        click(main, R.id.image);
        clickText(main, "相册");
        click(main, R.id.photo_public_party);
        waitForToast("保存成功");
        assertEquals("我的派对", party().party_name);
        assertEquals("2046-01-01 00:00:00", party().death_time);
        assertTrue(state.url(party().party_img).length() > 0);
        long left = new SimpleDateFormat("yyyy-MM-dd").parse("2046-01-01").getTime() - System.currentTimeMillis();
        // The stored countdown only has to be within a minute of the value computed here, because
        // the two clock readings happen at slightly different times.
        assertTrue(Math.abs(SharePreferenceUtil.getTime() - left) < 60000);
        waitForText(main, R.id.year_wel, String.valueOf(left / (365 * 24 * 3600 * 1000L)));
        waitForText(main, R.id.party_content_head, "我的派对");
    }

    @Test
    public void headImageIsUploaded() throws Exception {
        pictures(1);
        openPartyTab();
        click(main, R.id.find_first_image);
        click(main, R.id.choose_photo);
        clickText(main, "相册");
        // The upload completes asynchronously, so the test polls until the server holds a
        // non-empty head image for the party.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !party().party_head_img.isEmpty();
            }
        });
    }

    @Test
    public void styleTreeLeadsToATemplateThatIsApplied() {
        openPartyTab();
        click(main, R.id.style);
        clickText(main, "中式");
        clickText(main, "素雅");
        final StyleDetailActivity detail = next(main, StyleDetailActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll lets layout run, because the ViewPager's adapter and page views only
                // appear after the template data arrives and the pager lays out its pages.
                settle();
                return ((ViewPager) detail.findViewById(R.id.gellery_style)).getAdapter() != null
                        && detail.findViewById(R.id.style_detail_item_image) != null;
            }
        });
        assertEquals(3, ((ViewPager) detail.findViewById(R.id.gellery_style)).getAdapter().getCount());
        click(detail, R.id.style_detail_item_image);
        waitForToast("修改成功");
        assertTrue(detail.isFinishing());
        assertEquals("素雅", party().confTitle[1]);
        openPartyTab();
        assertEquals("素雅", text(main, R.id.tv_style));
    }

    /**
     * Types a key into the music search box and fires the keyboard's search action on it. The box
     * is focused, and also registered as the activity's current focus, before the action fires, so
     * code that reads the focused view finds this box.
     */
    private void search(String key) {
        EditText search = (EditText) main.findViewById(R.id.party_music_search);
        search.requestFocus();
        shadowOf(main).setCurrentFocus(search);
        search.setText(key);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void musicIsFoundPlayedPausedAndSaved() {
        openPartyTab();
        click(main, R.id.music);
        search("茉莉");
        // Opening the panel already started a voice-guide player, so the wait below needs a player
        // other than that one. Tapping the same song twice more then pauses it and resumes the
        // same player.
        final ShadowMediaPlayer guide = player;
        clickText(main, "茉莉花");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return player != guide && player.getState() == ShadowMediaPlayer.State.STARTED;
            }
        });
        clickText(main, "茉莉花");
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        clickText(main, "茉莉花");
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        click(main, R.id.music_save);
        waitForToast("保存成功  民歌 - 茉莉花");
        assertEquals("民歌 - 茉莉花", party().confTitle[2]);
    }

    @Test
    public void aSongTypedByHandIsSavedAndShown() {
        openPartyTab();
        click(main, R.id.music);
        search("没有这首歌");
        click(main, R.id.music_hand_add);
        // The intent is only peeked here, because next() then takes it to start the detail screen.
        // The same intent is needed later to route the result back to main.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        MusicDetailActivity detail = next(main, MusicDetailActivity.class);
        type(detail, R.id.edt_music_name, "当你老了");
        type(detail, R.id.edt_singer_name, "赵照");
        click(detail, R.id.help_music_detail);
        waitForFinish(detail);
        // Robolectric does not pass results between activities built separately, so the detail
        // screen's result is handed to main here, as Android would do.
        shadowOf(main).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertEquals("当你老了 赵照", text(main, R.id.tv_singername));
        assertEquals("当你老了 赵照", party().confTitle[2]);
    }

    @Test
    public void dressCodeIsSavedWithPhotosAndDeleted() throws Exception {
        pictures(2);
        openPartyTab();
        click(main, R.id.yifu);
        waitForReplies(main);
        type(main, R.id.party_yifu_edit, "请穿白色");
        click(main, R.id.yifu_photo);
        clickPopupPhoto();
        clickText(main, "相册");
        click(main, R.id.yifu_save);
        waitForToast("上传成功");
        assertEquals("请穿白色", party().confTitle[3]);
        waitForText(main, R.id.tv_clothing, "请穿白色");
        // A photo removed in the panel stays removed, and the one left stays with it.
        click(main, R.id.yifu);
        // The first of the two uploaded photos is removed. The server must then hold exactly one,
        // whose id is kept for the next check.
        deleteFirstDressPhoto(2);
        click(main, R.id.yifu_save);
        waitForReplies(main);
        assertEquals(1, dressPhotos().size());
        String kept = dressPhotos().get(0).getAsJsonObject().get("img_id").getAsString();
        // Replacing the last photo sends none of the ids an earlier save kept.
        pictures(1);
        click(main, R.id.yifu);
        deleteFirstDressPhoto(1);
        click(main, R.id.yifu_photo);
        clickPopupPhoto();
        clickText(main, "相册");
        click(main, R.id.yifu_save);
        waitForReplies(main);
        assertEquals(1, dressPhotos().size());
        // The id of the new photo differs from the one kept earlier, which shows that the old
        // photo was not sent again with the replacement.
        assertFalse(kept.equals(dressPhotos().get(0).getAsJsonObject().get("img_id").getAsString()));
        click(main, R.id.yifu);
        waitForRows(main, R.id.yifu_upload_photo, 1);
        click(main, R.id.party_yifu_delete);
        waitForToast("删除成功");
        // Deleting the dress code clears confTitle[3] to an empty string.
        assertEquals("", party().confTitle[3]);
    }

    @Test
    public void epitaphIsPickedFromSuggestionsAndSaved() {
        openPartyTab();
        click(main, R.id.yijuhua);
        clickText(main, "谢谢你们陪我走过这一程。");
        assertEquals("谢谢你们陪我走过这一程。", text(main, R.id.party_yijuhua_edit));
        click(main, R.id.yijuhua_save);
        waitForToast("保存成功");
        assertEquals("谢谢你们陪我走过这一程。", party().confTitle[4]);
        waitForText(main, R.id.tv_yijuhua, "谢谢你们陪我走过这一程。");
    }

    @Test
    public void partyIsSavedPrivatelyThenPublishedToOthersFindList() {
        // Adding the user id makes the name unique, so that clickText in another user's find list
        // matches this party and no party published by an earlier test. clickText on the last line
        // fails if the party is not listed.
        party().party_name = "公开的派对" + user.id;
        openPartyTab();
        click(main, R.id.scrolt_save);
        waitForToast("偷偷保存成功");
        assertFalse(party().published);
        click(main, R.id.public_party);
        waitForToast("发布成功");
        assertTrue(party().published);
        openFindListAsAnotherUser();
        clickText(main, party().party_name);
    }

    @Test
    public void aPanelPlaysItsVoiceGuideAndItsIconPausesAndReplaysIt() {
        openPartyTab();
        click(main, R.id.yijuhua);
        // Opening a panel starts its voice guide. The first tap on the icon pauses it. The second
        // tap creates a new player instead of resuming the paused one, which the reference
        // comparison checks.
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        click(main, R.id.yijuhua_image);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        ShadowMediaPlayer paused = player;
        click(main, R.id.yijuhua_image);
        assertTrue(player != paused);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    @Test
    public void emptyInputsShowTheirMessages() {
        openPartyTab();
        click(main, R.id.music);
        click(main, R.id.music_save);
        waitForToast("请选择想放的歌曲");
        search("");
        waitForToast("请输入搜索的歌曲");
        click(main, R.id.music_hand_add);
        MusicDetailActivity detail = next(main, MusicDetailActivity.class);
        click(detail, R.id.help_music_detail);
        waitForToast("请输入歌曲名");
        click(main, R.id.back_music);
        click(main, R.id.yifu);
        click(main, R.id.yifu_save);
        waitForToast("请输入衣服的描述信息");
        click(main, R.id.back_yifu);
        click(main, R.id.yijuhua);
        click(main, R.id.yijuhua_save);
        waitForToast("请写入内容");
        click(main, R.id.back_yijuhua);
        click(main, R.id.party_content_head);
        waitForText(main, R.id.et_part_name, user.user_name);
        type(main, R.id.et_part_name, "");
        click(main, R.id.photo_public_party);
        waitForToast("请输入party名字");
        assertEquals(user.user_name, party().party_name);
        assertEquals("", party().confTitle[4]);
    }

    /** The ids of the dress photos the server holds. */
    private com.google.gson.JsonArray dressPhotos() {
        // Queries the server directly with key/value pairs and returns the data.img array of the
        // reply. Each element carries an "img_id".
        return TestSupport.call("app", "Party", "class", "DressCode", "type", "1", "u_id", user.id)
                .getAsJsonObject("data").getAsJsonArray("img");
    }

    /** Taps the delete mark of the first of count dress photos shown. */
    private void deleteFirstDressPhoto(int count) {
        // Waits until exactly count rows are listed before tapping, so the tap hits a row the
        // panel has already drawn.
        row(waitForRows(main, R.id.yifu_upload_photo, count), 0).findViewById(R.id.delete).performClick();
    }

    @Test
    public void styleBreadcrumbLeadsToTheTappedLevelAndStartsEmptyOnReopen() {
        openPartyTab();
        click(main, R.id.style);
        clickText(main, "中式");
        clickText(main, "素雅");
        // After the two picks, the trail holds two crumbs. Tapping the second one trims the trail
        // to a single crumb and lists two items. Closing and reopening the panel must empty the
        // same adapter, which is still referenced through crumbs.
        RecyclerView crumbs = waitForRows(main, R.id.class_recyclerview, 2);
        row(crumbs, 1).findViewById(R.id.class_item).performClick();
        waitForReplies(main);
        assertEquals(1, crumbs.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.mrecyclerview)).getAdapter().getItemCount());
        click(main, R.id.back_style);
        click(main, R.id.style);
        assertEquals(0, crumbs.getAdapter().getItemCount());
    }

    @Test
    public void aNewMusicSearchShowsOnlyItsOwnSongs() {
        openPartyTab();
        click(main, R.id.music);
        search("茉莉");
        waitForRows(main, R.id.music_recyclerview, 1);
        search("送别");
        waitForReplies(main);
        RecyclerView songs = (RecyclerView) main.findViewById(R.id.music_recyclerview);
        assertEquals(1, songs.getAdapter().getItemCount());
        assertEquals("送别", text(row(songs, 0), R.id.music_name));
    }
}
