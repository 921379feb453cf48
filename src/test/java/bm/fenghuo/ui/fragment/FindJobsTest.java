package bm.fenghuo.ui.fragment;

import static bm.fenghuo.TestSupport.next;
import static bm.fenghuo.TestSupport.waitFor;
import static bm.fenghuo.TestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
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
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Jobs 37 to 45: browsing other users' published parties from the Find tab. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    private static final long YEAR = 365L * 24 * 3600 * 1000;
    private static final long LEFT = 2 * YEAR + 40L * 24 * 3600 * 1000;
    private static final String SONG = "3F2A9C1E7B4D5A608E1C2B3D4F5A6B7C";

    private State state;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        state = TestSupport.server().state;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Calls the server's own action; a field "file:NAME" sends a small file part NAME. */
    private JsonObject api(String... kv) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i].startsWith("file:")) {
                body.addFormDataPart(kv[i].substring(5), kv[i + 1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), kv[i + 1].getBytes("UTF-8")));
            } else {
                body.addFormDataPart(kv[i], kv[i + 1]);
            }
        }
        Request request = new Request.Builder().url(TestSupport.server().getBaseUrl() + "api").post(body.build()).build();
        JsonObject reply = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
        assertEquals(reply.toString(), 0, reply.get("status").getAsInt());
        return reply;
    }

    private State.User newUser() {
        return state.addUser(String.format("151%08d", state.users.size() + 1), "secret1");
    }

    /** Another user's party, named, dated msLeft ahead, with its images, published through the server's actions. */
    private State.Party published(String name, long msLeft) throws Exception {
        State.User u = newUser();
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + msLeft));
        api("app", "Party", "class", "UpdatePartyBaseInfo", "user_id", u.id, "num", "1", "file:head_image", "head.png");
        api("app", "Party", "class", "UpdatePartyBaseInfo", "user_id", u.id, "num", "2", "party_name", name,
                "death_time", date, "file:image", "bg.png");
        api("app", "Party", "class", "SaveParty", "user_id", u.id, "type", "1");
        return state.findParty(u);
    }

    /** A published party with every section filled in by its owner. */
    private State.Party fullParty(String name) throws Exception {
        State.Party p = published(name, LEFT);
        String[] party = {"app", "Party", "party_id", p.id, "user_id", p.user_id};
        call(party, "class", "Epitaph", "type", "2", "info", "一生热爱自由");
        call(party, "class", "UpdatePartyCategory", "id", "11");
        call(party, "class", "UserAudio", "type", "0", "audio", SONG, "music_name", "送别", "singer", "李叔同", "CD", "校园歌曲");
        call(party, "class", "DressCode", "type", "2", "info", "白衬衫", "file:files[0]", "a.png", "file:files[1]", "b.png");
        call(party, "class", "UserVideo", "type", "0", "file:vieo", "v.mp4", "file:image", "v.png");
        call(party, "class", "GrowthRecord", "status", "1", "title", "第一次远行", "info", "去了海边", "date", "2001-05-01",
                "file:files[0]", "c.png", "file:audio", "g.amr", "audio_time", "3", "file:video", "g.mp4", "file:video_img", "g.png");
        call(party, "class", "OtherIdea", "status", "1", "title", "关于告别", "info", "不要哭",
                "file:files[0]", "d.png", "file:audio", "i.amr", "file:video", "i.mp4");
        call(party, "class", "UserWish", "type", "1", "info", "去看极光");
        call(party, "class", "UserWish", "type", "1", "info", "学会游泳", "status", "1");
        call(party, "class", "UserFriend", "type", "1", "friend_name", "老王", "status", "1");
        call(party, "class", "UserFriend", "type", "1", "friend_name", "小李", "status", "0");
        return p;
    }

    private JsonObject call(String[] base, String... kv) throws Exception {
        String[] all = new String[base.length + kv.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(kv, 0, all, base.length, kv.length);
        return api(all);
    }

    /** Logs a new user in as LoginActivity does and opens the app's main screen on the Find tab. */
    private MainActivity openFind() {
        SharePreferenceUtil.setUserId(newUser().id);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the Find tab and taps the newest party's row: its detail. */
    private View openDetail(MainActivity main, State.Party p) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.find_recyclerview);
        waitFor(() -> ((BaseQuickAdapter<?>) list.getAdapter()).getData().size() > 0);
        row(list, 1).findViewById(R.id.find_item_click).performClick();
        frames();
        View detail = main.getSupportFragmentManager().findFragmentByTag(p.user_id + "_" + p.id).getView();
        waitFor(() -> p.party_name.equals(text(detail, R.id.find_party_name)));
        return detail;
    }

    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(View view, int id) {
        view.findViewById(id).performClick();
        frames();
    }

    /** The banner's page at the position, once laid out, whichever page the banner has turned to. */
    private static View pageView(ViewPager banner, int position) {
        View[] page = new View[1];
        waitFor(() -> {
            banner.setCurrentItem(position, false);
            frames();
            for (int i = 0; i < banner.getChildCount(); i++) {
                if (banner.getWidth() > 0 && banner.getChildAt(i).getLeft() == position * banner.getWidth()) {
                    page[0] = banner.getChildAt(i);
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        frames();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows of a list, once the reply has filled them. */
    private static RecyclerView rows(View screen, int id, int n) {
        RecyclerView list = (RecyclerView) screen.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
        frames();
        return list;
    }

    /** Waits until MediaManager's player has started on the URL. */
    private void waitForPlaying(String url) {
        waitFor(() -> !players.isEmpty() && players.get(players.size() - 1).getState() == ShadowMediaPlayer.State.STARTED
                && DataSource.toDataSource(url).equals(players.get(players.size() - 1).getDataSource()));
    }

    private int publishedCount() {
        int n = 0;
        for (State.Party p : state.parties.values()) {
            n += p.published ? 1 : 0;
        }
        return n;
    }

    @Test
    public void findListShowsBannerAndPagedRowsWithCountdownsAndOpensDetail() throws Exception {
        for (int i = 1; i <= 21; i++) {
            published("派对" + i, LEFT);
        }
        MainActivity main = openFind();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.find_recyclerview);
        waitForRows(list, 10);
        assertEquals("派对21", text(row(list, 1), R.id.find_item_content));
        waitFor(() -> "02".equals(text(row(list, 1), R.id.year_wel)));
        // 10 a page (page 2 is full too), until all published parties are shown; a refresh starts over from page 1
        scrollToEnd(list);
        State.Party last = published("派对22", YEAR);
        ((FindFragment) main.getSupportFragmentManager().findFragmentByTag("FIND")).onRefresh();
        waitForRows(list, 10);
        assertEquals("派对22", text(row(list, 1), R.id.find_item_content));
        scrollToEnd(list);
        // the banner shows the top parties; a tap on a page does what onItemClick does
        ViewPager banner = (ViewPager) ((ViewGroup) row(list, 0).findViewById(R.id.convenientBanner)).getChildAt(0);
        waitFor(() -> banner.getAdapter().getCount() == 5);
        pageView(banner, 0).performClick();
        assertNotNull(popup().findViewById(R.id.content_input));
        pageView(banner, 1).performClick();
        assertNotNull(popup().findViewById(R.id.popuwindow_click));
        // a row opens its party's detail
        openDetail(main, last);
    }

    private static void waitForRows(RecyclerView list, int n) {
        waitFor(() -> ((BaseQuickAdapter<?>) list.getAdapter()).getData().size() == n);
    }

    /**
     * Scrolls down page by page until load-more has brought every published party, once, and the
     * last ask (a full last page asks once more) has had its reply.
     */
    private void scrollToEnd(RecyclerView list) {
        BaseQuickAdapter<?> adapter = (BaseQuickAdapter<?>) list.getAdapter();
        while (adapter.getData().size() < publishedCount()) {
            int shown = adapter.getData().size();
            waitFor(() -> {
                list.scrollToPosition(adapter.getItemCount() - 1);
                frames();
                return adapter.getData().size() > shown;
            });
        }
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> {
            frames();
            return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
        });
        Set<Object> ids = new HashSet<>();
        for (Object row : adapter.getData()) {
            ids.add(((GetPartyListResultBean.DataBean) row).getId());
        }
        assertEquals(publishedCount(), ids.size());
        assertEquals(publishedCount(), adapter.getData().size());
    }

    @Test
    public void detailShowsThePartyKeepsPrivateSectionsClosedAndKeepsTheFootprint() throws Exception {
        State.Party p = fullParty("海边的告别");
        api("app", "Party", "class", "UpdateDisplayStatus", "party_id", p.id, "config_id", "3");
        api("app", "Party", "class", "AddComment", "from", newUser().id, "user_id", p.user_id, "msg", "一路走好");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        assertEquals(state.users.get(p.user_id).user_name, text(detail, R.id.find_detail_name));
        assertEquals("1条评论", text(detail, R.id.find_detail_talk_title));
        assertEquals("一生热爱自由", text(detail, R.id.find_detail_desc));
        assertEquals("第一次远行", text(detail, R.id.party_item_title));
        assertEquals("去看极光", text(detail, R.id.find_detail_doing_title));
        assertFalse(detail.findViewById(R.id.find_shouchang).isSelected());
        waitFor(() -> "02".equals(text(detail, R.id.year_wel)));
        click(detail, R.id.find_detail_yifu);
        waitForToast("不能点击");
        assertNull(shadowOf(main).getNextStartedActivity());
        click(detail, R.id.find_detail_style);
        next(main, FindStyleActivity.class);
        JsonArray footprints = api("app", "Party", "class", "HistoryParty", "type", "1",
                "u_id", SharePreferenceUtil.getUserId()).getAsJsonArray("data");
        assertEquals(p.id, footprints.get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void styleMusicDressCodeAndVideoOpenFromTheDetail() throws Exception {
        State.Party bare = published("没有视频的派对", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, bare);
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
        RecyclerView names = rows(style.getWindow().getDecorView(), R.id.style_detail_class, 2);
        assertEquals("中式", text(row(names, 0), R.id.style_detail_class_item));
        assertEquals("素雅", text(row(names, 1), R.id.style_detail_class_item));
        click(detail, R.id.find_detail_music);
        FindMusicActivity music = next(main, FindMusicActivity.class);
        waitFor(() -> "音乐名称：送别".equals(text(music.getWindow().getDecorView(), R.id.name)));
        assertEquals("歌手：李叔同", text(music.getWindow().getDecorView(), R.id.author));
        waitForPlaying(api("app", "Party", "class", "GetMusicUrl", "hash", SONG).getAsJsonObject("data").get("url").getAsString());
        click(detail, R.id.find_detail_yifu);
        FindYifuActivity yifu = next(main, FindYifuActivity.class);
        waitFor(() -> "白衬衫".equals(text(yifu.getWindow().getDecorView(), R.id.find_detail_yifu_title)));
        rows(yifu.getWindow().getDecorView(), R.id.find_yifu_recyclerview, 2);
        click(detail, R.id.find_detail_video);
        FindVideoActivity video = next(main, FindVideoActivity.class);
        waitFor(() -> !text(video.getWindow().getDecorView(), R.id.video_time).isEmpty());
        video.findViewById(R.id.video_play).performClick();
        next(video, VideoPlayerActivity.class);
    }

    @Test
    public void lifeRecordAndThoughtsShowTheirTextPhotosVoiceAndVideo() throws Exception {
        State.Party p = fullParty("人生回顾");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_lift);
        RecyclerView records = rows(detail, R.id.find_detail_lift_recyclerview, 1);
        assertEquals("第一次远行", text(row(records, 0), R.id.find_detail_lift_title));
        row(records, 0).findViewById(R.id.find_item_lift_click).performClick();
        FindLiftWriteActivity record = next(main, FindLiftWriteActivity.class);
        View screen = record.getWindow().getDecorView();
        waitFor(() -> "第一次远行".equals(text(screen, R.id.find_lift_edit)));
        assertEquals("去了海边", text(screen, R.id.find_lift_content));
        assertEquals("2001-05-01 00:00:00", text(screen, R.id.tv_time));
        record.findViewById(R.id.yuyin_line).performClick();
        waitForPlaying(url("g.amr"));
        mediaOpen(record, screen, R.id.find_lift_write_photo);

        click(detail, R.id.find_detail_hand);
        RecyclerView ideas = rows(detail, R.id.find_detail_help_recyclerview, 1);
        assertEquals("关于告别", text(row(ideas, 0), R.id.find_other_title));
        row(ideas, 0).findViewById(R.id.ideal_click).performClick();
        IdealActivity idea = next(main, IdealActivity.class);
        View ideaScreen = idea.getWindow().getDecorView();
        waitFor(() -> "关于告别".equals(text(ideaScreen, R.id.lift_edit)));
        assertEquals("不要哭", text(ideaScreen, R.id.ideal_content));
        idea.findViewById(R.id.yuyin_line).performClick();
        waitForPlaying(url("i.amr"));
        mediaOpen(idea, ideaScreen, R.id.ideal_write_photo);
    }

    /** The URL of the file last uploaded under this name. */
    private String url(String original) {
        String url = null;
        for (State.StoredFile f : state.files.values()) {
            url = f.original.equals(original) ? state.url(f.id) : url;
        }
        return url;
    }

    /** The entry's photo opens full screen and its video in the player. */
    private void mediaOpen(Activity screen, View root, int photos) {
        RecyclerView grid = rows(root, photos, 1);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pic_to_upload).performClick();
        next(screen, PhotoViewActivity.class);
        screen.findViewById(R.id.video_show).performClick();
        next(screen, VideoPlayerActivity.class);
    }

    @Test
    public void wishesAndInviteListsShowInTheirPanels() throws Exception {
        State.Party p = fullParty("心愿清单");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_doing);
        assertEquals("去看极光", text(row(rows(detail, R.id.recyc_unfinished, 1), 0), R.id.tv_plan));
        assertEquals("学会游泳", text(row(rows(detail, R.id.recyc_finish, 1), 0), R.id.tv_plan));
        click(detail, R.id.find_detail_yaoqing);
        assertEquals("老王", text(row(rows(detail, R.id.find_detail_person, 1), 0), R.id.find_yaoqing_text));
        click(detail, R.id.find_detail_yaoqing_blick);
        assertEquals("他不想邀请的人", text(detail, R.id.tv_yaoqing));
        assertEquals("小李", text(row(rows(detail, R.id.find_detail_yaoqing_blick_recyclerview, 1), 0), R.id.find_yaoqing_text));
    }

    @Test
    public void ownersProfileShowsTheirInfoAndCountdown() throws Exception {
        State.Party p = published("主人的派对", LEFT);
        State.User owner = state.users.get(p.user_id);
        owner.signature = "认真生活";
        owner.sex = "2";
        owner.city_id = "440106";
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_photo);
        PersonActivity person = next(main, PersonActivity.class);
        View screen = person.getWindow().getDecorView();
        waitFor(() -> "认真生活".equals(text(screen, R.id.qianming)));
        assertEquals(owner.user_name, text(screen, R.id.find_person_name));
        assertEquals("女神", text(screen, R.id.sex));
        assertEquals("广东省-广州市-天河区", text(screen, R.id.location));
        assertEquals("主人的派对", text(screen, R.id.party_name));
        waitFor(() -> "02".equals(text(screen, R.id.year_wel2)));
    }

    @Test
    public void collectShowsAtOnceAndInTheCollectionsListAndUncollects() throws Exception {
        State.Party p = published("值得收藏", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_shouchang);
        waitForToast("成功");
        assertTrue(detail.findViewById(R.id.find_shouchang).isSelected());
        JsonArray mine = collections();
        assertEquals(1, mine.size());
        assertEquals(p.id, mine.get(0).getAsJsonObject().get("id").getAsString());
        click(main, R.id.back);
        click(main.findViewById(R.id.left_menu), R.id.ll_collect);
        RecyclerView list = rows(main.findViewById(R.id.fragment), R.id.search_recyclerview, 1);
        assertEquals("值得收藏", text(row(list, 0), R.id.tv_content));
        row(list, 0).performClick();
        frames();
        View again = main.getSupportFragmentManager().findFragmentByTag(p.user_id + "_" + p.id).getView();
        waitFor(() -> again.findViewById(R.id.find_shouchang).isSelected());
        again.findViewById(R.id.find_shouchang).performClick();
        waitFor(() -> !again.findViewById(R.id.find_shouchang).isSelected());
        assertEquals(0, collections().size());
    }

    private static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    private JsonArray collections() throws Exception {
        String me = SharePreferenceUtil.getUserId();
        return api("app", "User", "class", "UserCollection", "type", "3", "user_id", me, "u_id", me)
                .getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void shareRowsReachTheShareServiceAndTheServerCountsTheShare() throws Exception {
        State.Party p = published("分享给朋友", LEFT);
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        List<Object> shares = state.table("share");
        int[] rowIds = {R.id.pyq, R.id.wx, R.id.qq, R.id.weibo};
        for (int i = 0; i < rowIds.length; i++) {
            int before = shares.size();
            click(detail, R.id.find_detail_share);
            waitFor(() -> shares.size() == before + 1 && !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(p.id, ((Map<?, ?>) shares.get(before)).get("relation_id"));
            popup().findViewById(rowIds[i]).performClick();
            waitForToast("分享成功");
        }
    }

    @Test
    public void photosOpenFullScreenAndTheVideoPlays() throws Exception {
        State.Party p = fullParty("照片和视频");
        MainActivity main = openFind();
        View detail = openDetail(main, p);
        click(detail, R.id.find_detail_yifu);
        FindYifuActivity yifu = next(main, FindYifuActivity.class);
        RecyclerView grid = rows(yifu.getWindow().getDecorView(), R.id.find_yifu_recyclerview, 2);
        row(grid, 1).findViewById(R.id.find_detail_image).performClick();
        PhotoViewActivity photos = next(yifu, PhotoViewActivity.class);
        assertEquals(2, ((ViewPager) photos.findViewById(R.id.photo_viewpager)).getAdapter().getCount());
        click(detail, R.id.find_detail_video);
        FindVideoActivity video = next(main, FindVideoActivity.class);
        waitFor(() -> !text(video.getWindow().getDecorView(), R.id.video_time).isEmpty());
        video.findViewById(R.id.video_play).performClick();
        VideoPlayerActivity player = next(video, VideoPlayerActivity.class);
        VideoView view = (VideoView) player.findViewById(R.id.video_view);
        assertEquals(url("v.mp4"), shadowOf(view).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());
    }
}
