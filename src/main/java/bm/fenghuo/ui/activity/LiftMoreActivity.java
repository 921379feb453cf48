/*
 * Creates or edits a party-linked idea record made of a title, content text, a grid of pictures,
 * one voice recording and one video. When the intent carries a non-empty "num", the stored record
 * is fetched and shown, and the save button switches to edit mode; otherwise the screen starts
 * blank. Pictures, audio and video are gathered through pop-up windows, action sheets, the gallery
 * picker, the camera and onActivityResult, and each keeps its state in fields that uploadData
 * later reads. Save sends one request that carries the ids of server images still kept plus any
 * new local files. Save and delete both return result code 45 with extra "name" set to "1" on
 * success.
 */
package bm.fenghuo.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bm.fenghuo.App;
import bm.fenghuo.R;
import bm.fenghuo.RequestBean.AddOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.DeleteOtherIdeaRequestBean;
import bm.fenghuo.RequestBean.OtherEditIdeaBean;
import bm.fenghuo.RequestBean.OtherIdea;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.VideoListBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.DeleteOtherIdeaResultBean;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.BitmapDecodeUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.TakePhotoPopWin;
import bm.fenghuo.view.Video.MaterialCamera;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * The activity itself is passed as the click listener for every bound view, so all taps on them go
 * through the single onClick switch below.
 */
public class LiftMoreActivity extends BaseActivity {
    @BindView(R.id.hand_photo)
    ImageView hand_photo;
    @BindView(R.id.lift_write_photo)
    RecyclerView liftWritePhoto;
    @BindView(R.id.hand_yuyin)
    ImageView hand_yuyin;
    @BindView(R.id.hand_video)
    ImageView hand_video;
    @BindView(R.id.back_hand)
    ImageView back_hand;
    @BindView(R.id.hand_save)
    TextView hand_save;
    @BindView(R.id.hand_delete)
    TextView hand_delete;
    @BindView(R.id.et_hend_title)
    EditText et_hend_title;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.ll_yuyin)
    LinearLayout ll_yuyin;
    @BindView(R.id.yuyin_time)
    TextView yuyin_time;
    @BindView(R.id.party_item_video)
    LinearLayout party_item_video;
    @BindView(R.id.video_shou_party)
    ImageView video_shou_party;
    @BindView(R.id.yuyin_line)
    ImageView yuyin_line;
    @BindView(R.id.yiyin_delete)
    ImageView yiyinDelete;
    @BindView(R.id.video_delete)
    ImageView videoDelete;
    @BindView(R.id.music_stop)
    ImageView music_stop;
    //图片选择
    private TakePhotoPopWin lift_photo;
    //语音选择
    private TakePhotoPopWin win_yuyin_hand;
    /**
     * Built on the first tap of hand_video and reused afterwards, so its click listener is bound
     * only once.
     */
    private TakePhotoPopWin win_video_hand;
    /**
     * Starts as the app-wide picker configuration and is rebuilt in showSelect with a selection
     * limit taken from the current grid size.
     */
    private FunctionConfig functionConfig;
    //本地图片集合
    private List<PhotoInfo> mPhotoList = new ArrayList<PhotoInfo>();
    //语音条最大宽度
    private int mMaxItemWith;
    // 默认的最小宽度
    private int mMinItemWith;
    /**
     * Created in processLogic over mPhotoList. After list edits, notifyDataSetChanged or setData
     * is called to refresh the grid.
     */
    private PictureAdapter mAdapter;
    /**
     * Server id of the record being edited. It is read from the intent only in edit mode and is
     * sent by both the load and the delete requests.
     */
    private String id;
    /**
     * Mode switch: any non-empty value means edit mode, which changes the button label, the toasts
     * and the status passed to uploadData.
     */
    private String num;
    private String title;
    private String content;
    private String video_path;
    /**
     * Server id of the attached video. The video delete button clears it, and uploadData sends an
     * empty string when it is blank.
     */
    private String video_id;
    private String audio_path;
    /**
     * Server id of the attached audio. The audio delete button clears it, and it is sent as an
     * empty string when blank.
     */
    private String audio_id;
    /**
     * Comma-joined ids of server images that are kept, built by uploadData. It only changes when
     * at least one kept image is found.
     */
    private String upload_image;
    private String party_id;
    private String user_id;
    private VideoListBean videoInfo;
    /**
     * Handles the edit-mode load. On status 0 it fills the text fields, shows the video and audio
     * rows only when their paths are non-empty, and rebuilds mPhotoList from the server images.
     * Any other status shows the server message instead.
     */
    private SubscriberOnNextListener<OtherEditIdeaBean> onNextListener = new SubscriberOnNextListener<OtherEditIdeaBean>() {
        @Override
        public void onNext(OtherEditIdeaBean otherIdeaBean) {
            if (otherIdeaBean.getStatus() == 0) {
                OtherEditIdeaBean.DataBean data = otherIdeaBean.getData();
                et_hend_title.setText(data.getTitle());
                et_content.setText(data.getInfo());
                video_path = data.getVideo_path().getPath();
                video_id = data.getVideo_path().getVideo_id();
                audio_path = data.getAudio_path().getPath();
                audio_id = data.getAudio_path().getAudio_id();
                if (!TextUtil.isEmpty(video_path)) {
                    party_item_video.setVisibility(View.VISIBLE);
                    Glide.with(LiftMoreActivity.this).load(data.getVideo_img().getImg_path()).into(video_shou_party);
                } else {
                    party_item_video.setVisibility(View.GONE);
                }
                if (!TextUtil.isEmpty(audio_path)) {
                    ll_yuyin.setVisibility(View.VISIBLE);
                } else {
                    ll_yuyin.setVisibility(View.GONE);
                }
                img = data.getImg();
                mPhotoList.clear();
                if (null != img && img.size() > 0) {
                    for (int i = 0; i < img.size(); i++) {
                        // Entries with an empty path are skipped. The server image id is parsed
                        // into the photo id, which is how uploadData later reports which existing
                        // images to keep; a non-numeric id throws NumberFormatException.
                        if (!TextUtil.isEmpty(img.get(i).getImg_path())) {
                            PhotoInfo photoInfo = new PhotoInfo();
                            photoInfo.setPhotoPath(img.get(i).getImg_path());
                            photoInfo.setPhotoId((Integer.parseInt(img.get(i).getImg_id())));
                            Log.e("更多想法 回显网络图片===", img.get(i).getImg_id() + "_____" + img.get(i).getImg_path());
                            mPhotoList.add(photoInfo);
                        }
                    }
                    // The grid is notified only in this branch, that is, when the server returned
                    // at least one image.
                    mAdapter.notifyDataSetChanged();
                }
            } else
                ToastUtil.show(otherIdeaBean.getMsg());
        }
    };

    /**
     * The intent supplies num, Party_id and user_id. num decides between edit mode (label 修改,
     * record fetched) and add mode (label 保存).
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.lieft_more_layout);
        ButterKnife.bind(this);
        ToastUtil.playVoicePrompt(LiftMoreActivity.this, "party_hand_add.m4a");
        functionConfig = App.getFunctionConfig();
        Intent intent = getIntent();
        num = intent.getStringExtra("num");
        party_id = intent.getStringExtra("Party_id");
        user_id = intent.getStringExtra("user_id");
        if(!TextUtil.isEmpty(num)){
            hand_save.setText("修改");
            id = intent.getStringExtra("id");
            // The request is asynchronous, and its result arrives in onNextListener.
            OtherIdea();//获取网络数据
        }else {
            hand_save.setText("保存");
        }
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        hand_photo.setOnClickListener(this);
        hand_save.setOnClickListener(this);
        hand_yuyin.setOnClickListener(this);
        yuyin_line.setOnClickListener(this);
        hand_video.setOnClickListener(this);
        video_shou_party.setOnClickListener(this);
        back_hand.setOnClickListener(this);
        hand_delete.setOnClickListener(this);
        yiyinDelete.setOnClickListener(this);
        videoDelete.setOnClickListener(this);
        music_stop.setOnClickListener(this);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mAdapter = new PictureAdapter(mPhotoList);
        liftWritePhoto.setLayoutManager(new GridLayoutManager(LiftMoreActivity.this, 3));
        liftWritePhoto.setAdapter(mAdapter);
        // The placeholder "add" tile is recognised by its photo id being the add-picture drawable
        // id, not by its position in the list.
        mAdapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo info) {
                // Tapping the placeholder opens the picker sheet in multi-select mode.
                if (info.getPhotoId() == R.drawable.common_icon_add_picture) {
                    mutiSelect = true;
                    showSelect();
                } else {
                    // The viewer receives a fresh list with placeholder entries left out, so only
                    // real photos are paged.
                    List<PhotoInfo> Photo = new ArrayList<PhotoInfo>();
                    for (int x = 0; x < mPhotoList.size(); x++) {
                        if (mPhotoList.get(x).getPhotoId() != R.drawable.common_icon_add_picture) {
                            Photo.add(mPhotoList.get(x));
                        }
                    }
                    Intent intent = new Intent(LiftMoreActivity.this, PhotoViewActivity.class);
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
    /**
     * Asks for the record with this id, status "4" and the current user. ProgressSubscriber hands
     * the parsed reply to onNextListener.
     */
    private void OtherIdea(){
        OtherIdea request = new OtherIdea();
        request.u_id = SharePreferenceUtil.getUserId();
        request.id = id;
        request.status = "4";
        HttpMethods.getInstance().OtherIdeaEditList(new ProgressSubscriber<OtherEditIdeaBean>(onNextListener, this), request);
    }
    /**
     * Server image list from the last load. Here it is only read again by the log call in
     * uploadData.
     */
    private List<OtherEditIdeaBean.DataBean.ImgBean> img;
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_hand:
                finish();
                break;
            //添加图片
            case R.id.hand_photo:
                // Pop-ups are built on first use and then shown again on later taps.
                if (lift_photo == null) {
                    lift_photo = new TakePhotoPopWin(LiftMoreActivity.this, "选择上传的图片", R.drawable.zhaopian, onClickListener_photo);
                    lift_photo.showAtLocation(hand_photo, Gravity.BOTTOM, 0, 0);
                } else {
                    lift_photo.showAtLocation(hand_photo, Gravity.BOTTOM, 0, 0);
                }
                break;
            //添加语音
            case R.id.hand_yuyin:
                if (win_yuyin_hand == null) {
                    win_yuyin_hand = new TakePhotoPopWin(LiftMoreActivity.this, "选择上传的语音", R.drawable.yuan212);
                    win_yuyin_hand.showAtLocation(hand_yuyin, Gravity.BOTTOM, 0, 0);
                } else {
                    win_yuyin_hand.showAtLocation(hand_yuyin, Gravity.BOTTOM, 0, 0);
                }
                if (hand_yuyin != null) {
                    // The recording-finished listener is set after the window exists and is set
                    // again on every tap.
                    setYuYin();
                }
                break;
            case R.id.hand_video:
                if (win_video_hand == null) {
                    win_video_hand = new TakePhotoPopWin(LiftMoreActivity.this, "选择上传的视频", R.drawable.shiping_z,onClickListener_video);
                    win_video_hand.showAtLocation(hand_video, Gravity.BOTTOM, 0, 0);
                } else {
                    win_video_hand.showAtLocation(hand_video, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.hand_delete:
                deleteData();
                break;
            case R.id.hand_save:
                title = et_hend_title.getText().toString();
                content = et_content.getText().toString();
                // Title is checked before content. Only when both are non-empty does the upload
                // start, with status 0 in edit mode and 1 in add mode.
                if (TextUtil.isEmpty(title)) {
                    ToastUtil.show("标题不为空");
                } else if (TextUtil.isEmpty(content)) {
                    ToastUtil.show("内容不为空");
                } else {
                    if (!TextUtil.isEmpty(num)) {
                        uploadData(0, title, content);
                    } else {
                        uploadData(1, title, content);
                    }
                }
                break;
            case R.id.video_delete:
                party_item_video.setVisibility(View.GONE);
                // The id and any picked file are cleared, so the save sends no video.
                video_id = "";
                file = null;
                break;
            //语音播放
            case R.id.yuyin_line:
                // The flag flips on each tap: a true value starts audio_path through MediaManager,
                // and a false value pauses it. The completion listener is empty, so the flag is
                // not reset when playback ends.
                isYuYinPlay = !isYuYinPlay;
                if (isYuYinPlay) {
                    MediaManager.playSound(audio_path, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                        }
                    });
                } else {
                    MediaManager.pause();
                }
                break;
            //语音删除
            case R.id.yiyin_delete:
                // With the id and the recorded file cleared, uploadData sends an empty audio id
                // and attaches no audio file.
                audio_id = "";
                yuyinFile = null;
                ll_yuyin.setVisibility(View.GONE);
                break;
            //视频播放
            case R.id.video_shou_party:
                Intent intent = new Intent(this, VideoPlayerActivity.class);
                intent.putExtra("video_path", video_path);
                startActivity(intent);
                break;
            //语音暂停/继续
            case R.id.music_stop:
                // isplay starts true, so the first tap pauses and the next one resumes. The flag
                // is flipped after the call.
                if (isplay) {
                    MediaManager.pause();
                } else {
                    MediaManager.resume();
                }
                isplay = isplay ? false : true;
                break;
        }
    }

    boolean isYuYinPlay = false;
    private boolean isplay = true;
    //删除该想法
    private DeleteOtherIdeaRequestBean deleteRequest = new DeleteOtherIdeaRequestBean();
    /**
     * Reuses a single request bean and sends the current user with the record id. The reply goes
     * to deleteListener.
     */
    private void deleteData(){
        deleteRequest.u_id = SharePreferenceUtil.getUserId();
        deleteRequest.id = id;
        HttpMethods.getInstance().deleteOtherIdea(new ProgressSubscriber<DeleteOtherIdeaResultBean>(deleteListener, this), deleteRequest);
        }

    /**
     * On status 0 it sets the same result as a save (code 45, name "1") and closes the screen; any
     * other status shows the server message.
     */
    private SubscriberOnNextListener<DeleteOtherIdeaResultBean> deleteListener = new SubscriberOnNextListener<DeleteOtherIdeaResultBean>() {
        @Override
        public void onNext(DeleteOtherIdeaResultBean deleteOtherIdeaResultBean) {
            if(deleteOtherIdeaResultBean.getStatus() == 0){
                ToastUtil.show("删除成功");
                setResult(45, new Intent().putExtra("name", "1"));
                finish();
            }else{
                ToastUtil.show(deleteOtherIdeaResultBean.getMsg());
            }
        }
    };
//录音
    private void setYuYin() {
        // When a recording finishes, this stores the file, sizes the bubble to the clip length,
        // closes the pop-up and shows the audio row.
        win_yuyin_hand.setYuYinButtonListener(new TakePhotoPopWin.YuYinButtonListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                Log.e("成长记录添加的语音路径==", filePath);
                // The new recording replaces audio_path for playback and yuyinFile for upload,
                // while audio_id is left as it was.
                yuYinPath = filePath;
                yuyinFile = new File(yuYinPath);
                audio_path = filePath;
                WindowManager wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wManager.getDefaultDisplay().getMetrics(outMetrics);
                // Bubble width grows linearly: 15% of the screen width plus one sixtieth of 70% of
                // it per second. On a 1080 px screen that gives 162 + 12.6 px per second, so a 10
                // s clip is 288 px wide; 4.6 s is labelled 5".
                mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
                mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);
                yuyin_time.setText(Math.round(seconds) + "\"");
                // The width is written to video_shou_party's layout params, which are cast to
                // LinearLayout.LayoutParams. That view's parent must therefore be a LinearLayout,
                // or a ClassCastException is thrown.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) video_shou_party.getLayoutParams();
                lp.width = (int) (mMinItemWith + (mMaxItemWith / 60f) * seconds);
                video_shou_party.setLayoutParams(lp);
                win_yuyin_hand.dismiss();
                ll_yuyin.setVisibility(View.VISIBLE);
            }
        });
    }

    //录音上传
    private String yuYinPath;
    /**
     * Recorded audio to upload. It is null when nothing was recorded, or after the audio delete
     * button.
     */
    private File yuyinFile;

    /**
     * Releases the shared MediaManager player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
    }
    /**
     * A single bean is reused across saves. video, video_img and audio are assigned only when a
     * file exists, so a value from an earlier call stays in the bean.
     */
    private AddOtherIdeaRequestBean adddata = new AddOtherIdeaRequestBean();
    /**
     * Reads the raw body as JSON and takes the integer status. 0 shows a mode-dependent success
     * toast, sets result 45 and finishes; other values show a failure toast. Read and parse errors
     * are only printed.
     */
    private SubscriberOnNextListener<ResponseBody> saveListener = new SubscriberOnNextListener<ResponseBody>() {

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String data =  responseBody.string();
                JSONObject object = new JSONObject(data);
                int status = object.getInt("status");
                if (status == 0){
                    if (!TextUtil.isEmpty(num)){
                        ToastUtil.show("修改成功");
                    }else {
                        ToastUtil.show("保存成功");
                    }
                    setResult(45, new Intent().putExtra("name","1"));
                    finish();
                }else {
                    if (!TextUtil.isEmpty(num)){
                        ToastUtil.show("修改失败");
                    }else {
                        ToastUtil.show("保存失败");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Built fresh by each uploadData call as "id," pieces for server images that are kept.
     */
    private String msg = "";
    /**
     * Takes status 0 for edit and 1 for add. It fills adddata from the fields, attaches a new
     * video with a frame thumbnail and a new recording, then splits mPhotoList into kept server
     * images (ids joined into adddata.img) and local photos passed next to the bean.
     */
    private void uploadData(int status, String title, String content) {
        msg = "";
        adddata.party_id = party_id;
        adddata.status = status;
        // The record id is sent only in edit mode; add mode sends null so a new record is created.
        if (!TextUtil.isEmpty(num)) {
            adddata.id = id;
        } else {
            adddata.id = null;
        }
        adddata.u_id = SharePreferenceUtil.getUserId();
        adddata.user_id = user_id;
        adddata.title = title;
        adddata.info = content;
        Log.e("视频---音频 id====", video_id + "____" + audio_id);
        // Missing media ids are sent as empty strings rather than null.
        if (!TextUtil.isEmpty(video_id)) {
            adddata.video_id = video_id;
        } else {
            adddata.video_id = "";
        }
        if (!TextUtil.isEmpty(audio_id)) {
            adddata.audio_id = audio_id;
        } else {
            adddata.audio_id = "";
        }
        // A newly picked or recorded video gets a thumbnail: a frame taken by
        // MediaMetadataRetriever is saved as a JPEG named after the current millis and attached as
        // video_img if that file exists.
        if (null != file && file.exists()) {
            //添加视频
            Log.e("上传的视频路径=", file.getAbsolutePath());
            adddata.video = file;
            media.setDataSource(file.getAbsolutePath());
            Bitmap atTime = media.getFrameAtTime();
            video_image_path = BitmapDecodeUtil.saveBitMapToFile(LiftMoreActivity.this, System.currentTimeMillis() + ".jpg", atTime, true);
            File video_image = new File(video_image_path);
            if (null != video_image && video_image.exists()) {
                adddata.video_img = video_image;
            }
        }
        if (null != yuyinFile && yuyinFile.exists()) {
            //添加语音
            Log.e("上传的语音路径=", yuyinFile.getAbsolutePath());
            adddata.audio = yuyinFile;

        }
        // Drops the placeholder, which the picker code keeps at the end. Each time a placeholder
        // is seen, the last element is removed.
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i).getPhotoId() == R.drawable.common_icon_add_picture) {
                mPhotoList.remove(mPhotoList.size() - 1);
            }
        }
        // Removes entries whose path starts with "http" (images already on the server) and records
        // their photo ids in msg; i-- keeps the index on the element that shifted down. For [http
        // id 12, local, http id 15], msg becomes "12,15," and one local photo remains. mPhotoList
        // itself is changed.
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i).getPhotoId() != R.drawable.common_icon_add_picture) {
                if(mPhotoList.get(i).getPhotoPath().startsWith("http")){
                    msg += mPhotoList.get(i).getPhotoId() + ",";
                    mPhotoList.remove(i);
                    i--;
                }
            } else {
                mPhotoList.remove(i);
                i--;
            }
        }
        Log.e("imgs==", msg + "_____" + adddata.audio_id + "____" +  adddata.video_id);
        // Strips the trailing comma, so "12,15," becomes "12,15".
        if (!TextUtil.isEmpty(msg)) {
            upload_image = msg.substring(0, msg.length() - 1);
        }
        if (status == 0) {//保存 （如果是修改则传图片id  新增则传-1）
            // With no kept server images this sends whatever upload_image held before, which is
            // null on the first save.
            adddata.img = upload_image;
            }else {
            adddata.img = "-1";
        }
        Log.e("图片 id ==", img + "_______________" +upload_image);
        // Local photos left in mPhotoList travel as a separate argument alongside the bean.
        HttpMethods.getInstance().addOtherIdeaRecord(new ProgressSubscriber<ResponseBody>(saveListener, this), this, adddata, mPhotoList);
    }

    /**
     * Local video to upload, from the camera or the video list. It is null when none was picked,
     * or after the video delete button.
     */
    private File file;
    /**
     * One retriever serves every thumbnail; each setDataSource call replaces its previous source.
     */
    private MediaMetadataRetriever media = new MediaMetadataRetriever();
    private String video_image_path;

    /**
     * With more than eight entries and no trailing placeholder, meaning a full grid, a placeholder
     * is appended first so that removing a photo opens a slot again. For example, 9 photos become
     * 10 entries, then 8 photos plus the add tile after the removal.
     */
    private void deletePicture(PhotoInfo info) {
        if (mPhotoList.size() > 8 && mPhotoList.get(mPhotoList.size() - 1).getPhotoId() != R.drawable.common_icon_add_picture) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
            mPhotoList.add(photoInfo);
        }
        int position = mPhotoList.indexOf(info);
        mPhotoList.remove(position);
        // If the only entry left is the placeholder, it is cleared too. The empty list then
        // re-arms flag and shows the add button again.
        if (mPhotoList.size() == 1 && mPhotoList.get(0).getPhotoId() == R.drawable.common_icon_add_picture) {
            mPhotoList.remove(0);
        }
        mAdapter.notifyDataSetChanged();
        if (mPhotoList.size() == 0) {
            flag = true;
            hand_photo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Limits the grid to nine entries, a count that includes a placeholder if present. The picker
     * limit counts only real photos: with 4 photos plus the placeholder, the limit is 9 - 5 + 1 =
     * 5, and with 4 photos and no placeholder it is 5.
     */
    private void showSelect() {
        if (mPhotoList.size() == 9) {
            ToastUtil.show("最多只能选择9张图片");
        } else {
            if (mPhotoList.size() > 0 && mPhotoList.get(mPhotoList.size() - 1).getPhotoId() == R.drawable.common_icon_add_picture) {
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnablePreview(true)
                        .setMutiSelectMaxSize(9 - mPhotoList.size() + 1).build();
            } else {
                functionConfig = new FunctionConfig.Builder()
                        .setEnableCamera(true)
                        .setEnablePreview(true)
                        .setMutiSelectMaxSize(9 - mPhotoList.size()).build();
            }
            // Only the first button (album) does anything; the camera button falls into the
            // default case of select.
            ActionSheet.createBuilder(this, getSupportFragmentManager())
                    .setCancelButtonTitle("取消")
                    .setOtherButtonTitles("打开相册", "拍照")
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

    /**
     * Index 0 opens the gallery with REQUEST_CODE_GALLERY and the current functionConfig, and
     * results arrive in mOnHanlderResultCallback.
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
            default:
                break;
        }
    }

    /**
     * Starts true and is only ever set to true, so select always takes the multi-select branch.
     */
    private boolean mutiSelect = true;
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * True while no placeholder has been added. The first successful pick adds one and clears the
     * flag, and deletePicture sets it back once the list is empty.
     */
    private boolean flag = true;
    /**
     * Appends the placeholder if needed, then inserts each picked photo at the front, so picks p1,
     * p2, p3 give [p3, p2, p1, +]. Past eight entries the last entry is removed. As soon as the
     * list holds anything, the large hand_photo button is hidden.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {

            if (flag) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setPhotoId(R.drawable.common_icon_add_picture);
                mPhotoList.add(photoInfo);
            }
            if (resultList != null) {
                for (int i = 0; i < resultList.size(); i++) {
                    mPhotoList.add(0, resultList.get(i));
                }
                if (mPhotoList.size() > 8) {
                    mPhotoList.remove(mPhotoList.size() - 1);
                }
                flag = false;
                mAdapter.setData(mPhotoList);
            }
            if (mPhotoList != null && mPhotoList.size() > 0) {
                hand_photo.setVisibility(View.GONE);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(LiftMoreActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };

    //选择图片上传
    private View.OnClickListener onClickListener_photo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the common_photo view inside the pop-up reacts: it opens the picture sheet and
            // then closes the pop-up.
            switch (v.getId()) {
                case R.id.common_photo:
                    showSelect();
                    lift_photo.dismiss();
                    break;
            }
        }
    };
    //选择视频上传
    private View.OnClickListener onClickListener_video = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only common_photo reacts here too, opening the video sheet and closing the pop-up.
            switch (v.getId()) {
                case R.id.common_photo:
                    showselectVideo();
                    win_video_hand.dismiss();
                    break;
            }
        }
    };

    /**
     * Index 0 records with the camera and index 1 picks from VideoListActivity; both results come
     * back through onActivityResult.
     */
    private void showselectVideo() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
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
            //拍摄
            case 0:
                PhotoVideo();
                break;
            //手机中选择
            case 1:
                showVideo();
                break;
        }
    }

    //视频拍摄流程
    private static final int CAMERA_RQ = 6969;
    private static final int PERMISSION_RQ = 84;
    private MaterialCamera materialCamera;
    private File saveDir;
    /**
     * The save folder is created only when storage-write permission is granted; otherwise saveDir
     * keeps its previous value (null the first time) and is still passed on. Recording starts on
     * the front camera, allows retries, and returns with CAMERA_RQ.
     */
    private void PhotoVideo() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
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

    private void showVideo() {
        // onActivityResult accepts this answer only when the result code equals the request code,
        // 999.
        startActivityForResult(new Intent(this, VideoListActivity.class), LOADVIDEO_OK);
    }

    private static final int LOADVIDEO_OK = 999;

    /**
     * Results without data are ignored. A camera success stores the path both as video_path and as
     * the upload file and shows a frame as the image. A camera failure hides the video row and
     * shows any error stored under "mcam_error". A pick from the list does the same as a success,
     * using VideoListBean.path, but sets the frame as the background.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == CAMERA_RQ) {
                if (resultCode == Activity.RESULT_OK) {
                    video_path = data.getData().getPath();
                    file = new File(data.getData().getPath());
                    video_shou_party.setVisibility(View.VISIBLE);
                    party_item_video.setVisibility(View.VISIBLE);
                    media.setDataSource(data.getData().getPath());
                    Bitmap atTime = media.getFrameAtTime();
                    video_shou_party.setImageBitmap(atTime);
                    Log.e("影像记录视频路径==", data.getData().getPath());
                } else if (data != null) {
                    video_shou_party.setVisibility(View.GONE);
                    party_item_video.setVisibility(View.GONE);
                    Exception e = (Exception) data.getSerializableExtra("mcam_error");
                    if (e != null) {
                        e.printStackTrace();
                        Toast.makeText(LiftMoreActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }
            if (requestCode == LOADVIDEO_OK) {
                if (resultCode == LOADVIDEO_OK) {
                    videoInfo = (VideoListBean) data.getSerializableExtra("videoInfo");
                    file = new File(videoInfo.path);
                    video_path = videoInfo.path;
                    video_shou_party.setVisibility(View.VISIBLE);
                    party_item_video.setVisibility(View.VISIBLE);
                    media.setDataSource(video_path);
                    Bitmap atTime = media.getFrameAtTime();
                    BitmapDrawable bd = new BitmapDrawable(atTime);
                    video_shou_party.setBackground(bd);
                }
            }
        }
    }
    /**
     * Pauses the shared player whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        // Resumes the shared player on every return to the foreground, including the first start.
        super.onResume();
        MediaManager.resume();
    }
}
