/*
 * Builds, edits or shows read-only a message that is sent to a list of named email recipients a
 * chosen number of days after the user leaves. The message can carry a cover image, a grid of
 * photos capped at nine, one video and one voice clip. The intent extra type selects the mode, and
 * in edit and view modes the form is filled from a serialized ContentBean. Photos, cover, video
 * and voice are picked through GalleryFinal, popups, action sheets and child activities, whose
 * results land in onActivityResult or the GalleryFinal callback and are kept in fields. Saving
 * runs a chain of uploads in the order cover, photos, video, voice; each callback stores the
 * server's returned value and starts the next pending upload, until saveInfo posts the message and
 * finishes with result code 20.
 */
package bm.fenghuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.AddEmailRequestBean;
import bm.fenghuo.RequestBean.UploadAudioRequestBean;
import bm.fenghuo.RequestBean.UploadVideoRequestBean;
import bm.fenghuo.adapter.EmailAndNameAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.NameAndEmailBean;
import bm.fenghuo.bean.VideoListBean;
import bm.fenghuo.entity.UpLoadRequest;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.AddEmailResultBean;
import bm.fenghuo.resultBean.GetEmailListResultBean;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.AudioManager;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.utils.UploadUtil;
import bm.fenghuo.view.RoundImageView;
import bm.fenghuo.view.TakePhotoPopWin;
import bm.fenghuo.view.Video.MaterialCamera;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the click handlers, the result callbacks and the upload
 * chain. setListener and processLogic both read type, which initView sets. processLogic attaches
 * the recipient adapter that setListener creates.
 */
public class AddAndEditEmailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.img_icon)
    RoundImageView imgIcon;

    @BindView(R.id.img_name)
    ImageView imgName;

    @BindView(R.id.recyc_name)
    RecyclerView recyc_name;

    @BindView(R.id.rl_select_day)
    RelativeLayout rlSelectDay;

    @BindView(R.id.edt_content)
    EditText edtContent;

    @BindView(R.id.img_yuyin)
    ImageView imgYuyin;

    @BindView(R.id.img_photo)
    ImageView imgPhoto;

    @BindView(R.id.img_video)
    ImageView imgVideo;

    @BindView(R.id.tv_email_delete)
    TextView tvEmailDelete;

    @BindView(R.id.recyc_photo)
    RecyclerView recycPhoto;

    @BindView(R.id.party_video)
    LinearLayout video;

    @BindView(R.id.video_show)
    ImageView video_show;

    @BindView(R.id.tv_day)
    TextView tvDay;

    @BindView(R.id.tv_email_save)
    TextView tvEmailSave;

    @BindView(R.id.video_delete)
    ImageView videoDelete;

    @BindView(R.id.ll_yuyin)
    LinearLayout llYuyin;

    @BindView(R.id.yuyin_line)
    ImageView yuyinLine;

    @BindView(R.id.yiyin_delete)
    ImageView yiyinDelete;


    @BindView(R.id.yuyin_time)
    TextView yuyinTime;


    private FunctionConfig functionConfig;
    private PictureAdapter mAdapter;
    /**
     * REQUEST_CODE_CAMERA and REQUEST_CODE_GALLERY are handed to GalleryFinal together with
     * mOnHanlderResultCallback. The picked photos come back through that callback, not through
     * onActivityResult.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * Photos shown in the grid and given to mAdapter. Entries whose path contains http: are
     * already on the server. A trailing entry whose photoId equals the add-picture drawable id is
     * the add tile, not a photo.
     */
    private List<PhotoInfo> mPhotoList;
    /**
     * Picked cover image. When it is set, the save chain starts by uploading its first entry as
     * the cover.
     */
    private List<PhotoInfo> singlePhoto;
    /**
     * Edit mode only: the local photos that are not yet uploaded, gathered from mPhotoList by
     * editPost for the image-list upload.
     */
    private List<PhotoInfo> editPhotoList;
    /**
     * true when the gallery opens for grid photos as a multi-select, false when it opens for the
     * cover. mOnHanlderResultCallback uses it to decide where the result goes.
     */
    private boolean mutiSelect;
    /**
     * Mode from the intent extra type, compared with edit (1), add (2) and look (3), where look is
     * read-only. Any other value, including the -1 default, matches none of them, so none of the
     * editing listeners are wired.
     */
    private int type;
    private int edit = 1;
    private int add = 2;
    private int look = 3;
    /**
     * The message being edited or viewed; it stays null in add mode. deleteEmail and editPost
     * dereference it, so they rely on edit or look mode.
     */
    private GetEmailListResultBean.DataBean.ContentBean sendUser;
    /**
     * Local video chosen or recorded in this session. null means there is no new video to upload,
     * and saveVideo sends nothing while it is null.
     */
    private File file;
    /**
     * Value returned as img_path by the image-list upload. saveInfo sends it as the image field;
     * in edit mode it is appended to photoId.
     */
    private String img_path;
    /**
     * Send day as text, taken from the stored send_date or from the dayNumb extra of
     * SelectDayActivity. saveInfo parses it and rejects a negative value.
     */
    private String dayNumb;
    /**
     * Bottom popups for picking photos, video and voice. Each one is built on its first tap and
     * reused afterwards.
     */
    private TakePhotoPopWin win_photo;
    private TakePhotoPopWin win_video;
    private MaterialCamera materialCamera;
    private TakePhotoPopWin win_yuyin;
    private String video_path;
    private File saveDir;
    private VideoListBean videoInfo;
    /**
     * Request code for MaterialCamera recording; its result arrives in onActivityResult.
     */
    private static final int CAMERA_RQ = 6969;
    private static final int PERMISSION_RQ = 84;
    /**
     * Used both as the request code for VideoListActivity and as the result code that activity
     * must return for the pick to be accepted.
     */
    private static final int LOADVIDEO_OK = 999;

    /**
     * Recipients handed to the EmailAndNameAdapter in setListener. onActivityResult edits this
     * list and then calls the adapter's notify methods, and getEmailJson serializes it for saving.
     */
    private ArrayList<NameAndEmailBean> nameAndEmailList = new ArrayList<>();
    private EmailAndNameAdapter adapter;
    /**
     * yuYinPath is a local file after a recording or the stored URL, and empty means no clip.
     * yuyinFile is set only by a new recording, so only then does the save chain upload audio.
     */
    private String yuYinPath;
    private File yuyinFile;
    /**
     * Play/pause toggle for the voice bar, flipped on every tap of it.
     */
    boolean isYuYinPlay = false;
    /**
     * fimage, fvideo and faudio hold the server values for cover, video and audio that saveInfo
     * sends. editPost seeds them from the stored message, and the upload callbacks overwrite them.
     */
    private String fimage;
    private String fvideo;
    /**
     * Edit mode: comma-joined server ids of the photos that are kept, such as 12,15.
     */
    private String photoId;
    private String faudio;
    private List<GetEmailListResultBean.DataBean.ContentBean.ImgBean> imgList;
    /**
     * Voice length in whole seconds. It is sent as audio_time, sets the bar width, and is reset to
     * 0 when the clip is deleted.
     */
    private int audioTime = 0;
    /**
     * One retriever reused for every video thumbnail: setDataSource points it at the new file
     * before getFrameAtTime is called.
     */
    private MediaMetadataRetriever media = new MediaMetadataRetriever();
    /**
     * Voice bar width bounds of 15% and 70% of the screen width, set in initEditPageView or after
     * a recording.
     */
    private int mMinItemWith;
    private int mMaxItemWith;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_edit_email);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //绑定初始化黄油刀
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives -1, which matches no mode.
        type = intent.getIntExtra("type", -1);
        mPhotoList = new ArrayList<>();
        // Both edit and look load the stored message. Only edit later gets the editing listeners
        // and the add tile.
        if (type == edit || type == look) {
            sendUser = (GetEmailListResultBean.DataBean.ContentBean) intent.getSerializableExtra("send_user");
            initEditPageView(sendUser);
        }


    }

    /**
     * Fills the form from a stored message and only adds to the lists; the adapters that display
     * them are created later in setListener and processLogic. imgList must be non-null, and each
     * image_id must parse as an int.
     */
    private void initEditPageView(GetEmailListResultBean.DataBean.ContentBean sendUser) {
        tvEmailDelete.setVisibility(View.VISIBLE);
        editPhotoList = new ArrayList<>();
        dayNumb = sendUser.getSend_date();
        // Builds three HTML-coloured lines (grey, the day number in green, grey) that read as "on
        // day N after leaving, send". onActivityResult rebuilds the same markup when a new day is
        // picked.
        String html = "<font color='#818890'>" + "离开后的第 " + "</font> <br>";
        String greenDayNumb = "<font color='#33a997'>" + dayNumb + "</font> <br>";
        String html2 = "<font color='#818890'>" + " 天发送" + "</font> <br>";
        CharSequence sequence = Html.fromHtml(html + greenDayNumb + html2);
        tvEmailSave.setText("修改");
        tvDay.setText(sequence);
        tvDay.setMovementMethod(LinkMovementMethod.getInstance());
        edtContent.setText(sendUser.getMsg());

        // Shows the stored cover; tupian_a is shown while it loads and on error.
        Glide.with(this).load(sendUser.getCover_url()).placeholder(R.drawable.tupian_a).error(R.drawable.tupian_a).into(imgIcon);

        List<GetEmailListResultBean.DataBean.ContentBean.SendUserBean> send_user = sendUser.getSend_user();
        for (int x = 0; x < send_user.size(); x++) {
            NameAndEmailBean emailBean = new NameAndEmailBean();
            emailBean.name = send_user.get(x).getName();
            emailBean.email = send_user.get(x).getEmail();
            nameAndEmailList.add(emailBean);
        }
        imgList = sendUser.getImg();
        // With no stored photos the photo button stays visible and the grid stays empty; otherwise
        // the grid replaces the button.
        if (imgList.size() < 1) {
            imgPhoto.setVisibility(View.VISIBLE);
        } else {
            imgPhoto.setVisibility(View.GONE);
            for (int i = 0; i < imgList.size(); i++) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(imgList.get(i).getImage_url());
                // The server image id is kept in photoId so that editPost can send it back. A
                // non-numeric image_id throws here.
                photoInfo.setPhotoId(Integer.parseInt(imgList.get(i).getImage_id()));
                mPhotoList.add(photoInfo);
            }
            //判断集合的长度
            if (mPhotoList.size() < 9 && type == edit) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
                mPhotoList.add(photoInfo);
                needsAddTile = false;
            }

        }
        // A stored video URL shows the preview block in place of the video button. file stays
        // null, so the save chain does not upload the video again.
        if (!TextUtil.isEmpty(sendUser.getVideo_url())) {
            video.setVisibility(View.VISIBLE);
            imgVideo.setVisibility(View.GONE);
            video_path = sendUser.getVideo_url();
        }

        if (!TextUtil.isEmpty(sendUser.getAudio_url())) {
            llYuyin.setVisibility(View.VISIBLE);
            imgYuyin.setVisibility(View.GONE);
            yuYinPath = sendUser.getAudio_url();
        }

        // When audio_time is present it sizes the bar below. When it is missing, 0 is kept, which
        // gives the minimum width.
        if (!TextUtil.isEmpty(sendUser.getAudio_time())) {
            audioTime = Integer.parseInt(sendUser.getAudio_time());
        }
        WindowManager wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wManager.getDefaultDisplay().getMetrics(outMetrics);
        // Example on a 1080-pixel-wide screen: the maximum is 756 and the minimum is 162.
        mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
        mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);

        yuyinTime.setText(audioTime + "\"");
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) yuyinLine.getLayoutParams();
        // Width grows linearly with length. On that screen, 30 seconds gives 162 + 756 / 60 * 30 =
        // 162 + 378 = 540 pixels, and 60 seconds gives the minimum plus the maximum.
        lp.width = (int) (mMinItemWith + mMaxItemWith / 60f * audioTime);
        yuyinLine.setLayoutParams(lp);


    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void setListener() {
        // The recipient adapter is created here, so processLogic, which attaches it to recyc_name,
        // depends on this method having run first.
        adapter = new EmailAndNameAdapter(R.layout.item_email_and_name, nameAndEmailList);
        imgBack.setOnClickListener(this);
        tvEmailSave.setOnClickListener(this);
        tvEmailDelete.setOnClickListener(this);
        // Only in add and edit modes are the picking and deleting views wired to onClick.
        if (type == add || type == edit) {
            imgIcon.setOnClickListener(this);
            imgName.setOnClickListener(this);
            rlSelectDay.setOnClickListener(this);
            imgPhoto.setOnClickListener(this);
            imgYuyin.setOnClickListener(this);
            imgVideo.setOnClickListener(this);
            yiyinDelete.setOnClickListener(this);
            videoDelete.setOnClickListener(this);
        }
        // Look mode locks the content and hides both delete and save, leaving playback, video
        // viewing and recipient taps active.
        if (type == look) {
            edtContent.setEnabled(false);
            tvEmailDelete.setVisibility(View.GONE);
            tvEmailSave.setVisibility(View.GONE);
        }
        yuyinLine.setOnClickListener(this);
        video_show.setOnClickListener(this);
        // Tapping a recipient opens AddEmailAddressActivity with the item and its position under
        // request code 11. The position tells onActivityResult which entry to replace or remove.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                NameAndEmailBean itemBean = adapter.getItem(i);
                startActivityForResult(new Intent(AddAndEditEmailActivity.this, AddEmailAddressActivity.class)
                        .putExtra("NameAndEmailBean", itemBean).putExtra("position", i), 11);
            }
        });
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Recipients scroll horizontally, and photos use a three-column grid.
        recyc_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyc_name.setAdapter(adapter);
        mAdapter = new PictureAdapter(mPhotoList);
        if (type == look) {
            mAdapter.setIsshow(false);
        }
        recycPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        recycPhoto.setAdapter(mAdapter);
        mAdapter.setData(mPhotoList);
        // In the grid, the add tile opens multi-select and any other item opens PhotoViewActivity
        // over the photos.
        mAdapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo info) {
                if (info.getPhotoId() == R.drawable.common_icon_add_picture) {
                    mutiSelect = true;
                    showSelect();
                } else {
                    // The viewer gets a new list without the add tile, so it receives photos only.
                    // ArrayList is Serializable, which the cast to Serializable needs.
                    List<PhotoInfo> Photo = new ArrayList<>();
                    for (int x = 0; x < mPhotoList.size(); x++) {
                        if (mPhotoList.get(x).getPhotoId() != R.drawable.common_icon_add_picture) {
                            Photo.add(mPhotoList.get(x));
                        }
                    }
                    Intent intent = new Intent(AddAndEditEmailActivity.this, PhotoViewActivity.class);
                    intent.putExtra("photo_list", (Serializable) Photo);
                    startActivity(intent);
                }

            }

            @Override
            public void onDeleteImage(PhotoInfo info) {
                deletePicture(info);
            }
        });

    }


    @Override
    public void onClick(View view) {
        // One handler for every view wired in setListener, dispatched on the view id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_icon:
                mutiSelect = false;  //设置单选
                showSelect();
                break;
            case R.id.img_name:
                // Opens the recipient editor with no item and no position. onActivityResult
                // appends the returned entry when the position extra is negative or absent.
                startActivityForResult(new Intent(this, AddEmailAddressActivity.class), 11);
                break;
            case R.id.rl_select_day:
                // Request code 10 is answered by the day-number branch of onActivityResult.
                startActivityForResult(new Intent(this, SelectDayActivity.class), 10);
                break;
            case R.id.img_photo:
                // The photo popup is built once with onClickListener_Photo and is simply shown
                // again on later taps.
                if (win_photo == null) {
                    win_photo = new TakePhotoPopWin(this, "选择上传的图片", R.drawable.zhaopian, onClickListener_Photo);
                    win_photo.showAtLocation(imgPhoto, Gravity.BOTTOM, 0, 0);
                } else {
                    win_photo.showAtLocation(imgPhoto, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.img_yuyin:
                if (win_yuyin == null) {
                    win_yuyin = new TakePhotoPopWin(this, "选择上传的语音", R.drawable.yuan212);
                    win_yuyin.showAtLocation(imgYuyin, Gravity.BOTTOM, 0, 0);
                } else {
                    win_yuyin.showAtLocation(imgYuyin, Gravity.BOTTOM, 0, 0);
                }
                // win_yuyin is always non-null here, so the recording listener is registered again
                // on each tap. setYuYin needs the popup to exist.
                if (win_yuyin != null) {
                    setYuYin();
                }
                break;
            case R.id.img_video:
                if (win_video == null) {
                    win_video = new TakePhotoPopWin(this, "选择上传的视频", R.drawable.shiping_z, onClickListener_Video);
                    win_video.showAtLocation(imgVideo, Gravity.BOTTOM, 0, 0);
                } else {
                    win_video.showAtLocation(imgVideo, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_email_delete:
                deleteEmail();
                break;
            case R.id.tv_email_save:
                // The add tile is taken out before saving, so only real photos reach the upload
                // chain and the image fields.
                for (int i = 0; i < mPhotoList.size(); i++) {
                    if (mPhotoList.get(i).getPhotoId() == R.drawable.common_icon_add_picture) {
                        mPhotoList.remove(i);
                    }
                }
                // Edit mode runs the edit chain; add mode, and any type other than edit, runs the
                // add chain. The save button is hidden in look mode.
                if (type == edit) {
                    editPost();
                } else {
                    addPost();
                }
                break;
            case R.id.video_show:
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("video_path", video_path);
                startActivity(intent);
                break;
            case R.id.video_delete:
                video.setVisibility(View.GONE);
                imgVideo.setVisibility(View.VISIBLE);
                // Clearing file stops saveVideo from uploading. Blanking the stored video makes
                // editPost send an empty fvideo.
                file = null;
                if (sendUser != null) {
                    sendUser.setVideo("");
                }
                break;
            case R.id.yuyin_line:
                // Playback is handed to MediaManager from yuYinPath, which can be a local file or
                // the stored URL. The completion callback does nothing.
                isYuYinPlay = !isYuYinPlay;
                if (isYuYinPlay) {
                    MediaManager.playSound(yuYinPath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                        }
                    });
                } else {
                    MediaManager.pause();
                }
                break;
            case R.id.yiyin_delete:
                // Clearing yuYinPath and yuyinFile keeps the save chain from uploading audio and
                // makes editPost send an empty faudio.
                AudioManager.getInstance().cancel(yuYinPath);
                yuYinPath = "";
                yuyinFile = null;
                audioTime = 0;
                llYuyin.setVisibility(View.GONE);
                imgYuyin.setVisibility(View.VISIBLE);
                //删除的时候让音频的播放时间回到0
                break;
        }
    }

    private void deleteEmail() {
        // DeleteActicity receives the message id under request code 12. Any result that carries
        // data there makes this activity finish with 20. The transition animations are set to
        // none.
        startActivityForResult(new Intent(this,DeleteActicity.class).putExtra("emailId", sendUser.getId()),12);
        overridePendingTransition(0,0);
    }

    /**
     * Starts the add-mode save chain at the first pending step, in the fixed order cover, photos,
     * video, voice, then saveInfo. Each upload callback continues down the same order.
     * saveSingleImage receives mPhotoList so it can go on to the photo upload.
     */
    private void addPost() {
        if (singlePhoto != null && singlePhoto.size() > 0) {
            saveSingleImage(mPhotoList);
        } else if (mPhotoList.size() > 0) {
            saveImageList(mPhotoList);
        } else if (file != null && !TextUtil.isEmpty(video_path)) {
            saveVideo();
        } else if (yuyinFile != null && !TextUtil.isEmpty(yuYinPath)) {
            saveYuYin();
        } else {
            saveInfo();
        }
    }

    //photoId 拼接已上传图片的id，editPhotoList 收集新选择的本地图片
    private void editPost() {
        // Resets the request values and then splits mPhotoList. A photo with an http: path keeps
        // its server id in photoId; any other photo goes into editPhotoList for upload. For
        // example, remote ids 12 and 15 plus one local photo give photoId 12,15 and one entry in
        // editPhotoList.
        photoId = "";
        editPhotoList.clear();
        // The stored cover, video and audio are sent back unless an upload below replaces them; a
        // deleted one is sent as "".
        fimage = sendUser.getCover();
        fvideo = sendUser.getVideo();
        faudio = TextUtil.isEmpty(yuYinPath) ? "" : sendUser.getAudio();
        boolean contains = true;
        for (int x = 0; x < mPhotoList.size(); x++) {
            // contains holds the result for the current photo only. After the loop it reflects the
            // last photo, and it stays true for an empty list.
            contains = mPhotoList.get(x).getPhotoPath().contains("http:");
            if (!contains) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoPath(mPhotoList.get(x).getPhotoPath());
                photoInfo.setHeight(mPhotoList.get(x).getHeight());
                photoInfo.setWidth(mPhotoList.get(x).getWidth());
                photoInfo.setPhotoId(mPhotoList.get(x).getPhotoId());
                editPhotoList.add(photoInfo);
            } else {
                if (photoId.length() > 0) {
                    photoId = photoId + "," + mPhotoList.get(x).getPhotoId();
                } else {
                    photoId = photoId + mPhotoList.get(x).getPhotoId();
                }
            }
        }
        // A picked cover is uploaded first. Its callback then carries on with editPhotoList, so
        // only local photos are uploaded.
        if (singlePhoto != null) {
            saveSingleImage(editPhotoList);
        } else if (editPhotoList.size() > 0) {
            saveImageList(editPhotoList);
        } else if (file != null && !TextUtil.isEmpty(video_path)) {
            saveVideo();
        } else if (yuyinFile != null && !TextUtil.isEmpty(yuYinPath)) {
            saveYuYin();
        } else if (contains && singlePhoto == null) {
            saveInfo();
        }
    }


    /**
     * Registers the recording listener on the voice popup. A finished recording sets yuYinPath and
     * yuyinFile so the next save uploads it, rounds its length into audioTime, sizes the bar as
     * initEditPageView does, and swaps the button for the player.
     */
    private void setYuYin() {
        win_yuyin.setYuYinButtonListener(new TakePhotoPopWin.YuYinButtonListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                yuYinPath = filePath;
                yuyinFile = new File(filePath);
                WindowManager wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wManager.getDefaultDisplay().getMetrics(outMetrics);
                mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
                mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);
                audioTime = Math.round(seconds);
                yuyinTime.setText(audioTime + "\"");
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) yuyinLine.getLayoutParams();
                // The width uses the unrounded seconds, while the label and audioTime use the
                // rounded value. For example, 12.4 seconds shows 12 but sizes the bar for 12.4.
                lp.width = (int) (mMinItemWith + mMaxItemWith / 60f * seconds);
                yuyinLine.setLayoutParams(lp);
                win_yuyin.dismiss();
                llYuyin.setVisibility(View.VISIBLE);
                imgYuyin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Last step of every save chain: it validates, then posts the message with whatever cover,
     * photo, video and audio values the earlier steps left in the fields. A failed check shows a
     * toast and nothing is posted.
     */
    private void saveInfo() {
        String content = edtContent.getText().toString().trim();
        // Checks run in order: at least one recipient, then a non-negative day when one is set,
        // then non-empty trimmed content. dayNumb must parse as an int when it is present.
        if (nameAndEmailList.size() < 1) {
            ToastUtil.show("请添加收件人");
        } else if (!TextUtil.isEmpty(dayNumb) && Integer.parseInt(dayNumb) < 0) {
            ToastUtil.show("请输入多少天后发送");
        } else if (TextUtil.isEmpty(content)) {
            ToastUtil.show("请输入内容");
        } else {

            AddEmailRequestBean requestBean = new AddEmailRequestBean();
            requestBean.user_id = SharePreferenceUtil.getUserId();
            requestBean.msg = content;
            requestBean.send_date = dayNumb;
            requestBean.recipient_user = getEmailJson();
            // Edit mode sends the message id and merges the kept server ids with the new upload
            // value. For example, photoId 12,15 and img_path P give 12,15,P; with no new upload
            // only photoId is sent.
            if (type == edit) {
                requestBean.id = sendUser.getId();
                if (!TextUtil.isEmpty(img_path)) {
                    requestBean.image = photoId.length() > 0 ? photoId + "," + img_path : img_path;
                } else {
                    requestBean.image = photoId;
                }
            } else {
                // In add mode, image is only what the photo upload returned, and it stays null
                // when no photos were picked.
                requestBean.image = img_path;
            }
            requestBean.cover = fimage;
            requestBean.video = fvideo;
            requestBean.audio = faudio;
            requestBean.audio_time = audioTime;
            // Only onNext is handled here. On success the caller gets result code 20 and this
            // activity closes.
            SubscriberOnNextListener<AddEmailResultBean> onNextListener = new SubscriberOnNextListener<AddEmailResultBean>() {
                @Override
                public void onNext(AddEmailResultBean addEmailResultBean) {
                    ToastUtil.show("添加成功");
                    AddAndEditEmailActivity.this.setResult(20);
                    AddAndEditEmailActivity.this.finish();
                }
            };
            HttpMethods.getInstance().addEmail(new ProgressSubscriber<AddEmailResultBean>(onNextListener, this), requestBean);
        }
    }

    /**
     * Uploads the first cover pick after UploadUtil.compressImage, stores the returned fimage,
     * then continues with PhotoList, the video, the voice clip or saveInfo. A non-zero status
     * shows the server's msg and ends the chain. A parse or read error is only printed, and it
     * also ends the chain.
     */
    private void saveSingleImage(final List<PhotoInfo> PhotoList) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody o) {
                try {
                    String s = o.string();
                    JSONObject object = new JSONObject(s);
                    int status = object.getInt("status");
                    if (status == 0) {
                        JSONObject datas = object.getJSONObject("data");
                        fimage = datas.getString("fimage");
                        // The file tested here is the video field, because the local file declared
                        // below is not yet in scope inside this callback.
                        if (PhotoList.size() > 0) {
                            saveImageList(PhotoList);
                        } else if (file != null && !TextUtil.isEmpty(video_path)) {
                            saveVideo();
                        } else if (yuyinFile != null && !TextUtil.isEmpty(yuYinPath)) {
                            saveYuYin();
                        } else {
                            saveInfo();
                        }
                    } else {
                        String msg = object.getString("msg");
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        UpLoadRequest upLoadRequest = new UpLoadRequest();
        // This local name hides the video field only for the rest of this method.
        File file = new File(singlePhoto.get(0).getPhotoPath());
        File tempFile = UploadUtil.compressImage(file);
        upLoadRequest.files.add(tempFile);
        HttpMethods.getInstance().upLoad(new ProgressSubscriber<>(onNextListener, this), upLoadRequest);
    }

    /**
     * Uploads the given photos in one request tagged UploadLotPhotos and keeps the returned
     * img_path. It then moves on to the video, the voice clip or saveInfo; a non-zero status
     * toasts msg and stops the chain.
     */
    private void saveImageList(final List<PhotoInfo> PhotoList) {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody o) {
                try {
                    String s = o.string();
                    JSONObject object = new JSONObject(s);
                    int status = object.getInt("status");
                    if (status == 0) {
                        JSONObject datas = object.getJSONObject("data");
                        img_path = datas.getString("img_path");
                        if (file != null && !TextUtil.isEmpty(video_path)) {
                            saveVideo();
                        } else if (yuyinFile != null && !TextUtil.isEmpty(yuYinPath)) {
                            saveYuYin();
                        } else {
                            saveInfo();
                        }
                    } else {
                        String msg = object.getString("msg");
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        UpLoadRequest upLoadRequest = new UpLoadRequest();
        upLoadRequest._class = "UploadLotPhotos";
        HttpMethods.getInstance().uploadLotPhotos(new ProgressSubscriber<ResponseBody>(listener, this), this, upLoadRequest, PhotoList);
    }

    /**
     * Uploads file, stores fvideo and continues with the voice clip or saveInfo. While file is
     * null no request is made and the chain stops, so each caller checks file first.
     */
    private void saveVideo() {
        UploadVideoRequestBean requestBean = new UploadVideoRequestBean();
        if (file != null) {
            requestBean.video = file;
            SubscriberOnNextListener listener = new SubscriberOnNextListener<ResponseBody>() {
                @Override
                public void onNext(ResponseBody o) {
                    try {
                        JSONObject jsonObject = new JSONObject(o.string());
                        int status = jsonObject.getInt("status");
                        if (status == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            fvideo = data.getString("fvideo");
                            if (yuyinFile != null && !TextUtil.isEmpty(yuYinPath)) {
                                saveYuYin();
                            } else {
                                saveInfo();
                            }
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtil.show(msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            HttpMethods.getInstance().UploadVideo(new ProgressSubscriber(listener, this), requestBean);
        }
    }

    /**
     * Uploads the recorded clip and stores faudio; on status 0 it always ends in saveInfo. An
     * empty photo list is passed because uploadLotyuyin takes one.
     */
    private void saveYuYin() {
        final UploadAudioRequestBean uploadyuyin = new UploadAudioRequestBean();
        uploadyuyin.file = yuyinFile;

        final SubscriberOnNextListener<ResponseBody> yuyin = new SubscriberOnNextListener<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    JSONObject jsonObject = new JSONObject(string);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        faudio = data.getString("faudio");
                        saveInfo();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtil.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        HttpMethods.getInstance().uploadLotyuyin(new ProgressSubscriber<ResponseBody>(yuyin, this), this, uploadyuyin, new ArrayList<PhotoInfo>());
    }


    /**
     * Serializes the recipients, in list order, as a JSON array of objects that each hold name and
     * email; an empty list gives []. A JSONException keeps the recipients already added.
     */
    private String getEmailJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int x = 0; x < nameAndEmailList.size(); x++) {
                JSONObject object = new JSONObject();
                object.put("name", nameAndEmailList.get(x).name);
                object.put("email", nameAndEmailList.get(x).email);
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }


    /**
     * index is the action sheet button: 0 for the first button (shoot) and 1 for the second
     * (choose from the phone).
     */
    private void select_video(int index) {
        switch (index) {
            case 0:   //视频拍摄
                PhotoVideo();
                break;
            case 1:   //从手机中选择
                showVideo();
                break;
        }
    }


    /**
     * VideoListActivity must answer with LOADVIDEO_OK and a videoInfo extra.
     */
    private void showVideo() {
        startActivityForResult(new Intent(this, VideoListActivity.class), LOADVIDEO_OK);
    }


    /**
     * Records through MaterialCamera into a MaterialCamera folder under external storage when
     * write permission is held. Without that permission, saveDir keeps its earlier value, which is
     * null on first use. The front camera is used first, retry is allowed, and the result comes
     * back under CAMERA_RQ.
     */
    private void PhotoVideo() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            saveDir = new File(Environment.getExternalStorageDirectory(), "MaterialCamera");
            saveDir.mkdirs();
        }
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(false)
                .allowRetry(true)
                .defaultToFrontFacing(true);
        materialCamera.start(CAMERA_RQ);
    }


    /**
     * Action sheet for the video source. Its buttons map to the select_video indexes, and cancel
     * does nothing.
     */
    private void showselectVideo() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消").setOtherButtonTitles("拍摄", "从手机中选择")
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

    /**
     * true while mPhotoList has no add tile for a multi-select result to keep. initEditPageView
     * and the gallery callback clear it, and deletePicture sets it again once the grid is empty.
     */
    private boolean needsAddTile = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch, and the super call, runs only when data is non-null, so a child that
        // finishes without an intent is ignored.
        if (data != null) {
            switch (requestCode) {
                case 10:
                    dayNumb = data.getStringExtra("dayNumb");
                    String html = "<font color='#818890'>" + "离开后的第 " + "</font> <br>";
                    String greenDayNumb = "<font color='#33a997'>" + dayNumb + "</font> <br>";
                    String html2 = "<font color='#818890'>" + " 天发送" + "</font> <br>";
                    CharSequence sequence = Html.fromHtml(html + greenDayNumb + html2);
                    tvDay.setText(sequence);
                    tvDay.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 11:  //点击编辑人员
                    // Result code 33 removes the recipient at the returned position; any other
                    // code adds or replaces an entry.
                    if (resultCode == 33) {
                        int position1 = data.getIntExtra("position", -1);
                        nameAndEmailList.remove(position1);
                        adapter.notifyItemRemoved(position1);
                    } else {

                        int position = data.getIntExtra("position", -1);
                        NameAndEmailBean nameAndEmail = (NameAndEmailBean) data.getSerializableExtra("NameAndEmail");
                        // A negative position, which is also the default when no position came
                        // back, appends a new recipient. Otherwise the entry at that index is
                        // replaced in place.
                        if (position < 0) {
                            nameAndEmailList.add(nameAndEmail);
                            adapter.notifyItemInserted(adapter.getItemCount());
                        } else {
                            nameAndEmailList.remove(position);
                            nameAndEmailList.add(position, nameAndEmail);
                            adapter.notifyItemChanged(position);
                        }
                    }
                    break;
                case 12:
                    setResult(20);
                    finish();
                    break;
                case LOADVIDEO_OK:
                    if (resultCode == LOADVIDEO_OK) {
                        videoInfo = (VideoListBean) data.getSerializableExtra("videoInfo");
                        file = new File(videoInfo.path);
                        video_path = videoInfo.path;
                        video.setVisibility(View.VISIBLE);
                        imgVideo.setVisibility(View.GONE);
                        // The thumbnail comes from the shared retriever. getFrameAtTime with no
                        // argument returns a representative frame, which becomes the preview
                        // background.
                        media.setDataSource(video_path);
                        Bitmap atTime = media.getFrameAtTime();
                        BitmapDrawable bd = new BitmapDrawable(atTime);
                        video_show.setBackground(bd);

                    }
                    break;
                case CAMERA_RQ:
                    if (resultCode == RESULT_OK) {
                        // The recorded file path comes from the returned URI. Setting file here
                        // makes the save chain upload the video.
                        file = new File(data.getData().getPath());
                        video_path = data.getData().getPath();
                        video.setVisibility(View.VISIBLE);
                        imgVideo.setVisibility(View.GONE);
                        media.setDataSource(data.getData().getPath());
                        Bitmap atTime = media.getFrameAtTime();
                        BitmapDrawable bd = new BitmapDrawable(atTime);
                        video_show.setBackground(bd);
                    } else if (data != null) {
                        video.setVisibility(View.GONE);
                        imgVideo.setVisibility(View.VISIBLE);
                        Exception e = (Exception) data.getSerializableExtra("mcam_error");
                        if (e != null) {
                            e.printStackTrace();
                            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the album/camera sheet for either the grid or the cover, with a pick limit that keeps
     * the grid at nine photos.
     */
    private void showSelect() {   //图册选择
        // Ten entries means nine photos plus the add tile, which is a full grid.
        if (mPhotoList.size() == 10) {
            ToastUtil.show("最多只能选择9张图片");
        } else {
            //判断集合最后一项是否是目标值
            if (mPhotoList.size() > 0 && mPhotoList.get(mPhotoList.size() - 1).getPhotoId() == R.drawable.common_icon_add_picture) {
                // The add tile is not a photo, so it is added back to the remaining count. Four
                // photos plus the tile (size 5) allow 9 - 5 + 1 = 5 more, the same as four photos
                // without a tile (9 - 4).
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
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消").setOtherButtonTitles("打开相册", "拍照")
                    .setCancelableOnTouchOutside(true)
                    .setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            select(index);
                        }
                    })
                    .show();
        }
    }

    /**
     * Index 0 opens the album, as multi-select or single-select according to mutiSelect; index 1
     * opens the camera.
     */
    private void select(int index) {
        switch (index) {
            case 0:
                if (mutiSelect) {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                } else {
                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                }
                break;
            case 1:
                // From Android M the camera permission is checked at run time. When it is missing
                // it is requested with code 10, and the camera opens from
                // onRequestPermissionsResult once the permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 10);
                        return;
                    } else {
                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                    }
                } else {
                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                }
                break;
        }
    }

    /**
     * Permission request code 10 is separate from activity request code 10, which onActivityResult
     * uses for the day picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 10:
                // An empty grantResults array is a cancelled request, and counts as refused.
                if (hasAllPermissionsGranted(grantResults)) {
                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                }
                break;
        }
    }

    /**
     * Any denied entry gives false; a non-empty array with every entry granted gives true. For
     * example, a single GRANTED entry gives true.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }

    /**
     * Receives album and camera results. For the grid, new photos go in front of the add tile; for
     * the cover, the pick replaces singlePhoto and is previewed in imgIcon.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if (mutiSelect) {
                // needsAddTile is true only when no add tile is in the list yet, so the tile is
                // appended once.
                if (needsAddTile) {
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
                    mPhotoList.add(photoInfo);
                }
                if (resultList != null) {
                    // Each result is inserted at index 0, so new picks end up before the older
                    // photos and in reverse order: [A, tile] plus [B, C] becomes [C, B, A, tile].
                    for (int i = 0; i < resultList.size(); i++) {
                        mPhotoList.add(0, resultList.get(i));
                    }
                    //判断是否超过9张图片
                    if (mPhotoList.size() > 8) {
                        mPhotoList.remove(mPhotoList.size() - 1);
                    }
                    needsAddTile = false;
                    mAdapter.setData(mPhotoList);
                }
                if (mPhotoList != null && mPhotoList.size() > 0) {
                    imgPhoto.setVisibility(View.GONE);
                }
            } else {
                if (resultList != null) {
                    // A new cover pick replaces any earlier one; when there are several results,
                    // the image loaded last is the one shown.
                    singlePhoto = new ArrayList<PhotoInfo>();
                    for (int i = 0; i < resultList.size(); i++) {
                        singlePhoto.add(resultList.get(i));
                        Glide.with(AddAndEditEmailActivity.this).load(resultList.get(i).getPhotoPath()).into(imgIcon);
                    }
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(AddAndEditEmailActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    private void deletePicture(PhotoInfo info) {
        // A full grid has no add tile, so one is appended before the removal. Nine photos become
        // ten entries, then eight photos plus the tile.
        if (mPhotoList.size() > 8 && mPhotoList.get(mPhotoList.size() - 1).getPhotoId() != R.drawable.common_icon_add_picture) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
            mPhotoList.add(photoInfo);
        }
        // info must be an element of mPhotoList. If indexOf returns -1, remove throws.
        int position = mPhotoList.indexOf(info);
        mPhotoList.remove(position);
        // A single remaining add tile is removed, and an empty list then shows the photo button
        // again. needsAddTile = true lets the next multi-select append a fresh add tile.
        if (mPhotoList.size() == 1 && mPhotoList.get(0).getPhotoId() == R.drawable.common_icon_add_picture) {
            mPhotoList.remove(0);
        }
        mAdapter.notifyDataSetChanged();
        if (mPhotoList.size() == 0) {
            needsAddTile = true;
            imgPhoto.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Photo popup taps: only the view with id common_photo reacts, opening multi-select for the
     * grid.
     */
    private View.OnClickListener onClickListener_Photo = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_photo:  //图片选择
                    mutiSelect = true;  //设置多选
                    showSelect();
                    win_photo.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Video popup taps: common_photo closes the popup and offers shooting or choosing a video.
     */
    private View.OnClickListener onClickListener_Video = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_photo:  //视频选择
                    win_video.dismiss();
                    showselectVideo();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected void onPause() {
        super.onPause();
        // Voice playback pauses with the activity here and resumes in onResume, both through
        // MediaManager.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
        // Releases the voice player held by MediaManager when the screen is destroyed.
        MediaManager.release();
    }
}
