/*
 * Shows the signed-in user's current party and lets them edit it through a set of slide-in panels,
 * one each for style categories, music search, dress photos, a one-line text, growth records, a
 * video, a wish list, an invite list, helpers and other entries. GetUserCurrentParty runs in
 * processLogic and again in every onResume. It fills party_id, user_id, the row titles and the
 * config ids for the on/off switches, and most panel loaders parse party_id, so they need that
 * call to have answered first. Taps on the fragment's views and on adapter footers all go through
 * onClick, and taps inside rows go through onItemChildClick. Each loader fills a shared request
 * bean, sends it through HttpMethods wrapped in a ProgressSubscriber, and gets its answer in a
 * SubscriberOnNextListener field that updates adapters and closes panels. Screens started for a
 * result report back through onActivityResult, which picks the refresh by request code and result
 * code.
 */
package bm.fenghuo.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bm.fenghuo.App;
import bm.fenghuo.R;
import bm.fenghuo.RequestBean.AddDressCodeRequestBean;
import bm.fenghuo.RequestBean.CategoryRequestBean;
import bm.fenghuo.RequestBean.DeleteDressCodeRequestBean;
import bm.fenghuo.RequestBean.DeleteUserFriendRequestBean;
import bm.fenghuo.RequestBean.DeteleVideoUserVideoRequestBean;
import bm.fenghuo.RequestBean.DoingDeleteUserWishRequestBean;
import bm.fenghuo.RequestBean.EpitaphRequestBean;
import bm.fenghuo.RequestBean.GetMusicListByKeyRequestBean;
import bm.fenghuo.RequestBean.GetMusicUrlRquestBean;
import bm.fenghuo.RequestBean.GetUserCurrentParty;
import bm.fenghuo.RequestBean.GrowthRecordRequestBean;
import bm.fenghuo.RequestBean.LookDressCodeRequestBean;
import bm.fenghuo.RequestBean.LookForUserVideoRequestBean;
import bm.fenghuo.RequestBean.ModiefaUpdatePartyBaseInfoRequestBean;
import bm.fenghuo.RequestBean.OtherIdea;
import bm.fenghuo.RequestBean.OtherIdeaBean;
import bm.fenghuo.RequestBean.PartyAddUserVideoRequestBean;
import bm.fenghuo.RequestBean.PartyYaoqingSaveUserFriendRequestBean;
import bm.fenghuo.RequestBean.PartyYaoqingUserFriendRequestBean;
import bm.fenghuo.RequestBean.SavePartyRequestBean;
import bm.fenghuo.RequestBean.UpdateDisplayStatuRequestBean;
import bm.fenghuo.RequestBean.UpdatePartyBaseInfo;
import bm.fenghuo.RequestBean.UserAudioRequestBean;
import bm.fenghuo.RequestBean.UserPerformerRequestBean;
import bm.fenghuo.RequestBean.UserWish;
import bm.fenghuo.RequestBean.UserWishEditBean;
import bm.fenghuo.RequestBean.YiJuHuaSaveEpitaphRequestBean;
import bm.fenghuo.adapter.ClassAdapter;
import bm.fenghuo.adapter.EpitaphAdapter;
import bm.fenghuo.adapter.HandAdapter;
import bm.fenghuo.adapter.HelpAdapter;
import bm.fenghuo.adapter.MusicAdapter;
import bm.fenghuo.adapter.PartyLiftGrowthRecordAdapter;
import bm.fenghuo.adapter.PartyYaoqingUserFriendAdapter;
import bm.fenghuo.adapter.StyleAdapter;
import bm.fenghuo.base.BaseFragment;
import bm.fenghuo.bean.CategoryCrumbBean;
import bm.fenghuo.bean.UserEvent;
import bm.fenghuo.bean.VideoListBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.inteface.FrescoImageLoader;
import bm.fenghuo.inteface.OnDragStateChangeListener;
import bm.fenghuo.inteface.PicassoPauseOnScrollListener;
import bm.fenghuo.resultBean.CategoryResultBean;
import bm.fenghuo.resultBean.DeleteDressCodeResultBean;
import bm.fenghuo.resultBean.DeleteUserFriendResultBean;
import bm.fenghuo.resultBean.DeteleVideoUserVideoResultBean;
import bm.fenghuo.resultBean.DoingDeteltUserWishResultBean;
import bm.fenghuo.resultBean.EpitaphResultBean;
import bm.fenghuo.resultBean.GetMusicListByKeyResultBean;
import bm.fenghuo.resultBean.GetMusicUrlResultBean;
import bm.fenghuo.resultBean.GetUserCurrentPartyBean;
import bm.fenghuo.resultBean.LiftListResultBean;
import bm.fenghuo.resultBean.LookDressCodeResultBean;
import bm.fenghuo.resultBean.LookForUserVideoResultBean;
import bm.fenghuo.resultBean.ModieUpdatePartyBaseInfoResultBean;
import bm.fenghuo.resultBean.PartyYaoqingSaveUserFriendResultBean;
import bm.fenghuo.resultBean.PartyYiJuHuaEpitaphResultBean;
import bm.fenghuo.resultBean.PatyYaoqingUserFriendResultBean;
import bm.fenghuo.resultBean.SavePartyResultBean;
import bm.fenghuo.resultBean.UpdateDisplayStatusResultBean;
import bm.fenghuo.resultBean.UserAudioResulteBean2;
import bm.fenghuo.resultBean.UserPerformerResultBean;
import bm.fenghuo.resultBean.UserWishBean;
import bm.fenghuo.ui.activity.AddAndEditDreamActivity;
import bm.fenghuo.ui.activity.AddToDoingActivity;
import bm.fenghuo.ui.activity.HelpActivity;
import bm.fenghuo.ui.activity.LiftMoreActivity;
import bm.fenghuo.ui.activity.LiftStartWriteActivity;
import bm.fenghuo.ui.activity.MainActivity;
import bm.fenghuo.ui.activity.MusicDetailActivity;
import bm.fenghuo.ui.activity.PhotoViewActivity;
import bm.fenghuo.ui.activity.StyleDetailActivity;
import bm.fenghuo.ui.activity.VideoListActivity;
import bm.fenghuo.ui.adapter.DoingFragmentAdapter;
import bm.fenghuo.ui.adapter.GlideCircleTransform;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.ui.widget.pickview.TimeSelector;
import bm.fenghuo.utils.BitmapDecodeUtil;
import bm.fenghuo.utils.DensityUtils;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.UploadUtil;
import bm.fenghuo.view.ContainsEmojiEditText;
import bm.fenghuo.view.InboxBackgroundScrollView;
import bm.fenghuo.view.InboxLayoutBase;
import bm.fenghuo.view.InboxLayoutScrollView;
import bm.fenghuo.view.MyRecyclerView;
import bm.fenghuo.view.RoundImageView;
import bm.fenghuo.view.SystemBarTintManager;
import bm.fenghuo.view.TakePhotoPopWin;
import bm.fenghuo.view.Video.MaterialCamera;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.PauseOnScrollListener;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callbacks: drag-state changes from every panel, row child clicks from every list
 * adapter it owns, the search action of the music field, and load-more paging of the music list.
 * Being the one listener for all of these means each method must tell its source apart, by adapter
 * type, view id or state.
 */
public class PartyFragment extends BaseFragment implements OnDragStateChangeListener,
        BaseQuickAdapter.OnRecyclerViewItemChildClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int ADD = 2;
    private static final int EDIT = 1;
    /**
     * FINISH and UN_FINISH are handed to DoingFragmentAdapter to choose how a wish row is drawn.
     * FINISH has the same value as ADD, which does not matter because the two are used in
     * different places.
     */
    private static final int FINISH = 2;
    /**
     * The help screen's request code, and the result code it returns after deleting a person.
     */
    private static final int HELP_DELETE_COMPLETE = 11;
    /**
     * Used both as the request code for VideoListActivity and as the result code that
     * onActivityResult expects back from it before reading a picked video.
     */
    private static final int LOADVIDEO_OK = 999;
    /**
     * Request code of the manual music screen, which also returns it as its result code.
     */
    private static final int MUSIC_SAVE_COMPLETE = 10;
    private static final int UN_FINISH = 1;
    @BindView(R.id.recyc_unfinished)
    MyRecyclerView recycUnfinished;
    @BindView(R.id.recyc_finish)
    MyRecyclerView recycFinish;
    @BindView(R.id.party_upload_video)
    RelativeLayout party_upload_video;
    @BindView(R.id.upload_img)
    ImageView uploadImg;
    @BindView(R.id.shiping_video)
    RoundImageView shiping_video;
    @BindView(R.id.video_delete)
    TextView video_delete;
    @BindView(R.id.yaoqing)
    RelativeLayout yaoqing;
    @BindView(R.id.video_party)
    ImageView video_party;
    @BindView(R.id.video_shiping)
    RelativeLayout video_shiping;
    @BindView(R.id.video_save)
    TextView video_save;
    @BindView(R.id.back_video)
    ImageView back_video;
    @BindView(R.id.video_image)
    ImageView videoImage;
    @BindView(R.id.scrolt_save)
    TextView scrolt_save;
    @BindView(R.id.heibaimingdan)
    LinearLayout heibaimingdan;
    @BindView(R.id.back_content)
    ImageView back_content;
    @BindView(R.id.back_doing)
    ImageView back_doing;
    @BindView(R.id.doing)
    RelativeLayout doing;
    @BindView(R.id.doing_save)
    TextView doing_save;
    @BindView(R.id.inboxlayout_doing)
    InboxLayoutScrollView inboxlayout_doing;
    @BindView(R.id.party_yaoqing_recyclerview)
    RecyclerView party_yaoqing_recyclerview;
    @BindView(R.id.party_yaoqing_blick)
    RelativeLayout party_yaoqing_blick;
    @BindView(R.id.party_yaoqing_whirt)
    RelativeLayout party_yaoqing_whirt;
    @BindView(R.id.back_yaoqing)
    ImageView back_yaoqing;
    @BindView(R.id.inboxlayout_yaoqing)
    InboxLayoutScrollView inboxlayout_yaoqing;
    @BindView(R.id.inboxlayout_lift)
    InboxLayoutScrollView inboxlayout_lift;
    @BindView(R.id.inboxlayout_video)
    InboxLayoutScrollView inboxlayout_video;
    @BindView(R.id.public_party)
    TextView public_party;
    @BindView(R.id.party_yijuhua_edit)
    ContainsEmojiEditText party_yijuhua_edit;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.upload_time)
    TextView upload_time;
    @BindView(R.id.lift)
    RelativeLayout lift;
    @BindView(R.id.party_yijuhua_recyclerview)
    MyRecyclerView party_yijuhua_recyclerview;
    @BindView(R.id.yijuhua)
    RelativeLayout yijuhua;
    @BindView(R.id.inboxlayout_yijuhua)
    InboxLayoutScrollView inboxlayout_yijuhua;
    @BindView(R.id.layout_yifu)
    LinearLayout layout_yifu;
    @BindView(R.id.party_yifu_delete)
    TextView yifu_delete;
    @BindView(R.id.party_music_check)
    CheckBox party_music_check;
    @BindView(R.id.tv_name_phono)
    TextView tv_name_phono;
    @BindView(R.id.yifu_photo)
    ImageView yifu_photo;
    @BindView(R.id.yifu_upload_photo)
    RecyclerView yifu_upload_photo;
    @BindView(R.id.yifu_save)
    TextView yifu_save;
    @BindView(R.id.tv_singername)
    TextView tv_singername;
    @BindView(R.id.party_music_search)
    EditText party_music_search;
    @BindView(R.id.music_recyclerview)
    MyRecyclerView music_recyclerview;
    @BindView(R.id.music_hand_add)
    TextView music_hand_add;
    @BindView(R.id.music_save)
    TextView music_save;
    @BindView(R.id.music_delete)
    TextView music_delete;
    @BindView(R.id.back_music)
    ImageView back_music;
    @BindView(R.id.inboxlayout_music)
    InboxLayoutScrollView inboxlayout_music;
    @BindView(R.id.layout_music)
    LinearLayout layout_music;
    @BindView(R.id.music)
    RelativeLayout music;
    @BindView(R.id.music_image)
    ImageView musicImage;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.back_style)
    ImageView back_style;
    @BindView(R.id.inboxlayout_style)
    InboxLayoutScrollView inboxlayout_style;
    @BindView(R.id.layout_style)
    LinearLayout layout_style;
    @BindView(R.id.style_person)
    ImageView style_person;
    @BindView(R.id.style)
    RelativeLayout style;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.et_part_name)
    TextView et_part_name;
    @BindView(R.id.tv_clothing)
    TextView tv_clothing;
    @BindView(R.id.class_recyclerview)
    RecyclerView class_recyclerview;
    @BindView(R.id.classify)
    LinearLayout classify;
    /**
     * The background scroll view that each sliding panel is tied to in findView.
     */
    @BindView(R.id.scroll)
    InboxBackgroundScrollView scroll;
    @BindView(R.id.inboxlayout_content)
    InboxLayoutScrollView inboxlayout_content;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.layout_icon)
    LinearLayout layout_icon;
    /**
     * The inboxlayout* fields are the sliding panels. Each is opened with openWithAnim from its
     * row, and closed by a back button or a successful save with setVisibility(GONE) followed by
     * closeWithAnim.
     */
    @BindView(R.id.inboxlayout)
    InboxLayoutScrollView inboxlayout;
    @BindView(R.id.relative_lift)
    RelativeLayout relative_lift;
    @BindView(R.id.layout_doing)
    LinearLayout layout_doing;
    @BindView(R.id.party_lift_recyclerview)
    RecyclerView party_lift_recyclerview;
    @BindView(R.id.party_lift_check)
    CheckBox party_lift_check;
    @BindView(R.id.party_lift_content)
    RelativeLayout party_lift_content;
    @BindView(R.id.lift_first_photo)
    ImageView lift_first_photo;
    @BindView(R.id.lift_first_start_weite)
    TextView lift_first_start_weite;
    @BindView(R.id.back_lift)
    ImageView back_lift;
    @BindView(R.id.inboxlayout_hand)
    InboxLayoutScrollView inboxlayout_hand;
    @BindView(R.id.layout_hand)
    LinearLayout layout_hand;
    @BindView(R.id.party_write_photo)
    MyRecyclerView party_write_photo;
    @BindView(R.id.party_yifu_check)
    CheckBox party_yifu_check;
    @BindView(R.id.inboxlayout_yifu)
    InboxLayoutScrollView inboxlayout_yifu;
    @BindView(R.id.party_yifu_edit)
    EditText party_yifu_edit;
    @BindView(R.id.dream_image)
    ImageView dreamImage;
    @BindView(R.id.other_image)
    ImageView otherImage;
    @BindView(R.id.party_image)
    ImageView partyImage;
    @BindView(R.id.lift_image)
    ImageView liftImage;
    @BindView(R.id.party_video_check)
    CheckBox party_video_check;
    @BindView(R.id.layout_video)
    LinearLayout layout_video;
    @BindView(R.id.video)
    RelativeLayout video;
    @BindView(R.id.party_quzuo_check)
    CheckBox party_quzuo_check;
    @BindView(R.id.party_talk_check)
    CheckBox party_talk_check;
    @BindView(R.id.yifu_image)
    ImageView yifuImage;
    @BindView(R.id.yifu)
    RelativeLayout yifu;
    @BindView(R.id.hand)
    RelativeLayout hand;
    @BindView(R.id.yijuhua_image)
    ImageView yijuhuaImage;
    @BindView(R.id.party_xingxing_check)
    CheckBox party_xingxing_check;
    @BindView(R.id.yijuhua_save)
    TextView yijuhua_save;
    @BindView(R.id.layout_yijuhua)
    LinearLayout layout_yijuhua;
    @BindView(R.id.yaoqing_image)
    ImageView yaoqing_image;
    @BindView(R.id.back_yifu)
    ImageView back_yifu;
    @BindView(R.id.layout_yaoqing)
    LinearLayout layout_yaoqing;
    @BindView(R.id.party_yaoqing_check)
    CheckBox party_yaoqing_check;
    @BindView(R.id.party_photo)
    ImageView party_photo;
    @BindView(R.id.choose_photo)
    ImageView choose_photo;
    @BindView(R.id.photo_public_party)
    TextView photo_public_party;
    @BindView(R.id.find_first_image)
    RoundImageView find_first_image;
    @BindView(R.id.party_content_head)
    TextView party_content_head;
    @BindView(R.id.back_yijuhua)
    ImageView back_yijuhua;
    @BindView(R.id.back_hand)
    ImageView back_hand;
    @BindView(R.id.help)
    RelativeLayout help;
    @BindView(R.id.back_help)
    ImageView back_help;
    @BindView(R.id.inboxlayout_help)
    InboxLayoutScrollView inboxlayout_help;
    @BindView(R.id.layout_help)
    LinearLayout layout_help;
    @BindView(R.id.help_recyclerview)
    RecyclerView help_recyclerview;
    @BindView(R.id.help_save)
    TextView help_save;
    @BindView(R.id.help_image)
    ImageView helpImage;
    @BindView(R.id.tv_lift)
    TextView tv_lift;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_doing)
    TextView tv_doing;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.tv_hand)
    TextView tv_hand;
    @BindView(R.id.tv_yijuhua)
    TextView tv_yijuhua;
    @BindView(R.id.mrecyclerview)
    RecyclerView mrecyclerview;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.party_style_check)
    CheckBox party_style_check;
    private String content;
    private String desc_yaoqing;
    private String doing_desc;
    /**
     * Video file that upLoadVideo sends. It is set by a camera recording or a pick from
     * VideoListActivity, and set back to null each time the video panel opens.
     */
    private File file;
    private File file_image;
    private DoingFragmentAdapter finishedAdapter;
    private DoingFragmentAdapter unFinishedAdapter;
    private FunctionConfig functionConfig;
    private HandAdapter handAdapter;
    private List<String> img;
    /**
     * Set by otherIdeaListener: false when entries came back, true when the list was empty and
     * LiftMoreActivity was opened at once.
     */
    private boolean isPartyselect;
    private PictureAdapter mAdapter;
    private int mMaxItemWith;
    private int mMinItemWith;
    private List<PhotoInfo> mPhotoList;
    /**
     * Server id of the saved video, copied from the lookup answer in sub_look_video.
     */
    private String online_video_id;
    private String online_video_path;
    private PartyLiftGrowthRecordAdapter partyLiftGrowthRecordAdapter;
    /**
     * Text field inside the invite-list footer. It is only found once InitYaoQingData has inflated
     * that footer, so add_persion and the list toggles need the invite panel to have been opened
     * first.
     */
    private EditText party_yaoqing_name;
    private CheckBox party_yijuhua_check;
    /**
     * Local path of the chosen head image. headImageCallback writes it and uploadHeadImage reads
     * it straight away.
     */
    private String photoPath;
    /**
     * Local path of the chosen party image. It is set by partyImageCallback and sent by
     * savePartyInfo. Nothing clears it, so later saves send the same picture again.
     */
    private String photoPathImage;
    /**
     * Shared by UserWish, uploadHeadImage and savePartyInfo. Each call replaces it before making
     * its request.
     */
    private SubscriberOnNextListener requestListener;
    private long time_upload;
    private String title;
    private String upload_image;
    private VideoListBean videoInfo;
    /**
     * Holds whichever source set it last: the path from the server lookup in sub_look_video, or
     * the local thumbnail saved after a recording or pick. video_save refuses to upload while it
     * is empty.
     */
    private String video_image_path;
    private String video_path;
    /**
     * The photo pop-up for the dress panel. It is created on the first yifu_photo tap and reused
     * after that.
     */
    private TakePhotoPopWin win;
    /**
     * yifu_id, yifu_img and yifu_party_id hold the last dress-code lookup answer, copied in
     * sub_look.
     */
    private String yifu_id;
    private List<LookDressCodeResultBean.ImgBean> yifu_img;
    private String yifu_party_id;
    private String yuYinPath;
    private List<PhotoInfo> yifu_list = new ArrayList<>();
    /**
     * Gives today's date as the earliest value the TimeSelector on upload_time allows.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * One request bean that initLiftData fills again on every load.
     */
    private GrowthRecordRequestBean liftListRequest = new GrowthRecordRequestBean();
    /**
     * With status 0 and at least one record, the list shows and the empty-state image and start
     * button hide. With zero records the visibility is reversed, so the start-writing button
     * appears. Any other status shows the server message.
     */
    private SubscriberOnNextListener<LiftListResultBean> liftListListener = new SubscriberOnNextListener<LiftListResultBean>() {
        @Override
        public void onNext(LiftListResultBean growthRecordResultBean) {
            if (growthRecordResultBean.getStatus() == 0) {
                Log.e("party界面成长记录的数据==", growthRecordResultBean.getData().size() + "____");
                if (growthRecordResultBean.getData().size() > 0) {
                    partyLiftGrowthRecordAdapter.setNewData(growthRecordResultBean.getData());
                    party_lift_recyclerview.setVisibility(View.VISIBLE);
                    party_lift_content.setVisibility(View.GONE);
                    lift_first_start_weite.setVisibility(View.GONE);
                } else {
                    party_lift_recyclerview.setVisibility(View.GONE);
                    party_lift_content.setVisibility(View.VISIBLE);
                    lift_first_start_weite.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.show(growthRecordResultBean.getMsg());
            }
        }
    };
    /**
     * The list given to PartyLiftGrowthRecordAdapter when it is built. initLiftData clears it
     * before every load.
     */
    private List<LiftListResultBean.DataBean> party_lift_list = new ArrayList<>();
    /**
     * One bean shared by every switch tap in Setcheck. Each tap overwrites its fields before
     * sending.
     */
    private UpdateDisplayStatuRequestBean updata = new UpdateDisplayStatuRequestBean();
    /**
     * The answer is only logged. A failed switch change leaves the checkbox as the user toggled it
     * until the next GetUserCurrentParty sets it from the server.
     */
    private SubscriberOnNextListener<UpdateDisplayStatusResultBean> updata_status = new SubscriberOnNextListener<UpdateDisplayStatusResultBean>() {
        @Override
        public void onNext(UpdateDisplayStatusResultBean updateDisplayStatusResultBean) {
            if (updateDisplayStatusResultBean.getStatus() == 0) {
                Log.e("是否可见==", "sucesss");
            } else {
                Log.e("是否可见==", "fail");
            }
        }
    };
    private EpitaphRequestBean epitaph = new EpitaphRequestBean();
    private List<EpitaphResultBean.ListBean> epit_list = new ArrayList<>();
    /**
     * Replaces the epitaph list with the server's list without looking at a status field.
     */
    private SubscriberOnNextListener<EpitaphResultBean> epitresult = new SubscriberOnNextListener<EpitaphResultBean>() {
        @Override
        public void onNext(EpitaphResultBean epitaphResultBean) {
            Log.e("派对界面 墓志铭", epitaphResultBean.getList().size() + "__");
            epitaphAdapter.setNewData(epitaphResultBean.getList());
        }
    };
    private UserPerformerRequestBean userper = new UserPerformerRequestBean();
    /**
     * Keeps the server list in helpResultList as well as handing it to helpAdapter. Because both
     * hold the same list, onActivityResult can remove a row from helpResultList and refresh the
     * adapter.
     */
    private SubscriberOnNextListener<UserPerformerResultBean> userperform = new SubscriberOnNextListener<UserPerformerResultBean>() {
        @Override
        public void onNext(UserPerformerResultBean userPerformerResultBean) {
            helpResultList = userPerformerResultBean.getData();
            helpAdapter.setNewData(helpResultList);
        }
    };
    /**
     * StyleAdapter for the category grid. It is created on the first initData and reused after
     * that.
     */
    private StyleAdapter adapter;
    /**
     * Breadcrumb of the categories tapped so far, in order. It is the list behind classAdapter, so
     * changing it and calling notifyDataSetChanged redraws the breadcrumb.
     */
    private List<CategoryCrumbBean> class_list = new ArrayList<>();
    private List<CategoryResultBean.DataBean> list = new ArrayList<>();

    /**
     * Binding has to come before findView, because findView sets layout managers and adapters on
     * the bound views. video_shiping is shown from the start as the empty-video placeholder until
     * a thumbnail replaces it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        View view = setContentView(R.layout.fragment_party_layout);
        ButterKnife.bind(this, view);
        findView();
        video_shiping.setVisibility(View.VISIBLE);
    }

    /**
     * Called by every panel open with the panel's colour. On KitKat and later it first makes the
     * status bar translucent so the tint can show. The tint manager itself is created on every
     * call, whatever the version.
     */
    public static void initSystemBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity, true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(color);
    }

    /**
     * Flips only FLAG_TRANSLUCENT_STATUS: OR with the bit turns it on, AND with its complement
     * turns it off. All other window flags are left as they were, and the attributes are written
     * back so the change takes effect.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTranslucentStatus(Activity activity, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private SubscriberOnNextListener<UserWishEditBean> wishStatusListener;

    //更改状态
    private void UserStatusWish(String finishId, String type, String status) {
        // Sends one wish's new type and status. Both the success and the error path call UserWish,
        // so the lists the caller emptied are refilled from the server either way.
        UserWish request = new UserWish();
        request._class = "UserWish";
        request.app = "Party";
        request.id = finishId;
        request.type = type;
        request.status = status;
        wishStatusListener = new SubscriberOnNextListener<UserWishEditBean>() {
            @Override
            public void onNext(UserWishEditBean bean) {
                ToastUtil.show("状态修改成功");
                UserWish();
                //刷新愿望列表
            }

            // On error the wish lists are still reloaded, so the rows the caller cleared before
            // this request do not stay blank after a failed call.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                UserWish();
            }
        };
        HttpMethods.getInstance().UserWishEdit(new ProgressSubscriber<UserWishEditBean>(wishStatusListener,
                mActivity), request);
    }

    /**
     * Sets up every list that does not depend on server data, and ties each sliding panel to the
     * shared background scroll. It runs once from initView, before setListener and processLogic.
     */
    private void findView() {
        heibaimingdan.setSelected(false);
        functionConfig = App.getFunctionConfig();
        party_lift_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        party_write_photo.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycFinish.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycUnfinished.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The to-do adapter handles its own row clicks here instead of going through this
        // fragment's onItemChildClick, because it needs the two wish lists directly.
        unFinishedAdapter = new DoingFragmentAdapter(R.layout.item_doing_fragment, UN_FINISH);
        recycUnfinished.setItemAnimator(new DefaultItemAnimator());
        recycUnfinished.setAdapter(unFinishedAdapter);
        unFinishedAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter
                .OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_plan:
                        // Opens the wish editor for the tapped row with request code 80.
                        // onActivityResult reloads the wishes when it comes back with result 70
                        // and data.
                        startActivityForResult(new Intent(getActivity(), AddAndEditDreamActivity.class)
                                .putExtra("type", 1)
                                .putExtra("dream", unfinishedEntities.get(i).getWish())
                                .putExtra("styleType", "0")
                                .putExtra("id", unfinishedEntities.get(i).getId()), 80);
                        break;
                    case R.id.img_state:
                        //心愿列表状态更改
                        //状态0待做1已做
                        String finishId = unfinishedEntities.get(i).getId();
                        // The id was read first because after these clears index i points at
                        // nothing. Both lists and adapters are emptied now, and UserStatusWish
                        // refills them when its reply comes.
                        unfinishedEntities.clear();
                        finishEntitiesList.clear();
                        unFinishedAdapter.notifyDataSetChanged();
                        finishedAdapter.notifyDataSetChanged();
                        UserStatusWish(finishId, "0", "1");
                        break;

                    default:
                        break;
                }
            }
        });
        // No child-click listener is set on the finished adapter, so taps inside finished rows are
        // not handled by this fragment.
        finishedAdapter = new DoingFragmentAdapter(R.layout.item_doing_fragment, FINISH);
        recycFinish.setItemAnimator(new DefaultItemAnimator());
        recycFinish.setAdapter(finishedAdapter);
        party_yijuhua_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // All twelve panels get the same background scroll and a close distance of 100, so each
        // one can be dragged shut the same way.
        inboxlayout.setBackgroundScrollView(scroll);
        inboxlayout.setCloseDistance(100);
        inboxlayout_style.setBackgroundScrollView(scroll);
        inboxlayout_style.setCloseDistance(100);
        inboxlayout_content.setBackgroundScrollView(scroll);
        inboxlayout_content.setCloseDistance(100);
        inboxlayout_music.setBackgroundScrollView(scroll);
        inboxlayout_music.setCloseDistance(100);
        inboxlayout_yifu.setBackgroundScrollView(scroll);
        inboxlayout_yifu.setCloseDistance(100);
        inboxlayout_yijuhua.setBackgroundScrollView(scroll);
        inboxlayout_yijuhua.setCloseDistance(100);
        inboxlayout_lift.setBackgroundScrollView(scroll);
        inboxlayout_lift.setCloseDistance(100);
        inboxlayout_video.setBackgroundScrollView(scroll);
        inboxlayout_video.setCloseDistance(100);
        inboxlayout_doing.setBackgroundScrollView(scroll);
        inboxlayout_doing.setCloseDistance(100);
        inboxlayout_yaoqing.setBackgroundScrollView(scroll);
        inboxlayout_yaoqing.setCloseDistance(100);
        inboxlayout_help.setBackgroundScrollView(scroll);
        inboxlayout_help.setCloseDistance(100);
        inboxlayout_hand.setBackgroundScrollView(scroll);
        inboxlayout_hand.setCloseDistance(100);
        music_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        help_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Breadcrumb grid with three columns.
        class_recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // classAdapter is still null on the first run, so this builds it over class_list and sends
        // its row clicks to onItemChildClick. The else branch only refreshes it.
        if (classAdapter == null) {
            classAdapter = new ClassAdapter(R.layout.class_item_layout, class_list);
            class_recyclerview.setAdapter(classAdapter);
            classAdapter.setOnRecyclerViewItemChildClickListener(this);
        } else {
            classAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Names of the current breadcrumb. It is rebuilt from classAdapter's data each time a final
     * category opens StyleDetailActivity.
     */
    private ArrayList<String> breadcrumbNames = new ArrayList<>();


    /**
     * Owner id of the current party, taken from GetUserCurrentParty. The userId field further down
     * is the signed-in user read from preferences, and many requests send both.
     */
    private String user_id;
    private ClassAdapter classAdapter;
    /**
     * Comma-separated server image ids built by addDressCode. It is reset to empty at the start of
     * each call.
     */
    private String imgs = "";
    private ArrayList<UserWishBean.DataEntity.FinishEntity> finishEntitiesList = new ArrayList<>();
    private ArrayList<UserWishBean.DataEntity.UnfinishedEntity> unfinishedEntities = new ArrayList<>();


    /**
     * Loads the wish lists for the current party with type 3. It needs party_id and user_id from
     * GetUserCurrentParty. Both local lists are cleared before the request, so rows never pile up
     * across reloads. The reply appends each side that is present and then hands the same lists to
     * the two adapters.
     */
    private void UserWish() {
        unfinishedEntities.clear();
        finishEntitiesList.clear();
        String userId = SharePreferenceUtil.getUserId();
        UserWish request = new UserWish();
        request._class = "UserWish";
        request.app = "Party";
        request.party_id = party_id;
        request.type = "3";
        request.user_id = user_id;
        request.u_id = userId;
        requestListener = new SubscriberOnNextListener<UserWishBean>() {
            @Override
            public void onNext(UserWishBean bean) {
                // An empty or missing side empties its adapter.
                if (bean.getData().getUnfinished() != null && bean.getData().getUnfinished().size() > 0) {
                    unfinishedEntities.addAll(bean.getData().getUnfinished());
                }
                unFinishedAdapter.setNewData(unfinishedEntities);
                if (bean.getData().getFinish() != null && bean.getData().getFinish().size() > 0) {
                    finishEntitiesList.addAll(bean.getData().getFinish());
                }
                finishedAdapter.setNewData(finishEntitiesList);
            }
        };
        HttpMethods.getInstance().UserWish(new ProgressSubscriber(requestListener, mActivity), request);
    }


    /**
     * Replaces the style grid with the returned level. The size is logged before the status check,
     * so the reply must carry a data list even on failure.
     */
    private SubscriberOnNextListener<CategoryResultBean> cate_listener = new SubscriberOnNextListener<CategoryResultBean>() {
        private List<CategoryResultBean.DataBean> data;

        @Override
        public void onNext(CategoryResultBean categoryResultBean) {
            Log.e("风格==", categoryResultBean.getData().size() + "__");
            if (categoryResultBean.getStatus() == 0) {
                data = categoryResultBean.getData();
                // A null or empty level leaves the grid that was already showing.
                if (data != null && data.size() > 0) {
                    adapter.setNewData(data);
                }
            } else {
                ToastUtil.show(categoryResultBean.getMsg());
            }
        }
    };

    /**
     * Runs after findView. It makes this fragment the click listener for every button, the drag
     * listener for every panel and the search listener for the music field, then builds the dress
     * photo grid.
     */
    @Override
    protected void setListener() {
        // Only the layout manager is set here. The invite adapter and its footer are attached
        // later by InitYaoQingData.
        party_yaoqing_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        party_music_search.setOnEditorActionListener(this);
        upload_time.setOnClickListener(this);
        party_yaoqing_blick.setOnClickListener(this);
        party_yaoqing_whirt.setOnClickListener(this);
        image.setOnClickListener(this);
        back.setOnClickListener(this);
        photo_public_party.setOnClickListener(this);
        back_hand.setOnClickListener(this);
        back_lift.setOnClickListener(this);
        back_yijuhua.setOnClickListener(this);
        back_help.setOnClickListener(this);
        back_yaoqing.setOnClickListener(this);
        back_yifu.setOnClickListener(this);
        back_style.setOnClickListener(this);
        back_content.setOnClickListener(this);
        back_music.setOnClickListener(this);
        back_video.setOnClickListener(this);
        back_doing.setOnClickListener(this);
        find_first_image.setOnClickListener(this);
        party_upload_video.setOnClickListener(this);
        // Three-column grid for the style categories shown by StyleAdapter.
        mrecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        choose_photo.setOnClickListener(this);
        party_photo.setOnClickListener(this);
        party_content_head.setOnClickListener(this);
        style.setOnClickListener(this);
        music.setOnClickListener(this);
        yifu.setOnClickListener(this);
        yijuhua.setOnClickListener(this);
        lift.setOnClickListener(this);
        video.setOnClickListener(this);
        doing.setOnClickListener(this);
        yaoqing.setOnClickListener(this);
        help.setOnClickListener(this);
        hand.setOnClickListener(this);
        music_hand_add.setOnClickListener(this);
        inboxlayout.setOnDragStateChangeListener(this);
        inboxlayout_style.setOnDragStateChangeListener(this);
        inboxlayout_content.setOnDragStateChangeListener(this);
        inboxlayout_music.setOnDragStateChangeListener(this);
        inboxlayout_yifu.setOnDragStateChangeListener(this);
        inboxlayout_yijuhua.setOnDragStateChangeListener(this);
        inboxlayout_lift.setOnDragStateChangeListener(this);
        inboxlayout_video.setOnDragStateChangeListener(this);
        inboxlayout_doing.setOnDragStateChangeListener(this);
        inboxlayout_yaoqing.setOnDragStateChangeListener(this);
        inboxlayout_help.setOnDragStateChangeListener(this);
        inboxlayout_hand.setOnDragStateChangeListener(this);
        yifu_photo.setOnClickListener(this);
        lift_first_start_weite.setOnClickListener(this);
        music_save.setOnClickListener(this);
        yifu_save.setOnClickListener(this);
        yijuhua_save.setOnClickListener(this);
        video_save.setOnClickListener(this);
        doing_save.setOnClickListener(this);
        help_save.setOnClickListener(this);
        public_party.setOnClickListener(this);
        scrolt_save.setOnClickListener(this);
        // Emptying the search text clears the result list through musicTextListener.
        party_music_search.addTextChangedListener(musicTextListener);
        yifu_delete.setOnClickListener(this);
        video_delete.setOnClickListener(this);

        // Must run before either the dress panel or the other-entries panel is used, because it
        // creates mPhotoList, which both of them clear and fill.
        InitAdapteryifu();
    }

    /**
     * Only the first result is used. It fills iv_image and photoPathImage for
     * savePartyInfo.
     */
    private GalleryFinal.OnHanlderResultCallback partyImageCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null list is ignored. Otherwise the picked path is kept for savePartyInfo and the
            // image shows at once, before anything is uploaded.
            if (resultList != null) {
                PhotoInfo photoInfo = resultList.get(0);
                if (photoInfo != null) {
                    photoPathImage = photoInfo.getPhotoPath();
                    Glide.with(getActivity()).load(photoPathImage)
                            .dontTransform()
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.juxing)
                            .error(R.drawable.juxing)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(iv_image);
                    isSelect = true;
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtil.show(errorMsg);
        }
    };

    private GalleryFinal.OnHanlderResultCallback headImageCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // Only the first picked photo is used. The upload starts straight away, so nothing
            // else has to be saved for a head image.
            PhotoInfo photoInfo = resultList.get(0);
            if (photoInfo != null) {
                photoPath = photoInfo.getPhotoPath();
                uploadHeadImage();
                isSelect = true;
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT)
                    .show();
        }
    };

    /**
     * Removes one photo from the dress grid. A full grid of 9 photos has no add tile, so one is
     * added first. Example: 9 photos and no tile gives 10 entries, and removing the chosen photo
     * leaves 8 photos and the tile. That keeps the add option after a deletion from a full grid.
     */
    private void deletePicture(PhotoInfo info) {
        if (mPhotoList.size() > 8 && mPhotoList.get(mPhotoList.size() - 1).
                getPhotoId() != R.drawable.common_icon_add_picture) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
            mPhotoList.add(photoInfo);
        }
        int position = mPhotoList.indexOf(info);
        mPhotoList.remove(position);
        mAdapter.notifyDataSetChanged();
        // When only the add tile remains, it is removed too. The empty list then sets needsAddTile
        // so the next pick adds a fresh add tile.
        if (mPhotoList.size() == 1 && mPhotoList.get(0).getPhotoId() == R.drawable.common_icon_add_picture) {
            mPhotoList.remove(0);
            mAdapter.notifyDataSetChanged();
        }
        if (mPhotoList.size() == 0) {
            needsAddTile = true;
        }
    }

    private boolean needsAddTile = true;
    /**
     * The add tile is put at the end first, when needsAddTile is set, and then each picked photo
     * is inserted at index 0. The tile therefore stays last, and a multi-pick appears in reverse
     * order: picking [a, b] into an empty grid gives [b, a, tile].
     */
    private GalleryFinal.OnHanlderResultCallback dressPhotosCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (needsAddTile) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
                mPhotoList.add(photoInfo);
            }
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    mPhotoList.add(0, resultList.get(i));
                }

                // Past 8 entries the last one is dropped, and that is the tile whenever one was
                // added. Example: 7 photos and the tile plus one new pick make 9, so the tile goes
                // and 8 photos remain.
                if (mPhotoList.size() > 8) {
                    mPhotoList.remove(mPhotoList.size() - 1);
                }
                needsAddTile = false;
                mAdapter.setData(mPhotoList);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT)
                    .show();
        }
    };

    /**
     * Builds the 3-column dress photo grid over mPhotoList. The adapter's callback sends a tap on
     * the add tile to the multi-select picker, sends a tap on a photo to the full-screen viewer,
     * and sends delete taps to deletePicture.
     */
    private void InitAdapteryifu() {
        yifu_upload_photo.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mPhotoList = new ArrayList<>();
        mAdapter = new PictureAdapter(mPhotoList);
        yifu_upload_photo.setAdapter(mAdapter);
        mAdapter.setData(mPhotoList);
        mAdapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo info) {
                if (info.getPhotoId() == R.drawable.common_icon_add_picture) {
                    mutiSelect = true;
                    showSelect();
                } else {
                    // 跳转大图显示界面
                    List<PhotoInfo> photos = new ArrayList<>();
                    // The add tile has no real image, so the list handed to the viewer is filtered
                    // down to photos only.
                    for (int x = 0; x < mPhotoList.size(); x++) {
                        if (mPhotoList.get(x).getPhotoId() != R.drawable.common_icon_add_picture) {
                            photos.add(mPhotoList.get(x));
                        }
                    }
                    Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                    // Passed as Serializable so the whole ArrayList of PhotoInfo goes in one
                    // extra.
                    intent.putExtra("photo_list", (Serializable) photos);
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteImage(PhotoInfo info) {
                deletePicture(info);

            }
        });
    }

    private Date date_upload;
    /**
     * The date text read from upload_time when photo_public_party is tapped, and then sent by
     * savePartyInfo.
     */
    private String uploadTime;

    /**
     * Asks for storage permission with PERMISSION_RQ but does not wait for the answer: the party
     * load and the music adapter setup follow at once. recordVideo checks the permission again
     * later.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        int status = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (status != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_RQ);
        }
        GetUserCurrentParty(getActivity());
        initmusicData();
    }

    /**
     * Reloads the party every time the fragment resumes, including after a started screen closes,
     * so titles and switches match the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        GetUserCurrentParty(getActivity());
    }

    /**
     * Fills the party-info panel. The image is loaded only when the server gives a non-empty path,
     * so an existing picture is not replaced by an empty one.
     */
    private SubscriberOnNextListener<ModieUpdatePartyBaseInfoResultBean> updata_data = new SubscriberOnNextListener<ModieUpdatePartyBaseInfoResultBean>() {
        @Override
        public void onNext(ModieUpdatePartyBaseInfoResultBean modieUpdatePartyBaseInfoResultBean) {
            if (modieUpdatePartyBaseInfoResultBean.getStatus() == 0) {
                ModieUpdatePartyBaseInfoResultBean.DataBean data = modieUpdatePartyBaseInfoResultBean.getData();
                String party_head_img = data.getParty_img();
                if (!TextUtil.isEmpty(party_head_img)) {
                    Glide.with(getActivity()).load(party_head_img).into(iv_image);
                }
                et_part_name.setText(data.getParty_name());
                upload_time.setText(data.getDeath_time());
            }
        }
    };

    /**
     * add_persion and yaoqing_save come from the invite-list footer and stay null until
     * InitYaoQingData inflates it.
     */
    private ImageView add_persion;
    private TextView yaoqing_save;
    private View view;
    private PartyYaoqingUserFriendAdapter yaoqingUserFriendAdapter;
    /**
     * Adapter position of the music row that is playing or paused. -1 means no row.
     */
    private int lastMusicItem = -1;
    /**
     * Page number sent with the next music search request. It starts at 1.
     */
    private int musicP = 1;

    /**
     * Loads the growth records. party_id and the stored user id are parsed as ints, so the party
     * must already be loaded; Integer.parseInt throws on a null or non-numeric string.
     */
    private void initLiftData() {
        party_lift_list.clear();
        liftListRequest.party_id = Integer.parseInt(party_id);
        liftListRequest.status = 3;
        liftListRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        liftListRequest.user_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        // The adapter and its footer are built only once. The footer button party_lift_name goes
        // through onClick to LiftStartWriteActivity for a new record. Later calls only refresh the
        // emptied list before the request refills it.
        if (partyLiftGrowthRecordAdapter == null) {
            partyLiftGrowthRecordAdapter = new PartyLiftGrowthRecordAdapter(R.layout.find_detail_lift_mult_layout, party_lift_list);
            View view = getLayoutInflater(null).
                    inflate(R.layout.lift_foot_layout, party_lift_recyclerview, false);
            View party_lift_name = view.findViewById(R.id.party_lift_name);
            party_lift_name.setOnClickListener(this);
            partyLiftGrowthRecordAdapter.addFooterView(view);
            partyLiftGrowthRecordAdapter.setOnRecyclerViewItemChildClickListener(this);
            party_lift_recyclerview.setAdapter(partyLiftGrowthRecordAdapter);
        } else {
            partyLiftGrowthRecordAdapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().GrowthRecord2(new ProgressSubscriber<LiftListResultBean>(liftListListener,
                getActivity()), liftListRequest);
    }

    private SubscriberOnNextListener<GetUserCurrentPartyBean> userlistener;
    private GetUserCurrentPartyBean.DataEntity userCurrentData;
    private String party_id;
    private String party_name;
    private String death_time;
    private String data;

    /**
     * Loads the current party and spreads it over the screen. The activity argument is used only
     * by the progress subscriber; the image loads use getActivity().
     */
    public void GetUserCurrentParty(Activity activity) {
        GetUserCurrentParty request = new GetUserCurrentParty();
        request._class = "GetUserCurrentParty";
        request.app = "Party";
        request.user_id = SharePreferenceUtil.getUserId();
        request.u_id = SharePreferenceUtil.getUserId();
        userlistener = new SubscriberOnNextListener<GetUserCurrentPartyBean>() {
            @Override
            public void onNext(GetUserCurrentPartyBean bean) {
                // On status 0 this sets party_id and user_id, which later requests read, then the
                // images, the ten row titles and the nine switches.
                if (bean.getStatus() == 0) {
                    userCurrentData = bean.getData();
                    party_id = userCurrentData.getId();
                    user_id = userCurrentData.getUser_id();
                    Log.e("派对界面party id=======", party_id + "_____" + user_id);
                    party_name = userCurrentData.getParty_name();
                    death_time = userCurrentData.getDeath_time();
                    Glide.with(getActivity()).load(userCurrentData.getParty_head_img())
                            .dontTransform()
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.zhanweituyuan)
                            .error(R.drawable.zhanweituyuan)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new GlideCircleTransform(getActivity()))
                            .into(find_first_image);
                    Glide.with(getActivity()).load(userCurrentData.getParty_img())
                            .dontTransform()
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.zhanweitu)
                            .error(R.drawable.zhanweitu)
                            .into(party_photo);
                    party_content_head.setText(userCurrentData.getParty_name());
                    // conf_1 to conf_10 map to the ten rows. An empty title shows a placeholder
                    // text. conf_9 supplies only a title: it has no switch and no config id here.
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity conf_data = userCurrentData.getConf_data();
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf1Entity conf_1 = conf_data.getConf_1();
                    String title1 = conf_data.getConf_1().getTitle();
                    tv_style.setText(TextUtil.isEmpty(title1) ? "暂无" : title1);
                    String title2 = conf_data.getConf_2().getTitle();
                    tv_singername.setText(TextUtil.isEmpty(title2) ? "暂无" : title2);
                    String title3 = conf_data.getConf_3().getTitle();
                    tv_clothing.setText(TextUtil.isEmpty(title3) ? "暂无" : title3);
                    String title4 = conf_data.getConf_4().getTitle();
                    tv_yijuhua.setText(TextUtil.isEmpty(title4) ? "暂无" : title4);
                    String title5 = conf_data.getConf_5().getTitle();
                    tv_lift.setText(TextUtil.isEmpty(title5) ? "暂无" : title5);
                    String title6 = conf_data.getConf_6().getTitle();
                    tv_video.setText(TextUtil.isEmpty(title6) ? "暂无" : title6);
                    String title7 = conf_data.getConf_7().getTitle();
                    tv_doing.setText(TextUtil.isEmpty(title7) ? "暂无" : title7);
                    String title8 = conf_data.getConf_8().getTitle();
                    tv_yaoqing.setText(TextUtil.isEmpty(title8) ? "暂无" : title8);
                    String title9 = conf_data.getConf_9().getTitle();
                    tv_help.setText(TextUtil.isEmpty(title9) ? "暂无" : title9);
                    String title10 = conf_data.getConf_10().getTitle();
                    tv_hand.setText(TextUtil.isEmpty(title10) ? "暂无" : title10);
                    // 派对界面开关
                    String status = conf_1.getStatus();
                    // Each config id is stored so that a later tap on the matching switch can name
                    // it in Setcheck.
                    config_id1 = conf_1.getConfig_id();
                    // A switch is checked only when its status string is exactly "1". Any other
                    // value unchecks it.
                    if (status.equals("1")) {
                        party_style_check.setChecked(true);
                    } else {
                        party_style_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf2Entity conf_2 = conf_data.getConf_2();
                    config_id2 = conf_2.getConfig_id();
                    if (conf_2.getStatus().equals("1")) {
                        party_music_check.setChecked(true);
                    } else {
                        party_music_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf3Entity conf_3 = conf_data.getConf_3();
                    config_id3 = conf_3.getConfig_id();
                    if (conf_3.getStatus().equals("1")) {
                        party_yifu_check.setChecked(true);
                    } else {
                        party_yifu_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf4Entity conf_4 = conf_data.getConf_4();
                    config_id4 = conf_4.getConfig_id();
                    if (conf_4.getStatus().equals("1")) {
                        party_talk_check.setChecked(true);
                    } else {
                        party_talk_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf5Entity conf_5 = conf_data.getConf_5();
                    config_id5 = conf_5.getConfig_id();
                    if (conf_5.getStatus().equals("1")) {
                        party_lift_check.setChecked(true);
                    } else {
                        party_lift_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf6Entity conf_6 = conf_data.getConf_6();
                    config_id6 = conf_6.getConfig_id();
                    if (conf_6.getStatus().equals("1")) {
                        party_video_check.setChecked(true);
                    } else {
                        party_video_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf7Entity conf_7 = conf_data.getConf_7();
                    config_id7 = conf_7.getConfig_id();
                    id7 = conf_7.getId();
                    if (conf_7.getStatus().equals("1")) {
                        party_quzuo_check.setChecked(true);
                    } else {
                        party_quzuo_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf8Entity conf_8 = conf_data.getConf_8();
                    config_id8 = conf_8.getConfig_id();
                    if (conf_8.getStatus().equals("1")) {
                        party_yaoqing_check.setChecked(true);
                    } else {
                        party_yaoqing_check.setChecked(false);
                    }
                    GetUserCurrentPartyBean.DataEntity.ConfDataEntity.Conf10Entity conf_10 = conf_data.getConf_10();
                    config_id10 = conf_10.getConfig_id();
                    if (conf_10.getStatus().equals("1")) {
                        party_xingxing_check.setChecked(true);
                    } else {
                        party_xingxing_check.setChecked(false);
                    }
                } else {
                    ToastUtil.show(bean.getMsg());
                }
            }

            // On error only the stack trace is printed. party_id, user_id and the views keep the
            // values from the last successful load.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        };
        HttpMethods.getInstance().GetUserCurrentParty(new ProgressSubscriber<GetUserCurrentPartyBean>(userlistener,
                activity), request);
    }

    /**
     * Config ids from the last party load, one per switch. There is none for conf_9.
     */
    private String config_id1;
    private String config_id2;
    private String config_id3;
    private String config_id4;
    private String config_id5;
    private String config_id6;
    private String config_id7;
    private String config_id8;
    private String config_id10;
    private String id7;

    @OnClick({R.id.party_style_check, R.id.party_music_check, R.id.party_yifu_check,
            R.id.party_talk_check, R.id.party_lift_check,
            R.id.party_video_check, R.id.party_quzuo_check,
            R.id.party_yaoqing_check, R.id.party_xingxing_check
    })
    public void check_onClick(View view) {
        // By the time this runs the CheckBox has already toggled itself. Only the matching config
        // id is sent, not the new checked value.
        switch (view.getId()) {
            case R.id.party_style_check:
                //风格
                Setcheck(config_id1);
                break;
            case R.id.party_music_check:
                //音乐
                Setcheck(config_id2);
                break;
            case R.id.party_yifu_check:
                //衣服
                Setcheck(config_id3);
                break;
            case R.id.party_talk_check:
                //一句话
                Setcheck(config_id4);
                break;
            case R.id.party_lift_check:
                //成长记录
                Setcheck(config_id5);
                break;
            case R.id.party_video_check:
                //视频
                Setcheck(config_id6);
                break;
            case R.id.party_quzuo_check:
                //去做
                Setcheck(config_id7);
                break;
            case R.id.party_yaoqing_check:
                //邀请
                Setcheck(config_id8);
                break;
            case R.id.party_xingxing_check:
                //扶星
                Setcheck(config_id10);
                break;

            default:
                break;
        }
    }

    /**
     * Fills the shared updata bean and sends it. Because the answer is only logged, the screen
     * shows the local toggle whether or not the server accepted it.
     */
    private void Setcheck(String config_id) {
        updata.config_id = config_id;
        updata.party_id = party_id;
        updata.u_id = SharePreferenceUtil.getUserId();
        updata.user_id = user_id;
        HttpMethods.getInstance().UpdateDisplayStatus(new ProgressSubscriber<UpdateDisplayStatusResultBean>(updata_status,
                getActivity()), updata);
    }

    private EpitaphAdapter epitaphAdapter;
    /**
     * Index of the last checked epitaph row. It starts at 0.
     */
    private int lastYiJuHuaItemCheck;

    /**
     * Loads the epitaph choices with type 1. When party_id is empty it sends party 1 in its place
     * instead of failing on the parse. A new adapter is built on every open, so the list always
     * starts from the server's answer.
     */
    private void initYiJuHuaData() {
        epitaph.u_id = Integer.valueOf(SharePreferenceUtil.getUserId());
        epitaph.type = 1;
        if (TextUtil.isEmpty(party_id)) {
            epitaph.party_id = 1;
        } else {
            epitaph.party_id = Integer.parseInt(party_id);
        }
        epitaphAdapter = new EpitaphAdapter(R.layout.party_yijuhua_item_layout, epit_list);
        epitaphAdapter.setOnRecyclerViewItemChildClickListener(this);
        party_yijuhua_recyclerview.setAdapter(epitaphAdapter);
        HttpMethods.getInstance().Epitaph(new ProgressSubscriber<EpitaphResultBean>(epitresult, getActivity()), epitaph);
    }

    private HelpAdapter helpAdapter;
    private List<UserPerformerResultBean.DataBean> helpResultList;
    private List<UserPerformerResultBean.DataBean> help_list = new ArrayList<>();

    /**
     * Loads the helper list with type 3. The adapter and its footer are built once: the footer's
     * help_add_person goes to onClick, which limits the number of helpers. userperform then
     * replaces the rows.
     */
    private void inithelp() {
        userper.user_id = SharePreferenceUtil.getUserId();
        userper.type = 3;
        userper.party_id = Integer.parseInt(party_id);
        userper.u_id = SharePreferenceUtil.getUserId();
        if (helpAdapter == null) {
            helpAdapter = new HelpAdapter(R.layout.help_item_layout, help_list);
            helpAdapter.setOnRecyclerViewItemChildClickListener(this);
            // The footer is inflated against the list's parent without being attached, so its
            // layout params fit that parent while the adapter decides where it goes.
            View foot = getLayoutInflater(null).inflate(R.layout.help_add_person_layout, (ViewGroup) help_recyclerview.getParent(), false);
            View help_add_person = foot.findViewById(R.id.help_add_person);
            help_add_person.setOnClickListener(this);
            helpAdapter.addFooterView(foot);
            help_recyclerview.setAdapter(helpAdapter);
        } else {
            helpAdapter.notifyDataSetChanged();
        }

        HttpMethods.getInstance().UserPerformer(new ProgressSubscriber<UserPerformerResultBean>(userperform, getActivity()), userper);
    }

    /**
     * Releases the shared media player, so no prompt or song keeps playing after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
        MediaManager.release();
    }

    private MusicAdapter musicAdapter;

    /**
     * Builds a new MusicAdapter on every call, which drops old results, checked states and paging.
     * It is called at start, when the music panel opens, before each new search and after a dress
     * delete. Load-more pages are 10 rows, matching the psize that getMusicList sends.
     */
    public void initmusicData() {
        musicAdapter = new MusicAdapter(R.layout.music_item_layout);
        music_recyclerview.setAdapter(musicAdapter);
        musicAdapter.setOnRecyclerViewItemChildClickListener(this);
        musicAdapter.openLoadMore(10, true);
        musicAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void onClick(View view) {
        // Handles taps on this fragment's views and on buttons inside adapter footers:
        // party_lift_name, help_add_person, party_add_name, add_persion and yaoqing_save.
        switch (view.getId()) {
            case R.id.back:
                // Closes the party-info panel and stops any prompt audio it started.
                inboxlayout.setVisibility(View.GONE);
                inboxlayout.closeWithAnim();
                MediaManager.release();
                break;
            // Sets up GalleryFinal again on every tap: a new theme, an edit-enabled config and a
            // Fresco loader, and GalleryFinal.init replaces the global setup. Index 0 of the sheet
            // opens the gallery and index 1 the camera, and both hand the result to
            // partyImageCallback.
            case R.id.image:
                ThemeConfig themeConfig = new ThemeConfig.Builder()
                        .setTitleBarBgColor(Color.rgb(0xFF, 0x57, 0x22))
                        .setTitleBarTextColor(Color.BLACK)
                        .setTitleBarIconColor(Color.BLACK)
                        .setFabNornalColor(Color.RED)
                        .setFabPressedColor(Color.BLUE)
                        .setCheckNornalColor(Color.WHITE)
                        .setCheckSelectedColor(Color.BLACK)
                        .build();
                FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
                PauseOnScrollListener pauseOnScrollListener = new PicassoPauseOnScrollListener(false, true);
                ImageLoader imageLoader = new FrescoImageLoader(getActivity());
                functionConfigBuilder.setEnableEdit(true);
                final FunctionConfig functionConfig2 = functionConfigBuilder.build();
                //配置imageloader
                CoreConfig coreConfig = new CoreConfig.Builder(getActivity(), imageLoader, themeConfig)
                        .setFunctionConfig(functionConfig2)
                        .setPauseOnScrollListener(pauseOnScrollListener)
                        .build();
                GalleryFinal.init(coreConfig);
                ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("相册", "拍照")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig2, partyImageCallback);
                                        break;
                                    case 1:
                                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig2, partyImageCallback);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.back_content:
                inboxlayout_content.setVisibility(View.GONE);
                inboxlayout_content.closeWithAnim();
                MediaManager.release();
                break;
            // Same picker setup as the image case, but the result goes to
            // headImageCallback, which uploads the head image at once.
            case R.id.choose_photo:
                // 初始化进来重新配置
                ThemeConfig themeConfig2 = new ThemeConfig.Builder()
                        .setTitleBarBgColor(Color.rgb(0xFF, 0x57, 0x22))
                        .setTitleBarTextColor(Color.BLACK)
                        .setTitleBarIconColor(Color.BLACK)
                        .setFabNornalColor(Color.RED)
                        .setFabPressedColor(Color.BLUE)
                        .setCheckNornalColor(Color.WHITE)
                        .setCheckSelectedColor(Color.BLACK)
                        .build();
                FunctionConfig.Builder functionConfigBuilder2 = new FunctionConfig.Builder();
                PauseOnScrollListener pauseOnScrollListener2 = new PicassoPauseOnScrollListener(false, true);
                ImageLoader imageLoader2 = new FrescoImageLoader(getActivity());
                functionConfigBuilder2.setEnableEdit(true);
                final FunctionConfig functionConfig = functionConfigBuilder2.build();
                //配置imageloader
                CoreConfig coreConfig2 = new CoreConfig.Builder(getActivity(), imageLoader2, themeConfig2)
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(pauseOnScrollListener2)
                        .build();
                GalleryFinal.init(coreConfig2);
                ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("相册", "拍照")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                switch (index) {
                                    case 0:
                                        GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, headImageCallback);
                                        break;
                                    case 1:
                                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, headImageCallback);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.back_hand:
                MediaManager.release();
                inboxlayout_hand.setVisibility(View.GONE);
                inboxlayout_hand.closeWithAnim();
                // Empties the list loaded by the last other-entries answer before reloading the
                // party.
                dataEntities.clear();
                GetUserCurrentParty(getActivity());
                break;
            // Panels open in a fixed order: post UserEvent "1", tint the status bar, slide the
            // panel in, size it with getLayoutParams, play its prompt and remember it in
            // promptAsset, then load data.
            case R.id.doing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_doing.openWithAnim(doing);
                layout_doing.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_doing.m4a");
                promptAsset = "party_doing.m4a";
                GetDoingListData();
                break;
            case R.id.back_doing:
                inboxlayout_doing.setVisibility(View.GONE);
                inboxlayout_doing.closeWithAnim();
                MediaManager.release();
                GetUserCurrentParty(getActivity());
                break;
            // Opens AddToDoingActivity with request code 60. onActivityResult reloads the wishes
            // when it returns result 50 with data.
            case R.id.doing_save:
                MediaManager.release();
                Intent intent_add = new Intent(getActivity(), AddToDoingActivity.class);
                intent_add.putExtra("party_id", party_id + "");
                startActivityForResult(intent_add, 60);
                break;

            case R.id.video:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_video.openWithAnim(video);
                layout_video.setLayoutParams(getLayoutParams());
                // Cleared on every open, so video_save refuses until the server lookup or a new
                // pick fills the path again, and uploads only a video picked since this open.
                video_image_path = "";
                file = null;
                ToastUtil.playVoicePrompt(getActivity(), "party_video.m4a");
                promptAsset = "party_video.m4a";
                getVideoData();
                break;
            // Resets playback, forgets the selected song and empties the result list, so the panel
            // opens blank next time and music_save refuses until a new pick.
            case R.id.back_music:
                inboxlayout_music.setVisibility(View.GONE);
                inboxlayout_music.closeWithAnim();
                isMusicPlay = false;
                lastMusicItem = -1;
                MediaManager.pause();
                MediaManager.release();

                if (currentMusicData != null) {
                    currentMusicData = null;
                }
                if (musicList != null && musicList.size() > 0) {
                    musicList.clear();
                    musicAdapter.setNewData(musicList);
                    musicAdapter.notifyDataSetChanged();
                }
                break;
            // Same as the party_content_head case, except it first clears userCurrentData. The
            // panel is anchored on party_content_head in both cases.
            case R.id.party_photo:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout.openWithAnim(party_content_head);
                layout_icon.setLayoutParams(getLayoutParams());
                userCurrentData = null;
                ToastUtil.playVoicePrompt(getActivity(), "party_upload_background_image.m4a");
                promptAsset = "party_upload_background_image.m4a";
                loadPartyInfo();
                break;
            case R.id.party_content_head:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout.openWithAnim(party_content_head);
                layout_icon.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_upload_background_image.m4a");
                promptAsset = "party_upload_background_image.m4a";
                loadPartyInfo();
                break;
            // Opens the head-image panel without loading anything. choose_photo inside it picks
            // the picture, and headImageCallback uploads it.
            case R.id.find_first_image:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_content.openWithAnim(party_photo);
                layout_content.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_upload_head_image.m4a");
                promptAsset = "party_upload_head_image.m4a";
                break;
            case R.id.style:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_style.openWithAnim(style);
                layout_style.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_style.m4a");
                promptAsset = "party_style.m4a";
                StyleData();
                break;
            // Clearing the search text also fires musicTextListener. The new adapter from
            // initmusicData then starts the panel with no results.
            case R.id.music:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.green);
                inboxlayout_music.openWithAnim(music);
                layout_music.setLayoutParams(getLayoutParams());
                party_music_search.setText(null);
                ToastUtil.playVoicePrompt(getActivity(), "party_music.m4a");
                promptAsset = "party_music.m4a";
                initmusicData();
                break;
            case R.id.yifu:
                // The photo grid and description are emptied before sub_look refills them from the
                // server, so nothing from the last open shows.
                mPhotoList.clear();
                party_yifu_edit.setText("");
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.green);
                inboxlayout_yifu.openWithAnim(yifu);
                ToastUtil.playVoicePrompt(getActivity(), "party_yifu.m4a");
                promptAsset = "party_yifu.m4a";
                YifuData();
                break;
            case R.id.yijuhua:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_yijuhua.openWithAnim(yijuhua);
                layout_yijuhua.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_yijuhua.m4a");
                promptAsset = "party_yijuhua.m4a";
                initYiJuHuaData();
                break;
            case R.id.lift:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_lift.openWithAnim(lift);
                relative_lift.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_lift_list.m4a");
                promptAsset = "party_lift_list.m4a";
                initLiftData();
                break;
            // The panel opens on the invite list: whirt is selected, heibaimingdan is not, and the
            // list is loaded with status 1.
            case R.id.yaoqing:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.green);
                inboxlayout_yaoqing.openWithAnim(yaoqing);
                layout_yaoqing.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_yaoqing.m4a");
                promptAsset = "party_yaoqing.m4a";
                heibaimingdan.setSelected(false);
                party_yaoqing_whirt.setSelected(true);
                InitYaoQingData(1);
                break;
            case R.id.help:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_help.openWithAnim(help);
                layout_help.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_help_list.m4a");
                promptAsset = "party_help_list.m4a";
                inithelp();
                break;
            case R.id.hand:
                RxBus.getDefault().post(new UserEvent("1"));
                initSystemBar(getActivity(), R.color.white_2);
                inboxlayout_hand.openWithAnim(hand);
                layout_hand.setLayoutParams(getLayoutParams());
                ToastUtil.playVoicePrompt(getActivity(), "party_hand_list.m4a");
                promptAsset = "party_hand_list.m4a";
                OtherIdea();
                break;
            // scrolt_save publishes with type 2 and public_party with type 1. save_data picks its
            // toast from that type.
            case R.id.scrolt_save:
                publicData(2);
                break;
            case R.id.public_party:
                publicData(1);
                break;
            // The add button in the other-entries footer opens LiftMoreActivity with code 40. A
            // result of 45 reloads the entries.
            case R.id.party_add_name:
                MediaManager.release();
                Intent intentMore = new Intent(getActivity(), LiftMoreActivity.class);
                intentMore.putExtra("Party_id", party_id);
                intentMore.putExtra("user_id", user_id);
                startActivityForResult(intentMore, 40);
                break;
            // back_help and help_save do the same thing: close the panel and reload the party.
            case R.id.back_help:
            case R.id.help_save:
                MediaManager.release();
                inboxlayout_help.setVisibility(View.GONE);
                inboxlayout_help.closeWithAnim();
                GetUserCurrentParty(getActivity());
                break;
            // Opens the growth-record writer for a new record with party_num "1" and code 15. A
            // result of 20 with data reloads the list. Editing an existing row uses party_num "2".
            case R.id.lift_first_start_weite:
                MediaManager.release();
                Intent intent1 = new Intent(getActivity(), LiftStartWriteActivity.class);
                intent1.putExtra("Party_id", party_id);
                intent1.putExtra("party_num", "1");
                startActivityForResult(intent1, 15);
                break;
            case R.id.help_add_person:
                // getItemCount counts the footer too, so 5 helpers and the footer make 6 and the
                // tap is refused. With 4 helpers the count is 5 and HelpActivity opens with type 1
                // to add one.
                if (helpAdapter.getItemCount() < 6) {
                    MediaManager.release();
                    startActivityForResult(new Intent(getActivity(), HelpActivity.class)
                            .putExtra("type", 1)
                            .putExtra("party_id", party_id), HELP_DELETE_COMPLETE);
                } else {
                    ToastUtil.show("最多添加5个拖付人");
                }
                break;
            case R.id.video_delete:
                deleteVideo();
                MediaManager.release();
                break;
            case R.id.back_lift:
                MediaManager.release();
                inboxlayout_lift.setVisibility(View.GONE);
                inboxlayout_lift.closeWithAnim();
                GetUserCurrentParty(getActivity());
                break;
            case R.id.party_lift_name:
                MediaManager.release();
                Intent intent2 = new Intent(getActivity(), LiftStartWriteActivity.class);
                intent2.putExtra("Party_id", party_id);
                intent2.putExtra("party_num", "1");
                startActivityForResult(intent2, 15);
                break;
            // Unchecks and pauses the current song, then opens manual entry. The returned name
            // goes to tv_singername and the panel closes.
            case R.id.music_hand_add:
                isMusicPlay = false;
                // lastMusicItem is a position in the current adapter, and it is reset to -1
                // wherever the adapter or list is rebuilt.
                if (-1 != lastMusicItem) {
                    musicAdapter.getItem(lastMusicItem).setChecks(false);
                    musicAdapter.notifyDataSetChanged();
                }
                MediaManager.pause();
                startActivityForResult(new Intent(getActivity(), MusicDetailActivity.class), MUSIC_SAVE_COMPLETE);
                break;
            // A song must be selected. The panel closes before the save request. The request sends
            // type 0, the party id parsed from party_id, the signed-in userId and the song hash
            // with its names. Playback state is reset at once, while saveMusic clears the list
            // when the reply arrives.
            case R.id.music_save: {
                if (currentMusicData == null) {
                    ToastUtil.show("请选择想放的歌曲");
                } else {
                    Log.d("PartyFragment", currentMusicData.getHash());
                    inboxlayout_music.setVisibility(View.GONE);
                    inboxlayout_music.closeWithAnim();
                    UserAudioRequestBean userAudioRequestBean = new UserAudioRequestBean();
                    userAudioRequestBean.type = 0;
                    userAudioRequestBean.party_id = Integer.parseInt(party_id);
                    userAudioRequestBean.u_id = userId;
                    userAudioRequestBean.audio = currentMusicData.getHash();
                    userAudioRequestBean.music_name = currentMusicData.getSongname();
                    userAudioRequestBean.CD = currentMusicData.getAlbum_name();
                    userAudioRequestBean.singer = currentMusicData.getSingername();
                    saveMusic(userAudioRequestBean);

                    isMusicPlay = false;
                    lastMusicItem = -1;
                    MediaManager.pause();
                    MediaManager.release();
                }
            }
            break;
            case R.id.add_persion:
                // The name field is only there once InitYaoQingData has inflated the footer. The
                // typed name is trimmed, and an empty one is refused with a toast.
                desc_yaoqing = party_yaoqing_name.getText().toString().trim();
                if (TextUtil.isEmpty(desc_yaoqing)) {
                    ToastUtil.show("请输入姓名");
                } else {
                    upload_yaoqing_name(desc_yaoqing);
                }
                break;
            case R.id.yaoqing_save:
            case R.id.back_yaoqing:
                MediaManager.release();
                inboxlayout_yaoqing.setVisibility(View.GONE);
                inboxlayout_yaoqing.closeWithAnim();
                GetUserCurrentParty(getActivity());
                break;
            case R.id.back_style:
                inboxlayout_style.setVisibility(View.GONE);
                inboxlayout_style.closeWithAnim();
                MediaManager.release();
                break;
            case R.id.upload_time:
                // The picker runs from today up to a fixed far date. The handler keeps only the
                // text before the first space, so a value in the form yyyy-MM-dd HH:mm leaves
                // yyyy-MM-dd.
                new TimeSelector(mActivity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        String year = time.split(" ")[0];
                        upload_time.setText(year);
                    }
                }, dayFormat.format(new Date()), "2320-12-1").show();
                break;
            // Name and date are taken from the views at tap time. savePartyInfo refuses an
            // empty name.
            case R.id.photo_public_party:
                MediaManager.release();
                partName = et_part_name.getText().toString();
                uploadTime = upload_time.getText().toString();
                savePartyInfo();
                break;

            case R.id.back_video:
                MediaManager.release();
                inboxlayout_video.setVisibility(View.GONE);
                inboxlayout_video.closeWithAnim();
                GetUserCurrentParty(getActivity());
                break;
            case R.id.party_upload_video:
                showselectVideo();
                break;
            case R.id.video_save:
                // The path may be the server's saved video from sub_look_video, so saving can go
                // ahead without a new pick. In that case upLoadVideo sends a null video file.
                if (!TextUtil.isEmpty(video_image_path)) {
                    upLoadVideo();
                    MediaManager.release();
                } else {
                    ToastUtil.show("请选择视频");
                }
                break;
            // The whirt and blick states decide which list the invite panel shows.
            // upload_yaoqing_name later reads whirt's selected state to choose status 1 or 0, so
            // the toggle and the upload stay in step.
            case R.id.party_yaoqing_whirt:
                heibaimingdan.setSelected(false);
                party_yaoqing_name.setText("");
                party_yaoqing_whirt.setSelected(true);
                party_yaoqing_name.setHint("添加您想要邀请的人");
                InitYaoQingData(1);
                break;
            case R.id.party_yaoqing_blick:
                party_yaoqing_name.setText("");
                heibaimingdan.setSelected(true);
                party_yaoqing_whirt.setSelected(false);
                party_yaoqing_name.setHint("添加您不想邀请的人");
                InitYaoQingData(0);
                break;
            case R.id.back_yifu:
                MediaManager.release();
                inboxlayout_yifu.setVisibility(View.GONE);
                inboxlayout_yifu.closeWithAnim();
                GetUserCurrentParty(getActivity());
                break;
            case R.id.yifu_photo:
                // The pop-up is built once. Its common_photo button leads through
                // yifu_onClickListener to showSelect.
                if (win == null) {
                    win = new TakePhotoPopWin(getActivity(), "选择上传的图片", R.drawable.zhaopian, yifu_onClickListener);
                    win.showAtLocation(yifu_photo, Gravity.BOTTOM, 0, 0);
                } else {
                    win.showAtLocation(yifu_photo, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.party_yifu_delete:
                MediaManager.release();
                DeleteDress();
                break;
            case R.id.yifu_save:
                // The trimmed description must not be empty. addDressCode sends it together with
                // the current photos.
                desc_yifu = party_yifu_edit.getText().toString().trim();
                if (TextUtil.isEmpty(desc_yifu)) {
                    ToastUtil.show("请输入衣服的描述信息");
                } else {
                    addDressCode(desc_yifu);
                    MediaManager.release();
                }
                break;
            case R.id.back_yijuhua:
                // This back button does not reload the party, unlike most of the others.
                inboxlayout_yijuhua.setVisibility(View.GONE);
                inboxlayout_yijuhua.closeWithAnim();
                MediaManager.release();
                break;
            case R.id.yijuhua_save:
                // The trimmed text must not be empty before upload_yijuhua sends it.
                String yijuhuaText = party_yijuhua_edit.getText().toString().trim();
                if (TextUtil.isEmpty(yijuhuaText)) {
                    ToastUtil.show("请写入内容");
                } else {
                    upload_yijuhua(yijuhuaText);
                    MediaManager.release();
                }
                break;
        }
    }

    /**
     * On success the empty-video placeholder comes back, the panel closes and the party reloads.
     * On failure video_party is shown and the placeholder hidden.
     */
    private SubscriberOnNextListener<DeteleVideoUserVideoResultBean> deleteVideoListener = new SubscriberOnNextListener<DeteleVideoUserVideoResultBean>() {
        @Override
        public void onNext(DeteleVideoUserVideoResultBean deteleVideoUserVideoResultBean) {
            if (deteleVideoUserVideoResultBean.getStatus() == 0) {
                ToastUtil.show("删除视频成功");
                video_shiping.setVisibility(View.VISIBLE);
                video_party.setVisibility(View.GONE);
                inboxlayout_video.setVisibility(View.GONE);
                inboxlayout_video.closeWithAnim();
                GetUserCurrentParty(getActivity());
            } else {
                ToastUtil.show("删除视频失败");
                video_shiping.setVisibility(View.GONE);
                video_party.setVisibility(View.VISIBLE);
            }
        }
    };
    private DeteleVideoUserVideoRequestBean deleteVideoRequest = new DeteleVideoUserVideoRequestBean();

    /**
     * Deletes the party's video by party id and the signed-in user, using the shared request bean.
     */
    private void deleteVideo() {
        deleteVideoRequest.party_id = party_id;
        deleteVideoRequest.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().DeteleVideoUserVideo(new ProgressSubscriber<DeteleVideoUserVideoResultBean>(deleteVideoListener,
                getActivity()), deleteVideoRequest);
    }

    private void GetDoingListData() {
        UserWish();
    }


    /**
     * Requests the party's name, date and image for the info panel. It sends the signed-in id and
     * the owner id from the last party load.
     */
    private void loadPartyInfo() {
        modie.u_id = SharePreferenceUtil.getUserId();
        modie.user_id = user_id;
        Log.e("TAG===", modie.u_id + "____" + modie.user_id);
        HttpMethods.getInstance().ModieUpdateParty(new ProgressSubscriber<ModieUpdatePartyBaseInfoResultBean>(updata_data, getActivity()), modie);
    }

    private ModiefaUpdatePartyBaseInfoRequestBean modie = new ModiefaUpdatePartyBaseInfoRequestBean();

    /**
     * Looks up the saved video so the panel can show its thumbnail and video_save can work without
     * a new pick.
     */
    private void getVideoData() {
        lookfor.party_id = party_id;
        lookfor.u_id = SharePreferenceUtil.getUserId();
        HttpMethods.getInstance().LookForUserVideo(new ProgressSubscriber<LookForUserVideoResultBean>(sub_look_video,
                getActivity()), lookfor);
    }

    private SubscriberOnNextListener<DoingDeteltUserWishResultBean> doing_listenre = new SubscriberOnNextListener<DoingDeteltUserWishResultBean>() {
        @Override
        public void onNext(DoingDeteltUserWishResultBean doingDeteltUserWishResultBean) {
            if (doingDeteltUserWishResultBean.getStatus() == 0) {
                ToastUtil.show("删除成功");
                inboxlayout_doing.setVisibility(View.GONE);
                inboxlayout_doing.closeWithAnim();
                GetUserCurrentParty(getActivity());
            } else {
                ToastUtil.show("删除失败");
            }
        }
    };
    private DoingDeleteUserWishRequestBean doingdelet = new DoingDeleteUserWishRequestBean();

    private SubscriberOnNextListener<LookForUserVideoResultBean> sub_look_video = new SubscriberOnNextListener<LookForUserVideoResultBean>() {
        @Override
        public void onNext(LookForUserVideoResultBean lookForUserVideoResultBean) {
            if (lookForUserVideoResultBean.getStatus() == 0) {
                // Both the path and the id are taken from the video object, so a reply with status
                // 0 must carry one.
                video_image_path = lookForUserVideoResultBean.getData().getVideo().getPath();
                online_video_id = lookForUserVideoResultBean.getData().getVideo().getVideo_id();
                // The thumbnail shows only when the image path is non-empty. Otherwise the upload
                // placeholder comes back.
                if (!TextUtil.isEmpty(lookForUserVideoResultBean.getData().getImg().getPath())) {
                    shiping_video.setVisibility(View.VISIBLE);
                    video_shiping.setVisibility(View.GONE);
                    Glide.with(getActivity())
                            .load(lookForUserVideoResultBean.getData().getImg().getPath())
                            .into(shiping_video);
                } else {
                    shiping_video.setVisibility(View.GONE);
                    video_shiping.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.show(lookForUserVideoResultBean.getMsg());
            }
        }
    };
    private LookForUserVideoRequestBean lookfor = new LookForUserVideoRequestBean();

    /**
     * Deletes the party's dress code. The server identifies it from party id and user, not from
     * yifu_id.
     */
    private void DeleteDress() {
        delete_dress.u_id = SharePreferenceUtil.getUserId();
        delete_dress.party_id = party_id;
        HttpMethods.getInstance().delete_dresscode(new ProgressSubscriber<DeleteDressCodeResultBean>(delete_dresscode,
                getActivity()), delete_dress);
    }

    /**
     * On success the panel closes and the party reloads. initmusicData also runs and drops any
     * music results.
     */
    private SubscriberOnNextListener<DeleteDressCodeResultBean> delete_dresscode = new SubscriberOnNextListener<DeleteDressCodeResultBean>() {
        @Override
        public void onNext(DeleteDressCodeResultBean deleteDressCodeResultBean) {
            if (deleteDressCodeResultBean.getStatus() == 0) {
                ToastUtil.show("删除成功");
                inboxlayout_yifu.setVisibility(View.GONE);
                inboxlayout_yifu.closeWithAnim();
                GetUserCurrentParty(getActivity());
                initmusicData();
            } else {
                ToastUtil.show(deleteDressCodeResultBean.getMsg());
            }
        }
    };
    private DeleteDressCodeRequestBean delete_dress = new DeleteDressCodeRequestBean();

    /**
     * Publishes or quietly saves the party. Only the user id and type are set on the shared bean.
     */
    private void publicData(int type) {
        save.user_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        save.type = type;
        HttpMethods.getInstance().SaveParty(new ProgressSubscriber<SavePartyResultBean>(save_data, getActivity()), save);
    }

    private SavePartyRequestBean save = new SavePartyRequestBean();
    private SubscriberOnNextListener<SavePartyResultBean> save_data = new SubscriberOnNextListener<SavePartyResultBean>() {
        @Override
        public void onNext(SavePartyResultBean savePartyResultBean) {
            if (savePartyResultBean.getStatus() == 0) {
                // The toast is chosen from save.type, which is the type of the most recent
                // publicData call.
                if (save.type == 1) {
                    ToastUtil.show("发布成功");
                } else {
                    ToastUtil.show("偷偷保存成功");
                }
            } else {
                ToastUtil.show(savePartyResultBean.getMsg());
            }
        }
    };

    /**
     * Both ids are parsed as ints, so the party must already be loaded.
     */
    private void YifuData() {
        look.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        look.party_id = Integer.parseInt(party_id);
        HttpMethods.getInstance().LookDressCode(new ProgressSubscriber<LookDressCodeResultBean>(sub_look, getActivity()), look);
    }

    private LookDressCodeRequestBean look = new LookDressCodeRequestBean();
    private SubscriberOnNextListener<LookDressCodeResultBean> sub_look = new SubscriberOnNextListener<LookDressCodeResultBean>() {
        @Override
        public void onNext(LookDressCodeResultBean lookDressCodeResultBean) {
            // Rebuilds the dress photo grid from the server's images. No add tile is added here.
            mPhotoList.clear();
            yifu_party_id = lookDressCodeResultBean.getParty_id();
            yifu_img = lookDressCodeResultBean.getImg();
            yifu_id = lookDressCodeResultBean.getId();
            if (!TextUtil.isEmpty(lookDressCodeResultBean.getTitle())) {
                party_yifu_edit.setText(lookDressCodeResultBean.getTitle());
            }
            if (yifu_img != null && yifu_img.size() > 0) {
                for (LookDressCodeResultBean.ImgBean imgBean : yifu_img) {
                    if (!TextUtil.isEmpty(imgBean.getImg_path())) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        // The server image id is kept in the photo id, which is why addDressCode
                        // can send those ids back instead of uploading the files again.
                        photoInfo.setPhotoId(Integer.parseInt(imgBean.getImg_id()));
                        photoInfo.setPhotoPath(imgBean.getImg_path());
                        mPhotoList.add(photoInfo);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Loads the other entries. It also clears mPhotoList, the same list the dress grid uses. A new
     * HandAdapter with a new footer is built on every call, so the footer never appears twice.
     */
    private void OtherIdea() {
        mPhotoList.clear();
        party_item_list.clear();
        OtherIdea request = new OtherIdea();
        request.u_id = SharePreferenceUtil.getUserId();
        request.party_id = party_id;
        request.user_id = user_id;
        request.status = "3";
        handAdapter = new HandAdapter(R.layout.hand_item_layout, party_item_list);
        view = getLayoutInflater(null).
                inflate(R.layout.hand_add_person_layout, party_write_photo, false);
        View party_add_name = view.findViewById(R.id.party_add_name);
        party_add_name.setOnClickListener(this);
        handAdapter.addFooterView(view);
        handAdapter.setOnRecyclerViewItemChildClickListener(this);
        party_write_photo.setAdapter(handAdapter);
        HttpMethods.getInstance().OtherIdeaList(new ProgressSubscriber<OtherIdeaBean>(otherIdeaListener, getActivity()), request);
    }

    private List<OtherIdeaBean.DataEntity> party_item_list = new ArrayList<>();
    private SubscriberOnNextListener<OtherIdeaBean> otherIdeaListener = new SubscriberOnNextListener<OtherIdeaBean>() {
        @Override
        public void onNext(OtherIdeaBean otherIdeaBean) {
            // With at least one entry the list shows. With none, LiftMoreActivity opens at once so
            // the user can add the first entry.
            dataEntities = otherIdeaBean.data;
            if (dataEntities.size() >= 1) {
                isPartyselect = false;
                handAdapter.setNewData(dataEntities);
                // Each pass overwrites img, so only the last entry's images are kept. With 3
                // entries, img ends as entry 2's list.
                for (int i = 0; i < dataEntities.size(); i++) {
                    img = dataEntities.get(i).img;
                }
                mPhotoList.clear();
                // Those image paths replace the contents of mPhotoList as photos with no id.
                if (img != null && img.size() > 0) {
                    for (int i = 0; i < img.size(); i++) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoPath(img.get(i));
                        mPhotoList.add(photoInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                MediaManager.release();
                Intent intentMore = new Intent(getActivity(), LiftMoreActivity.class);
                intentMore.putExtra("Party_id", party_id);
                intentMore.putExtra("user_id", user_id);
                startActivityForResult(intentMore, 40);
                isPartyselect = true;
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
        }
    };

    private List<OtherIdeaBean.DataEntity> dataEntities;

    /**
     * Saves the chosen or typed line for the party. It parses party_id and the stored user id.
     */
    private void upload_yijuhua(String yijuhuaText) {
        yijuhuaRequest.info = yijuhuaText;
        yijuhuaRequest.party_id = Integer.parseInt(party_id);
        yijuhuaRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        HttpMethods.getInstance().YiJuHuaEpitaph(new ProgressSubscriber<PartyYiJuHuaEpitaphResultBean>(sub_yijuhua, getActivity()), yijuhuaRequest);
    }


    private YiJuHuaSaveEpitaphRequestBean yijuhuaRequest = new YiJuHuaSaveEpitaphRequestBean();
    /**
     * On success the panel closes and the party reloads. On failure only a toast shows.
     */
    private SubscriberOnNextListener<PartyYiJuHuaEpitaphResultBean> sub_yijuhua = new SubscriberOnNextListener<PartyYiJuHuaEpitaphResultBean>() {
        @Override
        public void onNext(PartyYiJuHuaEpitaphResultBean partyYiJuHuaEpitaphResultBean) {
            if (partyYiJuHuaEpitaphResultBean.getStatus() == 0) {
                ToastUtil.show("保存成功");
                inboxlayout_yijuhua.setVisibility(View.GONE);
                inboxlayout_yijuhua.closeWithAnim();
                GetUserCurrentParty(getActivity());
            } else {
                ToastUtil.show("保存失败");
            }
        }
    };

    /**
     * Sends the party, type 0, the signed-in user and the video file, with a thumbnail added when
     * there is one.
     */
    private void upLoadVideo() {
        videoRequest.party_id = Integer.parseInt(party_id);
        videoRequest.type = 0;
        videoRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        // file is the field set by the last recording or list pick since the panel opened, or
        // null, which keeps the server's video.
        videoRequest.vieo = file;
        // The image is attached only when video_image_path names a file that exists on the device,
        // such as a thumbnail saved from a recording or pick.
        if (!TextUtil.isEmpty(video_image_path)) {
            File file = new File(video_image_path);
            if (file != null && file.exists()) {
                videoRequest.image = file;
            }
        }
        HttpMethods.getInstance().upLoad_video(new ProgressSubscriber<ResponseBody>(video_upload, getActivity()), videoRequest);
    }

    private PartyAddUserVideoRequestBean videoRequest = new PartyAddUserVideoRequestBean();

    /**
     * The reply is read as raw JSON and only "status" is checked. Any read or parse error is
     * printed and the panel stays open.
     */
    private SubscriberOnNextListener<ResponseBody> video_upload = new SubscriberOnNextListener<ResponseBody>() {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                data = responseBody.string();
                Log.e("视频上传==", data);
                int status = new JSONObject(data).getInt("status");
                if (status == 0) {
                    ToastUtil.show("上传成功");
                    inboxlayout_video.setVisibility(View.GONE);
                    inboxlayout_video.closeWithAnim();
                    GetUserCurrentParty(getActivity());
                } else {
                    ToastUtil.show("上传失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Adds a name to the list that is showing: status 1 while whirt is selected, otherwise 0. Type
     * is 1, and both user fields carry the signed-in id.
     */
    private void upload_yaoqing_name(String desc_yaoqing) {
        if (party_yaoqing_whirt.isSelected()) {
            saveFriendRequest.status = 1;
        } else {
            saveFriendRequest.status = 0;
        }
        saveFriendRequest.friend_name = desc_yaoqing;
        saveFriendRequest.party_id = Integer.parseInt(party_id);
        saveFriendRequest.type = 1;
        saveFriendRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        saveFriendRequest.user_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        Log.e("添加邀请人_____", saveFriendRequest.status + "___");
        HttpMethods.getInstance().Save_UserFriend(new ProgressSubscriber<PartyYaoqingSaveUserFriendResultBean>(party_save_yaoqing,
                getActivity()), saveFriendRequest);
    }

    private PartyYaoqingSaveUserFriendRequestBean saveFriendRequest = new PartyYaoqingSaveUserFriendRequestBean();

    private SubscriberOnNextListener<PartyYaoqingSaveUserFriendResultBean> party_save_yaoqing = new SubscriberOnNextListener<PartyYaoqingSaveUserFriendResultBean>() {
        @Override
        public void onNext(PartyYaoqingSaveUserFriendResultBean partyYaoqingSaveUserFriendResultBean) {
            // The input is emptied before the status check, so a failed save loses the typed name
            // too.
            party_yaoqing_name.setText("");
            if (partyYaoqingSaveUserFriendResultBean.getStatus() == 0) {
                ToastUtil.show("保存成功");
                if (party_yaoqing_whirt.isSelected()) {
                    InitYaoQingData(1);
                } else {
                    InitYaoQingData(0);
                }
            } else {
                ToastUtil.show("保存失败");
            }
        }
    };

    /**
     * Loads one invite list, status 1 or 0, with type 3. The footer holding the name field, the
     * add button and the save button is inflated only the first time, and its buttons send taps to
     * onClick.
     */
    private void InitYaoQingData(int status) {
        yaoqing_List.clear();
        party_yaoqing.status = status;
        party_yaoqing.user_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        party_yaoqing.party_id = Integer.parseInt(party_id);
        party_yaoqing.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        party_yaoqing.type = 3;
        if (yaoqingUserFriendAdapter == null) {
            yaoqingUserFriendAdapter = new PartyYaoqingUserFriendAdapter(R.layout.party_yaoqing_item_layout, yaoqing_List);
            party_yaoqing_recyclerview.setAdapter(yaoqingUserFriendAdapter);
            View view = getLayoutInflater(null).
                    inflate(R.layout.party_yaoqing_foot_view, party_yaoqing_recyclerview, false);
            yaoqing_save = ((TextView) view.findViewById(R.id.yaoqing_save));
            add_persion = ((ImageView) view.findViewById(R.id.add_persion));
            party_yaoqing_name = ((EditText) view.findViewById(R.id.party_yaoqing_name));
            party_yaoqing_name.setText("");
            yaoqing_save.setOnClickListener(this);
            add_persion.setOnClickListener(this);
            yaoqingUserFriendAdapter.setOnRecyclerViewItemChildClickListener(this);
            yaoqingUserFriendAdapter.addFooterView(view);
        } else {
            yaoqingUserFriendAdapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().party_yaoqing_list_UserFriend(new ProgressSubscriber<PatyYaoqingUserFriendResultBean>
                (party_yaoqing_listener, getActivity()), party_yaoqing);
    }

    private SubscriberOnNextListener<PatyYaoqingUserFriendResultBean> party_yaoqing_listener = new SubscriberOnNextListener<PatyYaoqingUserFriendResultBean>() {
        @Override
        public void onNext(PatyYaoqingUserFriendResultBean patyYaoqingUserFriendResultBean) {
            Log.e("party邀请人列表===", patyYaoqingUserFriendResultBean.getData().size() + "____");
            if (patyYaoqingUserFriendResultBean.getStatus() == 0) {
                List<PatyYaoqingUserFriendResultBean.DataBean> data = patyYaoqingUserFriendResultBean.getData();
                // With no rows, the adapter is given yaoqing_List, which this load has already
                // emptied, so an empty list replaces the previous rows.
                if (data.size() > 0 && data != null) {
                    yaoqingUserFriendAdapter.setNewData(data);
                } else {
                    yaoqingUserFriendAdapter.setNewData(yaoqing_List);
                }
            } else {
                ToastUtil.show(patyYaoqingUserFriendResultBean.getMsg());
            }
        }
    };
    private PartyYaoqingUserFriendRequestBean party_yaoqing = new PartyYaoqingUserFriendRequestBean();
    private List<PatyYaoqingUserFriendResultBean.DataBean> yaoqing_List = new ArrayList<>();

    /**
     * Sheet index 0 records a new video and index 1 picks one from the device. select_video does
     * the routing.
     */
    private void showselectVideo() {
        ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍摄", "从手机中选择")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        select_video(index);
                    }
                }).show();
    }

    private void select_video(int index) {
        switch (index) {
            case 0:
                recordVideo();
                break;
            case 1:
                showVideo();
                break;
            default:
                break;
        }
    }

    private void showVideo() {
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class), LOADVIDEO_OK);
    }

    private MaterialCamera materialCamera;
    private File saveDir;

    /**
     * The save folder is created only while storage permission is granted. Otherwise saveDir keeps
     * its earlier value, which is null if permission was never granted, and MaterialCamera gets
     * that. The result comes back with CAMERA_RQ.
     */
    private void recordVideo() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveDir = new File(Environment.getExternalStorageDirectory(), "MaterialCamera");
            saveDir.mkdirs();
        }
        materialCamera = new MaterialCamera(getActivity())
                .saveDir(saveDir).showPortraitWarning(false).allowRetry(true).defaultToFrontFacing(true);
        materialCamera.start(CAMERA_RQ);
    }

    private boolean isSelect;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below needs a non-null data Intent, so a screen that returns without one
        // changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A plain if rather than part of the else-if chain, so this pair of codes is checked
            // apart from the rest.
            if (requestCode == 80 && resultCode == 70) {
                String name = data.getStringExtra("name");
                Log.e("去做列表的回显 和刷新_delete", name);
                UserWish();
            }
            if (requestCode == 60 && resultCode == 50) {
                String lift = data.getStringExtra("Data");
                Log.e("去做列表的回显 和刷新", lift);
                UserWish();
            } else if (requestCode == 15 && resultCode == 20) {
                String lift = data.getStringExtra("Lift");
                Log.e("成长记录的回显===", lift);
                initLiftData();
            } else if (requestCode == 40 && resultCode == 45) {
                OtherIdea();
            } else if (requestCode == CAMERA_RQ) {
                if (resultCode == Activity.RESULT_OK) {
                    video_path = data.getData().getPath();
                    file = new File(data.getData().getPath());
                    video_shiping.setVisibility(View.GONE);
                    shiping_video.setVisibility(View.VISIBLE);
                    media.setDataSource(data.getData().getPath());
                    Bitmap frameAtTime = media.getFrameAtTime();
                    shiping_video.setImageBitmap(frameAtTime);
                    video_image_path = BitmapDecodeUtil.saveBitMapToFile(getActivity(), System.currentTimeMillis() + ".jpg", frameAtTime, true);
                    Log.e("拍摄图片  路径==", video_image_path);
                    Log.e("影像记录视频路径==", data.getData().getPath());
                } else if (data != null) {
                    // When the recording fails, the placeholder comes back and any error the
                    // camera put in mcam_error is printed and shown.
                    shiping_video.setVisibility(View.GONE);
                    video_shiping.setVisibility(View.VISIBLE);
                    Exception e = (Exception) data.getSerializableExtra("mcam_error");
                    if (e != null) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (requestCode == MUSIC_SAVE_COMPLETE) {
                // Taken for any result code that comes with data: the entered song name is shown
                // and the music panel closes.
                String addMusicName = data.getStringExtra("musicName");
                tv_singername.setText(addMusicName);
                inboxlayout_music.setVisibility(View.GONE);
                inboxlayout_music.closeWithAnim();
            } else if (requestCode == HELP_DELETE_COMPLETE) {
                if (resultCode == HELP_DELETE_COMPLETE) {
                    // This result removes the row at the returned position from helpResultList,
                    // the list the adapter was given. Any other result reloads the list from the
                    // server.
                    int position = data.getIntExtra("position", -1);
                    // The position comes from the row that opened HelpActivity, so it must still
                    // be valid in helpResultList when the screen returns.
                    helpResultList.remove(position);
                    helpAdapter.notifyDataSetChanged();
                } else {
                    helpResultList.clear();
                    inithelp();
                    helpAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == LOADVIDEO_OK && resultCode == LOADVIDEO_OK) {
                // A picked video is handled like a recording: it becomes the file to upload and
                // gets a saved first-frame thumbnail.
                videoInfo = (VideoListBean) data.getSerializableExtra("videoInfo");
                file = new File(videoInfo.path);
                video_path = videoInfo.path;
                video_shiping.setVisibility(View.GONE);
                shiping_video.setVisibility(View.VISIBLE);
                media.setDataSource(video_path);
                Bitmap frameAtTime = media.getFrameAtTime();
                shiping_video.setImageBitmap(frameAtTime);
                video_image_path = BitmapDecodeUtil.saveBitMapToFile(getActivity(), System.currentTimeMillis() + ".jpg", frameAtTime, true);
            }
        }
    }

    private String desc_yifu;
    /**
     * One retriever reused for every recording and pick. setDataSource points it at the new file
     * each time.
     */
    private MediaMetadataRetriever media = new MediaMetadataRetriever();
    /**
     * The reply is read as raw JSON. Status 0 closes the dress panel and reloads the party. A read
     * or parse error is only printed.
     */
    private SubscriberOnNextListener<ResponseBody> dressUploadListener = new SubscriberOnNextListener<ResponseBody>() {

        @Override
        public void onNext(ResponseBody addDressCodeResultBean) {
            try {
                String data = addDressCodeResultBean.string();
                Log.e("数据======", data);
                int status = new JSONObject(data).getInt("status");
                if (status == 0) {
                    ToastUtil.show("上传成功");
                    inboxlayout_yifu.setVisibility(View.GONE);
                    inboxlayout_yifu.closeWithAnim();
                    GetUserCurrentParty(getActivity());
                } else {
                    ToastUtil.show("上传失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private AddDressCodeRequestBean adddresscode = new AddDressCodeRequestBean();


    /**
     * Splits mPhotoList before sending. Server photos, whose path starts with "http", become ids
     * in imgs and are removed, and the add tile is removed too, so only local photos stay to be
     * uploaded as files. i-- after each removal keeps the next entry from being skipped.
     */
    private void addDressCode(String desc_yifu) {
        imgs = "";
        upload_image = null;
        adddresscode.type = 2;
        adddresscode.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        adddresscode.party_id = Integer.parseInt(party_id);
        adddresscode.info = desc_yifu;
        // Example: [local a, server 5, server 7, tile] gives imgs "5,7," and leaves [a]. A
        // non-tile entry with an empty path stays in the list.
        for (int i = 0; i < mPhotoList.size(); i++) {
            PhotoInfo photoInfo = mPhotoList.get(i);
            if (photoInfo.getPhotoId() != R.drawable.common_icon_add_picture) {
                if (!TextUtil.isEmpty(photoInfo.getPhotoPath())) {
                    if (photoInfo.getPhotoPath().startsWith("http")) {
                        imgs = imgs + photoInfo.getPhotoId() + ",";
                        mPhotoList.remove(i);
                        i--;
                    }
                }
            } else {
                mPhotoList.remove(i);
                i--;
            }
        }
        Log.e("imgs==", imgs);

        if (!TextUtil.isEmpty(imgs)) {
            // Drops the trailing comma, so "5,7," becomes "5,7". With no server photos
            // upload_image stays null.
            upload_image = imgs.substring(0, imgs.length() - 1);
        }
        adddresscode.img = upload_image;
        Log.e("图片==", imgs + "_______________" + upload_image);
        HttpMethods.getInstance().party_DressCode(new ProgressSubscriber<ResponseBody>(dressUploadListener, getActivity()),
                getActivity(), adddresscode, mPhotoList
        );
    }


    private String partName;

    /**
     * Needs photoPath from headImageCallback. The file is compressed before upload.
     */
    private void uploadHeadImage() {
        File file = new File(photoPath);
        File tempfile = UploadUtil.compressImage(file);
        UpdatePartyBaseInfo request = new UpdatePartyBaseInfo();
        request.u_id = SharePreferenceUtil.getUserId();
        request.user_id = SharePreferenceUtil.getUserId();
        request.head_image = tempfile;
        request.num = "1";
        request.type = "1";
        // Status 0 closes the head panel and reloads the party so the new head image shows.
        // Otherwise the server message is shown.
        requestListener = new SubscriberOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody o) {
                try {
                    String res = o.string();
                    JSONObject obj = new JSONObject(res);
                    int status = obj.getInt("status");
                    if (status == 0) {
                        inboxlayout_content.setVisibility(View.GONE);
                        inboxlayout_content.closeWithAnim();
                        GetUserCurrentParty(getActivity());
                    } else {
                        String msg = obj.getString("msg");
                        ToastUtil.show(msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        HttpMethods.getInstance().UpdatePartyBaseInfos(new ProgressSubscriber<ResponseBody>
                (requestListener, getActivity()), request);
    }
    //修改图片和名称

    private void savePartyInfo() {
        UpdatePartyBaseInfo request = new UpdatePartyBaseInfo();
        // The party image is sent compressed when one was picked, and left null otherwise.
        if (!TextUtil.isEmpty(photoPathImage)) {
            File file = new File(photoPathImage);
            File tempfile = UploadUtil.compressImage(file);
            request.image = tempfile;
        } else {
            request.image = null;
        }
        if (TextUtil.isEmpty(partName)) {
            ToastUtil.show("请输入party名字");
        } else {
            // Both ids come from the userId field, the signed-in user read when the fragment was
            // created.
            request.u_id = userId;
            request.user_id = userId;
            // num "2" sends name, date and optional image. uploadHeadImage uses num "1" for
            // the head image alone.
            request.num = "2";
            request.type = "1";
            request.party_name = partName;
            request.death_time = uploadTime;
            requestListener = new SubscriberOnNextListener<ResponseBody>() {
                @Override
                public void onNext(ResponseBody o) {
                    try {
                        String string = o.string();
                        JSONObject obj = new JSONObject(string);
                        int status = obj.getInt("status");
                        if (status == 0) {
                            ToastUtil.show("保存成功");
                            inboxlayout.setVisibility(View.GONE);
                            inboxlayout.closeWithAnim();
                            GetUserCurrentParty(getActivity());
                            // The fragment must be hosted by MainActivity, which gets the new date
                            // through SetNewData.
                            MainActivity activity = (MainActivity) getActivity();
                            activity.SetNewData(uploadTime);
                        } else {
                            String msg = obj.getString("msg");
                            ToastUtil.show(msg);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                }
            };
            HttpMethods.getInstance().UpdatePartyBaseInfos(new ProgressSubscriber<ResponseBody>(requestListener, getActivity()), request);
        }
    }


    /**
     * 设置inboxlayout滑出的LayoutParams
     */
    private LinearLayout.LayoutParams getLayoutParams() {
        //获取系统状态栏的高度
        int sbar = 0;
        // Reads the status bar height through reflection on the platform's internal dimen class.
        // If anything fails, sbar stays 0 and the panel is just taller by that amount.
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            sbar = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Fills the screen height minus a 40dp strip and the status bar, plus one pixel. Example:
        // 1920 px screen, 40dp at density 3 is 120, and a 72 px status bar gives 1728, so the
        // height is 1729.
        int height1 = screenHeight - DensityUtils.dp2px(getContext(), 40) - sbar;
        return new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, height1 + 1);
    }

    /**
     * Every place that sets it sets it to true, so the add tile always opens the multi-select
     * gallery.
     */
    private boolean mutiSelect = true;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    private final int REQUEST_CODE_EDIT = 1003;

    /**
     * Only the pop-up's common_photo button reacts. It closes the pop-up and opens the photo
     * source sheet.
     */
    private View.OnClickListener yifu_onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_photo:
                    win.dismiss();
                    showSelect();
                    break;
                default:
                    break;
            }
        }
    };

    //弹出拍照框
    private void showSelect() {
        // Exactly 9 entries counts as full and shows a toast instead of the picker.
        if (mPhotoList.size() == 9) {
            ToastUtil.show("最多只能选择9张图片");
        } else {
            // The add tile is not a photo, so one slot is given back when it is last. Example: 4
            // photos and the tile make size 5, and 9 - 5 + 1 leaves 5 picks. 4 photos with no tile
            // also allow 5.
            if (mPhotoList.size() > 0 && mPhotoList.get(mPhotoList.size() - 1).getPhotoId() == R.drawable.common_icon_add_picture) {
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnablePreview(true)
                        .setMutiSelectMaxSize(9 - mPhotoList.size() + 1)
                        .build();
            } else {
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnablePreview(true)
                        .setMutiSelectMaxSize(9 - mPhotoList.size())
                        .build();
            }
            // Either choice goes to select, which uses the functionConfig built just above.
            ActionSheet.createBuilder(getActivity(), getChildFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("相册", "拍摄")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            select(index);
                        }
                    }).show();
        }
    }

    //弹窗上的两个选择，相册和拍照的接口
    private void select(int index) {
        // Index 0 opens the gallery and index 1 the camera, and both return to
        // dressPhotosCallback. From Android M the camera needs the CAMERA permission. If it is
        // missing, it is requested with code 10 and the camera opens later from
        // onRequestPermissionsResult.
        switch (index) {
            case 0:
                if (mutiSelect) {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, dressPhotosCallback);
                } else {
                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, dressPhotosCallback);
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                    if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 10);
                        return;
                    } else {
                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, dressPhotosCallback);
                    }
                } else {
                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, dressPhotosCallback);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Storage permission request code from processLogic. It has no case in
     * onRequestPermissionsResult, but the denial toast below still applies to it.
     */
    private static final int PERMISSION_RQ = 84;
    /**
     * Request code for MaterialCamera, matched in onActivityResult.
     */
    private static final int CAMERA_RQ = 6969;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 10 is the camera request from select. The camera opens only when every permission
        // in the answer was granted.
        switch (requestCode) {
            case 10:
                if (hasAllPermissionsGranted(grantResults)) {
                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, dressPhotosCallback);
                }
                break;
            default:
                break;
        }
        // This check runs for every request code and looks only at the first result, so a denial
        // of any request shows the storage toast.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getActivity(), "Videos will be saved in a cache directory instead of an external storage directory since permission was denied.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns false on the first denied entry. An empty array returns true.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Closes the style panel without stopping audio.
     */
    public void setGong() {
        inboxlayout_style.setVisibility(View.GONE);
        inboxlayout_style.closeWithAnim();
    }

    @Override
    public void dragStateChange(InboxLayoutBase.DragState state) {
        // Only CANNOTCLOSE does anything: it posts UserEvent "2", the other half of the "1" each
        // panel posts when it opens. Other states are ignored.
        switch (state) {
            case CANNOTCLOSE:
                RxBus.getDefault().post(new UserEvent("2"));
                break;
        }
    }

    /**
     * The adapter is created once. Each open restarts at the top level (parent_id 0) with type 1
     * on the shared cate bean, and with an empty breadcrumb.
     */
    private void initData() {
        // list is only the first backing list. cate_listener swaps in each level with setNewData.
        if (adapter == null) {
            adapter = new StyleAdapter(R.layout.style_item_layout, list);
            adapter.setOnRecyclerViewItemChildClickListener(this);
            mrecyclerview.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        cate.party_id = Integer.parseInt(party_id);
        cate.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        cate.type = 1;
        cate.parent_id = 0;
        // Emptying the breadcrumb matches the move back to the top level.
        class_list.clear();
        classAdapter.notifyDataSetChanged();
        HttpMethods.getInstance().Category(new ProgressSubscriber<CategoryResultBean>(cate_listener, getActivity()), cate);
    }


    /**
     * Opens the style panel's data by starting again at the top level.
     */
    private void StyleData() {
        initData();
    }


    /**
     * Holds only the last page received, not every page loaded. It is cleared when the search text
     * empties or a song is saved.
     */
    private List<GetMusicListByKeyResultBean.DataBean> musicList;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Each branch checks which adapter sent the tap, because every list in this fragment uses
        // this one listener.
        if (baseQuickAdapter instanceof StyleAdapter) {
            // The tapped category is added to the breadcrumb before it is known whether it has
            // children, so a final category still shows in the names passed on.
            CategoryCrumbBean crumb = new CategoryCrumbBean(adapter.getItem(position).getName(), adapter.getItem(position).getId(),
                    adapter.getItem(position).getParent_id());
            class_list.add(crumb);
            classAdapter.notifyDataSetChanged();
            Log.e("数据图文===", adapter.getItem(position).getParent_id());
            Log.e("status===", adapter.getItem(position).getStatus());

            // Status "0" loads the children of the tapped category into the same grid. Any other
            // status opens StyleDetailActivity with the breadcrumb names and the cate fields as
            // strings.
            if ("0".equals(adapter.getItem(position).getStatus())) {
                Log.e("parent——id====", adapter.getItem(position).getParent_id());
                cate.parent_id = Integer.valueOf(adapter.getItem(position).getId());
                HttpMethods.getInstance().Category(new ProgressSubscriber<CategoryResultBean>(cate_listener, getActivity()), cate);
            } else {
                MediaManager.release();
                cate.parent_id = Integer.valueOf(adapter.getItem(position).getId());
                Intent intent = new Intent(getActivity(), StyleDetailActivity.class);
                List<CategoryCrumbBean> data = classAdapter.getData();
                breadcrumbNames.clear();
                for (int ii = 0; ii < data.size(); ii++) {
                    breadcrumbNames.add(data.get(ii).name);
                }
                intent.putStringArrayListExtra("class", breadcrumbNames);
                intent.putExtra("type", "" + cate.type);
                intent.putExtra("u_id", "" + cate.u_id);
                intent.putExtra("parent_id", "" + cate.parent_id);
                intent.putExtra("party_id", "" + cate.party_id);
                Log.e("跳转的请求的数据===", cate.type + "_" + cate.u_id + "_" + cate.parent_id + "_" + cate.party_id);
                startActivity(intent);
            }
        } else if (baseQuickAdapter instanceof MusicAdapter) {
            // Three cases. Tapping the playing row pauses it. Tapping the paused row resumes it.
            // Tapping any other row fetches that song's URL, plays it and remembers the row. The
            // check mark toggles each time, and a different row first unchecks the previous one.
            currentMusicData = musicAdapter.getData().get(position);
            if (lastMusicItem != -1 && (position != lastMusicItem)) {
                musicAdapter.getItem(lastMusicItem).setChecks(false);
            }

            currentMusicData.setChecks(!currentMusicData.getChecks());
            musicAdapter.notifyDataSetChanged();
            if (isMusicPlay && lastMusicItem == position) {
                MediaManager.pause();
                isMusicPlay = false;
                ToastUtil.show("暂停播放");
            } else if (!isMusicPlay && lastMusicItem == position) {
                MediaManager.resume();
                isMusicPlay = true;
                ToastUtil.show("继续播放");
            } else {
                playMusic(currentMusicData.getHash());
                isMusicPlay = true;
                ToastUtil.showLong("准备播放中...");
                lastMusicItem = position;
            }
        } else if (baseQuickAdapter instanceof ClassAdapter) {
            // Truncates the breadcrumb so the tapped entry and everything after it are removed.
            // Example: four entries with index 1 tapped removes entries 3, 2 and 1 and leaves only
            // entry 0. The grid then shows the level the tapped entry was picked from.
            String tappedParent = class_list.get(position).parent_id;
            // Removes from the end until the list is shorter than position + 1. Example: 4 entries
            // and index 1 tapped leaves 1 entry.
            while (position <= class_list.size() - 1) {
                class_list.remove(class_list.size() - 1);
            }
            classAdapter.notifyDataSetChanged();
            // With an empty breadcrumb the top level (parent_id 0) is requested. Otherwise the
            // request uses the parent_id of the tapped entry, the last remaining entry's id.
            if (class_list.size() == 0) {
                // With an empty breadcrumb the top level is reloaded.
                cate.parent_id = 0;
            } else {
                cate.parent_id = Integer.parseInt(tappedParent);
            }
            Log.e("数据列表===", cate.parent_id + "-----");
            HttpMethods.getInstance().Category(new ProgressSubscriber<CategoryResultBean>(cate_listener, getActivity()), cate);
        } else if (baseQuickAdapter instanceof HelpAdapter) {
            MediaManager.release();
            UserPerformerResultBean.DataBean helpResultBean = helpAdapter.getData().get(position);
            // The position travels to HelpActivity. A HELP_DELETE_COMPLETE result returns it so
            // onActivityResult can remove that same row.
            startActivityForResult(new Intent(getActivity(), HelpActivity.class).putExtra("helpResultBean", helpResultBean)
                    .putExtra("position", position)
                    .putExtra("type", 0)
                    .putExtra("party_id", party_id), HELP_DELETE_COMPLETE);
        } else if (baseQuickAdapter instanceof EpitaphAdapter) {
            // Only one row stays checked: the previous one is unchecked first, and the tapped
            // row's text goes into the edit field so it can be saved or changed.
            if (position != lastYiJuHuaItemCheck) {
                epitaphAdapter.getItem(lastYiJuHuaItemCheck).setCheck(false);
            }

            epitaphAdapter.getItem(position).setCheck(!epitaphAdapter.getItem(position).getCheck());
            party_yijuhua_edit.setText(epitaphAdapter.getItem(position).getInfo());
            epitaphAdapter.notifyDataSetChanged();
            lastYiJuHuaItemCheck = position;
        } else if (baseQuickAdapter instanceof PartyLiftGrowthRecordAdapter) {
            MediaManager.release();
            // Opens the writer on an existing record with its id and party_num "2". A result of 20
            // reloads the list as for a new record.
            LiftListResultBean.DataBean item = ((PartyLiftGrowthRecordAdapter) baseQuickAdapter).getItem(position);
            Intent intent = new Intent(getActivity(), LiftStartWriteActivity.class);
            intent.putExtra("id", item.getId() + "");
            intent.putExtra("Party_id", item.getParty_id() + "");
            intent.putExtra("party_num", "2");
            startActivityForResult(intent, 15);
        } else if (baseQuickAdapter instanceof PartyYaoqingUserFriendAdapter) {
            // A tap inside an invite row deletes that name at once, by its id.
            // deleteFriendListener then reloads whichever list is selected.
            PatyYaoqingUserFriendResultBean.DataBean item = ((PartyYaoqingUserFriendAdapter) baseQuickAdapter).getItem(position);
            deleteFriendRequest.id = item.getId();
            deleteFriendRequest.u_id = SharePreferenceUtil.getUserId();
            HttpMethods.getInstance().DeleteUserFriend(new ProgressSubscriber<DeleteUserFriendResultBean>(deleteFriendListener,
                    getActivity()), deleteFriendRequest);
        } else if (baseQuickAdapter instanceof HandAdapter) {
            MediaManager.release();
            // Opens the tapped entry in LiftMoreActivity with num "8". A result of 45 reloads the
            // list.
            OtherIdeaBean.DataEntity item = handAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), LiftMoreActivity.class);
            intent.putExtra("id", item.id + "");
            intent.putExtra("num", "8");
            intent.putExtra("user_id", item.user_id);
            intent.putExtra("Party_id", item.party_id);
            startActivityForResult(intent, 40);
        }
    }

    /**
     * On success the list that is showing is loaded again, chosen by whirt's selected state.
     */
    private SubscriberOnNextListener<DeleteUserFriendResultBean> deleteFriendListener = new SubscriberOnNextListener<DeleteUserFriendResultBean>() {
        @Override
        public void onNext(DeleteUserFriendResultBean deleteUserFriendResultBean) {
            if (deleteUserFriendResultBean.getStatus() == 0) {
                ToastUtil.show("删除成功");
                if (party_yaoqing_whirt.isSelected()) {
                    InitYaoQingData(1);
                } else {
                    InitYaoQingData(0);
                }
            } else {
                ToastUtil.show("删除失败");
            }
        }
    };
    private DeleteUserFriendRequestBean deleteFriendRequest = new DeleteUserFriendRequestBean();

    /**
     * One category bean shared by initData, the breadcrumb and the grid taps. Its parent_id always
     * holds the level last requested.
     */
    private CategoryRequestBean cate = new CategoryRequestBean();

    boolean isYuYinPlay = false;
    private File yuyinFile;

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Reacts to the search action, or to an Enter key event when one is given. Any other
        // action returns false so the system handles it.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            musicName = textView.getText().toString().trim();
            if (TextUtil.isEmpty(musicName)) {
                ToastUtil.show("请输入搜索的歌曲");
            } else {
                // A new search starts again at page 1 in a fresh list with no row selected.
                musicP = 1;
                // initmusicData then builds a new adapter, so the first page does not add onto old
                // results.
                lastMusicItem = -1;
                initmusicData();
                getMusicList(musicName);
            }
            // The keyboard is hidden through the view that has focus, so something must hold focus
            // when this runs.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            music_hand_add.setVisibility(View.VISIBLE);
            handled = true;
        }
        return handled;
    }

    private String musicName;
    private GetMusicListByKeyRequestBean requestBean = new GetMusicListByKeyRequestBean();

    /**
     * Requests page musicP of 10 songs for the key from the shared bean. The reply stores the
     * current and total page for onLoadMoreRequested, and hands the page to the adapter with
     * load-more left on.
     */
    private void getMusicList(String musicName) {
        requestBean.user_id = userId;
        requestBean.key = musicName;
        requestBean.p = musicP;
        requestBean.psize = "10";
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GetMusicListByKeyResultBean>() {
            @Override
            public void onNext(GetMusicListByKeyResultBean resultBean) {
                // current_page comes back as a string and is parsed, while total_page is already
                // an int.
                musicCurrentPage = Integer.parseInt(resultBean.getCurrent_page());
                musicTotalPage = resultBean.getTotal_page();
                musicList = resultBean.getData();
                musicAdapter.notifyDataChangedAfterLoadMore(musicList, true);
            }
        };
        HttpMethods.getInstance().getMusicListByKey(new ProgressSubscriber(listener, getActivity()), requestBean);
    }

    private GetMusicListByKeyResultBean.DataBean currentMusicData;
    private boolean isMusicPlay;

    /**
     * Two steps: the server turns the song hash into a URL, then MediaManager plays it. The
     * completion callback does nothing, so isMusicPlay stays true after a song ends.
     */
    private void playMusic(String hash) {
        GetMusicUrlRquestBean urlRequest = new GetMusicUrlRquestBean();
        urlRequest.user_id = userId;
        urlRequest.hash = hash;
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GetMusicUrlResultBean>() {
            @Override
            public void onNext(GetMusicUrlResultBean musicUrl) {
                MediaManager.playSound(musicUrl.getUrl(), new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {

                    }
                });
            }
        };
        HttpMethods.getInstance().getMusicUrl(new ProgressSubscriber(listener, getContext()), urlRequest);
    }

    private int musicCurrentPage;
    private int musicTotalPage;

    @Override
    public void onLoadMoreRequested() {
        Log.d("PartyFragment", "ll");
        // Once the current page reaches the total, paging ends with a toast. That happens on the
        // list's message queue instead of inside the load-more callback.
        if (musicCurrentPage >= musicTotalPage) {
            music_recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("全部加载完毕");
                    musicAdapter.notifyDataChangedAfterLoadMore(false);
                }
            });
        } else {
            // musicP grows here and goes back to 1 when a new search text is entered.
            musicP++;
            // Requests the next page for the same search text.
            getMusicList(musicName);
        }
    }

    private void saveMusic(UserAudioRequestBean userAudioRequestBean) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<UserAudioResulteBean2>() {
            @Override
            public void onNext(UserAudioResulteBean2 resultBean) {
                // On success the saved song's file name shows on the music row, and the selection
                // and result list are cleared. currentMusicData must still be set when the reply
                // arrives.
                if (resultBean.status == 0) {
                    ToastUtil.show("保存成功  " + currentMusicData.getFilename());
                    tv_singername.setText(currentMusicData.getFilename());
                    currentMusicData = null;
                    musicList.clear();
                    musicAdapter.setNewData(musicList);
                    musicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("保存失败");
                }
            }
        };
        HttpMethods.getInstance().saveUserAudio(new ProgressSubscriber(listener, getContext()), userAudioRequestBean);
    }

    // listen to the music EditText, clear the RecyclerView if its empty
    TextWatcher musicTextListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String s = party_music_search.getText().toString();
            // Runs on every edit, including setText(null) when the panel opens. The list and the
            // manual-add button are cleared only when there were results to clear. Non-empty text
            // changes nothing.
            if (TextUtil.isEmpty(s)) {
                if (null != musicList && musicList.size() > 0) {
                    musicList.clear();
                    musicAdapter.setNewData(musicList);
                    musicAdapter.notifyDataSetChanged();
                    music_hand_add.setVisibility(View.GONE);
                }
            } else {
                return;
            }
        }
    };

    /**
     * Read once when the fragment is created, so requests that use this field keep that user's id.
     * Other requests read SharePreferenceUtil again each time.
     */
    private String userId = SharePreferenceUtil.getUserId();

    /**
     * Toggles the prompt audio of the open panel. isplay starts true, so the first tap pauses the
     * prompt that opening a panel started. The next tap plays promptAsset again from the start.
     */
    @OnClick({R.id.upload_img, R.id.yaoqing_image, R.id.party_image, R.id.music_image, R.id.yifu_image,
            R.id.yijuhua_image, R.id.lift_image, R.id.video_image, R.id.dream_image, R.id.help_image,
            R.id.other_image, R.id.style_person})
    public void onClick_play(View view) {
        // Toggles between pausing and playing the prompt of the panel opened last. promptAsset is
        // null until a panel has been opened.
        if (isplay) {
            MediaManager.pause();
        } else {
            ToastUtil.playVoicePrompt(getActivity(), promptAsset);
        }
        isplay = !isplay;
    }

    /**
     * Name of the prompt file the panel opened last, set in each panel's open case.
     */
    private String promptAsset;
    /**
     * It is not reset when a panel opens, so the pause/play state carries over from one panel to
     * the next.
     */
    private boolean isplay = true;
}
