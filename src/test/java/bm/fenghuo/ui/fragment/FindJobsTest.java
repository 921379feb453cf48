/*
 * Tests browsing other users' published parties from the Find tab against the test server. Parties
 * are created by calling the server's actions as their owners would, through published and
 * fullParty. The server state is then read directly to check counts, uploaded files and shares.
 * openFind logs a fresh user in and builds MainActivity, and openDetail taps the top row under the
 * banner, then finds the detail fragment by a tag built from the owner id and the party id. Every
 * MediaPlayer shadow is recorded as it is created, so waitForPlaying can check the newest one. The
 * paused main looper moves forward through frames in 50 ms steps.
 */
package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.call;
import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.row;
import static bm.fenghuo.TestSupport.tap;
import static bm.fenghuo.TestSupport.text;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForReplies;
import static bm.fenghuo.TestSupport.waitForRows;
import static bm.fenghuo.TestSupport.waitForText;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import apiserver.State;
import bm.fenghuo.R;
import bm.fenghuo.TestSupport;
import bm.fenghuo.resultBean.GetPartyListResultBean;
import bm.fenghuo.ui.activity.FindLiftWriteActivity;
import bm.fenghuo.ui.activity.FindMusicActivity;
import bm.fenghuo.ui.activity.FindStyleActivity;
import bm.fenghuo.ui.activity.FindVideoActivity;
import bm.fenghuo.ui.activity.FindYifuActivity;
import bm.fenghuo.ui.activity.IdealActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.PersonActivity;
import bm.fenghuo.ui.activity.PhotoViewActivity;
import bm.fenghuo.ui.activity.VideoPlayerActivity;
import bm.fenghuo.utils.SharePreferenceUtil;

/** Jobs 37 to 45: browsing other users' published parties from the Find tab. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /**
     * Milliseconds in 365 days.
     */
    private static final long YEAR = 365L * 24 * 3600 * 1000;
    /**
     * Two years and forty days ahead, so a party's countdown shows "02" in its year field.
     */
    private static final long LEFT = 2 * YEAR + 40L * 24 * 3600 * 1000;
    /**
     * Sent as the party's audio and later passed to GetMusicUrl to learn the URL the player must
     * start on.
     */
    private static final String SONG = "3F2A9C1E7B4D5A608E1C2B3D4F5A6B7C";

    private State state;
    /**
     * The shadows of created players, in creation order, so the newest is last.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        // Every data source reports a 1000 ms duration and no preparation delay, so players can
        // prepare and start under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
                players.add(shadow);
            }
        });
    }

    private State.User newUser() {
        // The phone is "151" plus the user count plus one, padded to eight digits; with 4 users it
        // is 15100000005.
        return state.addUser(String.format("151%08d", state.users.size() + 1), "secret1");
    }

    /** Another user's party, named, dated msLeft ahead, with its images, published through the server's actions. */
    private State.Party published(String name, long msLeft) {
        State.User u = newUser();
        // The death time is formatted in local time, msLeft after now.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + msLeft));
        // The base info goes in two steps, num 1 and then num 2, before SaveParty with type 1. The
        // party is then looked up in the state by its owner.
        call("app", "Party", "class", "UpdatePartyBaseInfo", "user_id", u.id, "num", "1", "file:head_image", "head.png");
        call("app", "Party", "class", "UpdatePartyBaseInfo", "user_id", u.id, "num", "2", "party_name", name,
                "death_time", date, "file:image", "bg.png");
        call("app", "Party", "class", "SaveParty", "user_id", u.id, "type", "1");
        return state.findParty(u);
    }

    /** A published party with every section filled in by its owner. */
    private State.Party fullParty(String name) {
        State.Party p = published(name, LEFT);
        // Every section call below starts with this prefix, which names the party and its owner.
        String[] party = {"app", "Party", "party_id", p.id, "user_id", p.user_id};
        partyCall(party, "class", "Epitaph", "type", "2", "info", "一生热爱自由");
        partyCall(party, "class", "UpdatePartyCategory", "id", "11");
        partyCall(party, "class", "UserAudio", "type", "0", "audio", SONG, "music_name", "送别", "singer", "李叔同", "CD", "校园歌曲");
        partyCall(party, "class", "DressCode", "type", "2", "info", "白衬衫", "file:files[0]", "a.png", "file:files[1]", "b.png");
        partyCall(party, "class", "UserVideo", "type", "0", "file:vieo", "v.mp4", "file:image", "v.png");
        partyCall(party, "class", "GrowthRecord", "status", "1", "title", "第一次远行", "info", "去了海边", "date", "2001-05-01",
                "file:files[0]", "c.png", "file:audio", "g.amr", "audio_time", "3", "file:video", "g.mp4", "file:video_img", "g.png");
        partyCall(party, "class", "OtherIdea", "status", "1", "title", "关于告别", "info", "不要哭",
                "file:files[0]", "d.png", "file:audio", "i.amr", "file:video", "i.mp4");
        partyCall(party, "class", "UserWish", "type", "1", "info", "去看极光");
        // This wish has status 1 and shows in the finished list; the one without a status shows as
        // unfinished.
        partyCall(party, "class", "UserWish", "type", "1", "info", "学会游泳", "status", "1");
        // 老王, with status 1, is listed as invited; 小李, with status 0, shows in the not-invited
        // panel.
        partyCall(party, "class", "UserFriend", "type", "1", "friend_name", "老王", "status", "1");
        partyCall(party, "class", "UserFriend", "type", "1", "friend_name", "小李", "status", "0");
        return p;
    }

    private static void partyCall(String[] party, String... kv) {
        // Puts the party prefix first and the section's own key-value pairs after it, in one
        // array.
        String[] all = new String[party.length + kv.length];
        System.arraycopy(party, 0, all, 0, party.length);
        System.arraycopy(kv, 0, all, party.length, kv.length);
        call(all);
    }

    /** Logs a new user in as LoginActivity does and opens the app's main screen on the Find tab. */
    private MainActivity openFind() {
        SharePreferenceUtil.setUserId(newUser().id);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the Find tab and taps the newest party's row: its detail. */
    private View openDetail(MainActivity main, State.Party p) {
        // Waits for the list's first data, so that row 1 exists before it is tapped.
        final RecyclerView list = (RecyclerView) main.findViewById(R.id.find_recyclerview);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((BaseQuickAdapter<?>) list.getAdapter()).getData().size() > 0;
            }
        });
        // Row 0 holds the banner, so row 1 is the newest party.
        tap(row(list, 1).findViewById(R.id.find_item_click));
        frames();
        // The detail fragment is tagged with the owner id, "_" and the party id.
        View detail = main.getSupportFragmentManager().findFragmentByTag(p.user_id + "_" + p.id).getView();
        waitForText(detail, R.id.find_party_name, p.party_name);
        return detail;
    }

    private static void frames() {
        // Moves the paused main looper's clock forward 50 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        frames();
    }

    /** The banner's page at the position, once laid out, whichever page the banner has turned to. */
    private static View pageView(final ViewPager banner, final int position) {
        // A one-slot array lets the anonymous Callable hand the found page out.
        final View[] page = new View[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                banner.setCurrentItem(position, false);
                frames();
                for (int i = 0; i < banner.getChildCount(); i++) {
                    // The page is the child whose left edge sits at position times the width.
                    // Width must be above zero, or every child at left 0 would match position 0.
                    if (banner.getWidth() > 0 && banner.getChildAt(i).getLeft() == position * banner.getWidth()) {
                        page[0] = banner.getChildAt(i);
                    }
                }
                return page[0] != null;
            }
        });
        return page[0];
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until MediaManager's player has started on the URL. */
    private void waitForPlaying(final String url) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reads the newest player, so an earlier player started on the same URL does not
                // count.
                ShadowMediaPlayer last = players.get(players.size() - 1);
                return last.getState() == ShadowMediaPlayer.State.STARTED && DataSource.toDataSource(url).equals(last.getDataSource());
            }
        });
    }

    private int publishedCount() {
        int n = 0;
        for (State.Party p : state.parties.values()) {
            n += p.published ? 1 : 0;
        }
        return n;
    }

    @Test
    public void findListShowsBannerAndPagedRowsWithCountdownsAndOpensDetail() {
        // With 21 parties, pages of 10 bring 10, then 20, then 21.
        for (int i = 1; i <= 21; i++) {
            published("派对" + i, LEFT);
        }
        MainActivity main = openFind();
        // ten rows under the banner
        RecyclerView list = waitForRows(main, R.id.find_recyclerview, 11);
        // The newest party, 派对21, comes first.
        assertEquals("派对21", text(row(list, 1), R.id.find_item_content));
        waitForText(row(list, 1), R.id.year_wel, "02");
        // 10 a page (page 2 is full too), until all published parties are shown; a refresh starts over from page 1
        scrollToEnd(main, list);
        // Published after the list loaded, with one year left, so it shows only after the refresh.
        State.Party last = published("派对22", YEAR);
        ((FindFragment) main.getSupportFragmentManager().findFragmentByTag("FIND")).onRefresh();
        waitForRows(main, R.id.find_recyclerview, 11);
        // The refresh starts from page 1, so the new party 派对22 now heads the list.
        assertEquals("派对22", text(row(list, 1), R.id.find_item_content));
        scrollToEnd(main, list);
        // the banner shows the top parties; a tap on a page does what onItemClick does
        final ViewPager banner = (ViewPager) ((ViewGroup) row(list, 0).findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getAdapter().getCount() == 5;
            }
        });
        // Page 0's popup holds an input, while page 1's popup holds a click row.
        pageView(banner, 0).performClick();
        assertNotNull(popup().findViewById(R.id.content_input));
        pageView(banner, 1).performClick();
        assertNotNull(popup().findViewById(R.id.popuwindow_click));
        // back on Find from another tab, page 1 shows once; a row opens its party's detail
        click(main.findViewById(R.id.tab), R.id.show);
        click(main.findViewById(R.id.tab), R.id.find);
        waitForRows(main, R.id.find_recyclerview, 11);
        openDetail(main, last);
    }

    /**
     * Scrolls down page by page until load-more has brought every published party, once, and the
     * last ask (a full last page asks once more) has had its reply.
     */
    private void scrollToEnd(MainActivity main, final RecyclerView list) {
        final BaseQuickAdapter<?> adapter = (BaseQuickAdapter<?>) list.getAdapter();
        // Each pass scrolls to the last item so load-more asks for the next page, until as many
        // rows are shown as the state has published parties. With 22 parties the rows go 10, 20,
        // 22.
        while (adapter.getData().size() < publishedCount()) {
            final int shown = adapter.getData().size();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    list.scrollToPosition(adapter.getItemCount() - 1);
                    frames();
                    return adapter.getData().size() > shown;
                }
            });
        }
        list.scrollToPosition(adapter.getItemCount() - 1);
        frames();
        // Waits for the final ask's reply, so a late page could still add duplicates before the
        // checks.
        waitForReplies(main);
        Set<Object> ids = new HashSet<>();
        for (Object row : adapter.getData()) {
            ids.add(((GetPartyListResultBean.DataBean) row).getId());
        }
        // The set of ids matching the count proves no party came twice, and the size check proves
        // no row repeats.
        assertEquals(publishedCount(), ids.size());
        assertEquals(publishedCount(), adapter.getData().size());
    }

    @Test
    public void detailShowsThePartyKeepsPrivateSectionsClosedAndKeepsTheFootprint() {
        State.Party p = fullParty("海边的告别");
        call("app", "Party", "class", "UpdateDisplayStatus", "party_id", p.id, "config_id", "3");
        // A comment from another new user gives the "1条评论" count.
        call("app", "Party", "class", "AddComment", "from", newUser().id, "user_id", p.user_id, "msg", "一路走好");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        // Opening the detail raises no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(state.users.get(p.user_id).user_name, text(detail, R.id.find_detail_name));
        assertEquals("1条评论", text(detail, R.id.find_detail_talk_title));
        assertEquals("一生热爱自由", text(detail, R.id.find_detail_desc));
        assertEquals("第一次远行", text(detail, R.id.party_item_title));
        assertEquals("去看极光", text(detail, R.id.find_detail_doing_title));
        assertFalse(detail.findViewById(R.id.find_shouchang).isSelected());
        waitForText(detail, R.id.year_wel, "02");
        click(detail, R.id.find_detail_yifu);
        // The dress code section answers with a toast and starts no screen.
        waitForToast("不能点击");
        assertNull(shadowOf(main).getNextStartedActivity());
        click(detail, R.id.find_detail_style);
        next(main, FindStyleActivity.class);
        // The viewer's footprint list, type 1, has the viewed party first.
        JsonArray footprints = call("app", "Party", "class", "HistoryParty", "type", "1",
                "u_id", SharePreferenceUtil.getUserId()).getAsJsonArray("data");
        assertEquals(p.id, footprints.get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void styleMusicDressCodeAndVideoOpenFromTheDetail() {
        State.Party bare = published("没有视频的派对", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, bare);
        // This party has no video, so the play button only toasts.
        click(detail, R.id.find_detail_video);
        FindVideoActivity noVideo = next(main, FindVideoActivity.class);
        frames();
        noVideo.findViewById(R.id.video_play).performClick();
        waitForToast("路径不正确 无法播放");

        State.Party p = fullParty("花园派对");
        main = openFind();
        detail = openDetail(main, p);
        click(detail, R.id.find_detail_style);
        FindStyleActivity style = next(main, FindStyleActivity.class);
        RecyclerView names = waitForRows(style, R.id.style_detail_class, 2);
        assertEquals("中式", text(row(names, 0), R.id.style_detail_class_item));
        assertEquals("素雅", text(row(names, 1), R.id.style_detail_class_item));
        // The detail stays in main while other screens open, so its buttons can still be clicked.
        click(detail, R.id.find_detail_music);
        FindMusicActivity music = next(main, FindMusicActivity.class);
        waitForText(music, R.id.name, "音乐名称：送别");
        assertEquals("歌手：李叔同", text(music, R.id.author));
        // Asks the server for the song's URL and waits until the newest player has started on it.
        waitForPlaying(call("app", "Party", "class", "GetMusicUrl", "hash", SONG).getAsJsonObject("data").get("url").getAsString());
        click(detail, R.id.find_detail_yifu);
        FindYifuActivity yifu = next(main, FindYifuActivity.class);
        waitForText(yifu, R.id.find_detail_yifu_title, "白衬衫");
        waitForRows(yifu, R.id.find_yifu_recyclerview, 2);
    }

    @Test
    public void lifeRecordAndThoughtsShowTheirTextPhotosVoiceAndVideo() {
        State.Party p = fullParty("人生回顾");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_lift);
        RecyclerView records = waitForRows(detail, R.id.find_detail_lift_recyclerview, 1);
        assertEquals("第一次远行", text(row(records, 0), R.id.find_detail_lift_title));
        row(records, 0).findViewById(R.id.find_item_lift_click).performClick();
        FindLiftWriteActivity record = next(main, FindLiftWriteActivity.class);
        waitForText(record, R.id.find_lift_edit, "第一次远行");
        assertEquals("去了海边", text(record, R.id.find_lift_content));
        // The record's date is shown with "00:00:00" added.
        assertEquals("2001-05-01 00:00:00", text(record, R.id.tv_time));
        record.findViewById(R.id.yuyin_line).performClick();
        waitForPlaying(url("g.amr"));
        mediaOpen(record, R.id.find_lift_write_photo);

        click(detail, R.id.find_detail_hand);
        RecyclerView ideas = waitForRows(detail, R.id.find_detail_help_recyclerview, 1);
        assertEquals("关于告别", text(row(ideas, 0), R.id.find_other_title));
        row(ideas, 0).findViewById(R.id.ideal_click).performClick();
        IdealActivity idea = next(main, IdealActivity.class);
        waitForText(idea, R.id.lift_edit, "关于告别");
        assertEquals("不要哭", text(idea, R.id.ideal_content));
        idea.findViewById(R.id.yuyin_line).performClick();
        waitForPlaying(url("i.amr"));
        mediaOpen(idea, R.id.ideal_write_photo);
    }

    /** The URL of the file last uploaded under this name. */
    private String url(String original) {
        String url = null;
        for (State.StoredFile f : state.files.values()) {
            // The loop keeps overwriting url, so the last match in iteration order wins; with no
            // match it stays null.
            url = f.original.equals(original) ? state.url(f.id) : url;
        }
        return url;
    }

    /** The entry's photo opens full screen and its video in the player. */
    private void mediaOpen(Activity screen, int photos) {
        // Opens the first photo row's picture, then the entry's video, checking the screen each
        // one starts.
        row(waitForRows(screen, photos, 1), 0).findViewById(R.id.pic_to_upload).performClick();
        next(screen, PhotoViewActivity.class);
        screen.findViewById(R.id.video_show).performClick();
        next(screen, VideoPlayerActivity.class);
    }

    @Test
    public void wishesAndInviteListsShowInTheirPanels() {
        State.Party p = fullParty("心愿清单");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_doing);
        assertEquals("去看极光", text(row(waitForRows(detail, R.id.recyc_unfinished, 1), 0), R.id.tv_plan));
        assertEquals("学会游泳", text(row(waitForRows(detail, R.id.recyc_finish, 1), 0), R.id.tv_plan));
        click(detail, R.id.find_detail_yaoqing);
        assertEquals("老王", text(row(waitForRows(detail, R.id.find_detail_person, 1), 0), R.id.find_yaoqing_text));
        click(detail, R.id.find_detail_yaoqing_blick);
        // The header text changes to the not-invited title.
        assertEquals("他不想邀请的人", text(detail, R.id.tv_yaoqing));
        assertEquals("小李", text(row(waitForRows(detail, R.id.find_detail_yaoqing_blick_recyclerview, 1), 0), R.id.find_yaoqing_text));
    }

    @Test
    public void ownersProfileShowsTheirInfoAndCountdown() {
        State.Party p = published("主人的派对", LEFT);
        State.User owner = state.users.get(p.user_id);
        // The profile reads these fields from the owner's state: sex "2" shows as 女神, and this
        // city id shows as 广东省-广州市-天河区.
        owner.signature = "认真生活";
        owner.sex = "2";
        owner.city_id = "440106";
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_photo);
        PersonActivity person = next(main, PersonActivity.class);
        waitForText(person, R.id.qianming, "认真生活");
        assertEquals(owner.user_name, text(person, R.id.find_person_name));
        assertEquals("女神", text(person, R.id.sex));
        assertEquals("广东省-广州市-天河区", text(person, R.id.location));
        assertEquals("主人的派对", text(person, R.id.party_name));
        waitForText(person, R.id.year_wel2, "02");
    }

    @Test
    public void collectShowsAtOnceAndInTheCollectionsListAndUncollects() {
        State.Party p = published("值得收藏", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_shouchang);
        waitForToast("成功");
        // The star is selected as soon as the toast shows, and the server's list already holds the
        // party.
        assertTrue(detail.findViewById(R.id.find_shouchang).isSelected());
        JsonArray mine = collections();
        assertEquals(1, mine.size());
        assertEquals(p.id, mine.get(0).getAsJsonObject().get("id").getAsString());
        // The drawer is opened by the back view, and the collections row comes from its left menu.
        click(main.getWindow().getDecorView(), R.id.back);
        click(main.findViewById(R.id.left_menu), R.id.ll_collect);
        RecyclerView list = waitForRows(main, R.id.search_recyclerview, 1);
        assertEquals("值得收藏", text(row(list, 0), R.id.tv_content));
        row(list, 0).performClick();
        frames();
        // Reopening from the collections list gives a fragment with the same tag. Its star turns
        // selected from the server's answer.
        final View again = main.getSupportFragmentManager().findFragmentByTag(p.user_id + "_" + p.id).getView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.findViewById(R.id.find_shouchang).isSelected();
            }
        });
        again.findViewById(R.id.find_shouchang).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !again.findViewById(R.id.find_shouchang).isSelected();
            }
        });
        assertEquals(0, collections().size());
    }

    private static JsonArray collections() {
        // Asks for the collections of the logged-in user, as that user.
        String me = SharePreferenceUtil.getUserId();
        return call("app", "User", "class", "UserCollection", "type", "3", "user_id", me, "u_id", me)
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void shareRowsReachTheShareServiceAndTheServerCountsTheShare() {
        State.Party p = published("分享给朋友", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        final List<Object> shares = state.table("share");
        int[] rowIds = {R.id.pyq, R.id.wx, R.id.qq, R.id.weibo};
        for (int i = 0; i < rowIds.length; i++) {
            // For each platform there must be exactly one new share row, recorded for this party,
            // and the loading dialog must close before the platform is picked.
            final int before = shares.size();
            click(detail, R.id.find_detail_share);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shares.size() == before + 1 && !ShadowDialog.getLatestDialog().isShowing();
                }
            });
            assertEquals(p.id, ((Map<?, ?>) shares.get(before)).get("relation_id"));
            popup().findViewById(rowIds[i]).performClick();
            waitForToast("分享成功");
        }
    }

    @Test
    public void photosOpenFullScreenAndTheVideoPlays() {
        State.Party p = fullParty("照片和视频");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_yifu);
        FindYifuActivity yifu = next(main, FindYifuActivity.class);
        // Tapping the second of the two dress photos opens a pager holding both.
        row(waitForRows(yifu, R.id.find_yifu_recyclerview, 2), 1).findViewById(R.id.find_detail_image).performClick();
        PhotoViewActivity photos = next(yifu, PhotoViewActivity.class);
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.photo_viewpager)).getAdapter().getCount());
        click(detail, R.id.find_detail_video);
        final FindVideoActivity video = next(main, FindVideoActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(video, R.id.video_time).isEmpty();
            }
        });
        video.findViewById(R.id.video_play).performClick();
        VideoPlayerActivity player = next(video, VideoPlayerActivity.class);
        VideoView view = (VideoView) player.findViewById(R.id.video_view);
        // The player gets the stored URL of v.mp4 and has started.
        assertEquals(url("v.mp4"), shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }

    @Test
    public void aPlatformPickedAfterTheShareLoadIsCancelledSharesNothing() {
        State.Party p = published("取消的分享", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        detail.findViewById(R.id.find_detail_share).performClick();
        // The loading dialog is cancelled before a platform is picked, so the latest toast is the
        // platform's name rather than 分享成功.
        ShadowDialog.getLatestDialog().cancel();
        popup().findViewById(R.id.pyq).performClick();
        frames();
        assertEquals("朋友圈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMainScreenTurnsWithAPartyOpen() {
        State.Party p = published("转屏的派对", LEFT);
        SharePreferenceUtil.setUserId(newUser().id);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        openDetail(screen.get(), p);
        // Destroys and rebuilds the activity; screen.get() then returns the new instance, whose
        // Find list must open the detail again.
        screen.recreate();
        openDetail(screen.get(), p);
    }
}
