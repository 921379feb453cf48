/*
 * Screen for creating or editing a growth record: a title, body text, a date, photos, an optional
 * voice clip and an optional video. With an "id" extra it loads the record through
 * ModificationGrowthRecord, fills the form in recordListener, and saving sends a modify request;
 * without an id, saving sends an add request. Photos come from GalleryFinal into mPhotoList, which
 * PictureAdapter shows. The voice clip comes from the recorder popup's callback, and the video
 * comes from MaterialCamera or VideoListActivity through onActivityResult. These callbacks share
 * fields such as file, yuyinFile, video_id, audio_id, current_time and mPhotoList, and the save
 * path reads them later. A successful add, modify or delete, and the back button, all return
 * result code 20 with extra "Lift"="1" and finish.
 */
package bm.fenghuo.ui.activity;

import android.Manifest;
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
import bm.fenghuo.RequestBean.AddGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.DeleteGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.ModifiGrowthRecordRequestBean;
import bm.fenghuo.RequestBean.ModificationGrowthRecordRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.VideoListBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.DeleteGrowthRecordResultBean;
import bm.fenghuo.resultBean.ModificationGrowthRecordResultBean;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.ui.widget.pickview.TimeSelector;
import bm.fenghuo.utils.AudioManager;
import bm.fenghuo.utils.BitmapDecodeUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.TakePhotoPopWin;
import bm.fenghuo.view.Video.MaterialCamera;
import bm.fenghuo.view.Video_Wacth.mediachooser.MediaChooser;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Overrides the BaseActivity hooks initView, initVariable, setListener and processLogic. The
 * activity is itself the click listener that setListener attaches to most views.
 */
public class LiftStartWriteActivity extends BaseActivity {
    /**
     * Request code handed to MaterialCamera.start and matched again in onActivityResult to tell a
     * recorded video apart from a picked one.
     */
    private static final int CAMERA_RQ = 6969;
    @BindView(R.id.back_lift)
    ImageView backLift;
    @BindView(R.id.lift_time)
    ImageView liftTime;
    @BindView(R.id.lift_save)
    TextView liftSave;
    @BindView(R.id.lift_edit)
    EditText liftEdit;
    @BindView(R.id.lift_photo)
    ImageView liftPhoto;
    @BindView(R.id.lift_yuyin)
    ImageView liftYuyin;
    @BindView(R.id.lift_video)
    ImageView liftVideo;
    @BindView(R.id.lift_write_photo)
    RecyclerView liftWritePhoto;
    @BindView(R.id.music_stop)
    ImageView music_stop;
    @BindView(R.id.party_video)
    LinearLayout video;

    @BindView(R.id.video_show)
    ImageView video_show;

    @BindView(R.id.video_delete)
    ImageView videoDelete;

    @BindView(R.id.lift_delete)
    TextView liftDelete;
    @BindView(R.id.ll_yuyin)
    LinearLayout llYuyin;
    @BindView(R.id.yiyin_delete)
    ImageView yiyinDelete;
    @BindView(R.id.yuyin_line)
    ImageView yuyinLine;
    @BindView(R.id.yuyin_time)
    TextView yuyinTime;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.lift_content)
    EditText lift_content;

    /**
     * One retriever reused for both recorded and picked videos, only to pull a frame for the
     * thumbnail.
     */
    private MediaMetadataRetriever   media = new MediaMetadataRetriever() ;


    /**
     * Each popup is created on its first click and reused afterwards. The photo and video popups
     * get click listeners; the voice popup instead gets a recorder callback from setYuYin.
     */
    private TakePhotoPopWin lift_photo , lift_video ,  lift_yuyin ; //    选择图片、语音、视频的弹窗

    /**
     * file is the video to send. It is set from the camera, from the picked list or from the
     * server path, and nulled when the video is deleted. yuyinFile is set only by the recorder
     * callback, so a voice clip loaded from the server travels by audio_id instead.
     */
    private File video_image ,yuyinFile , saveDir , file;  //  视频的缩放略图  语音文件
    private VideoListBean videoInfo;
    /**
     * id comes from the Intent; an empty id means a new record. party_num "1" hides the delete
     * button.
     */
    private String video_image_path ,yuYinPath , id ,party_num;
    private String video_path;
    /**
     * time holds the last recorded clip length in whole seconds and stays 0 until a clip is
     * recorded. The two widths bound the voice bar drawn in setYuYin.
     */
    private int  time , mMaxItemWith,  mMinItemWith; //  语音的时间
    /**
     * video_id and audio_id are the server ids of attachments loaded in edit mode; the delete
     * buttons reset them to "".
     */
    private String title , content , current_time ,video_id , audio_id ;
    private List<PhotoInfo> mPhotoList;
    private PictureAdapter mAdapter;
    /**
     * true means the next music_stop click pauses; each click flips it.
     */
    private boolean isplay = true;
    /**
     * Fetch request for edit mode, filled in initView with the record id, the stored user id and
     * status 4.
     */
    private ModificationGrowthRecordRequestBean recordRequest = new ModificationGrowthRecordRequestBean() ;

    /**
     * Fills the form from the fetched record. It writes into mPhotoList and mAdapter, which
     * processLogic creates.
     */
    private SubscriberOnNextListener<ModificationGrowthRecordResultBean> recordListener = new SubscriberOnNextListener<ModificationGrowthRecordResultBean>() {
        @Override
        public void onNext(ModificationGrowthRecordResultBean modificationGrowthRecordResultBean) {
            //   加载网络数据
            String title = modificationGrowthRecordResultBean.getTitle();

            // The title is applied only when present, with the cursor placed after its last
            // character.
            if(!TextUtil.isEmpty(title)){
                liftEdit.setText(title);
                liftEdit.setSelection(title.length());
            }
            lift_content.setText(modificationGrowthRecordResultBean.getInfo() );

            // A server date also satisfies the date check on save; the picker icon is hidden and
            // the text shown instead.
            current_time = modificationGrowthRecordResultBean.getCdate();
            if(!TextUtil.isEmpty(current_time)){
                liftTime.setVisibility(View.GONE);
                tv_time.setText(current_time);
            }

            List<ModificationGrowthRecordResultBean.ImgBean> img = modificationGrowthRecordResultBean.getImg();
            // Kept for full-screen playback through video_show.
            video_path = modificationGrowthRecordResultBean.getVideo_path().getPath();
            user_id = modificationGrowthRecordResultBean.getUser_id();
            party_id = modificationGrowthRecordResultBean.getParty_id();
            // Cleared first so the list holds exactly the server images from this response.
            mPhotoList.clear();

            String audio_time = modificationGrowthRecordResultBean.getAudio_time();
            if(!TextUtil.isEmpty(audio_time)){
                yuyinTime.setText(audio_time);
            }
            // Each server image becomes a PhotoInfo whose photoId is the server id parsed as an
            // int and whose path is the image path. modifaData later spots these by the "http"
            // path prefix and sends their ids rather than files. A non-numeric id throws
            // NumberFormatException here.
            if(img != null && img.size() >0){
                for(int i = 0 ;i<img.size() ;i++){
                    PhotoInfo photoInfo = new PhotoInfo();
                    Log.e("网络图片id==",img.get(i).getImg_id()+"____"+img.get(i).getImg_path());
                    photoInfo.setPhotoId(Integer.parseInt(img.get(i).getImg_id()));
                    photoInfo.setPhotoPath(img.get(i).getImg_path());
                    mPhotoList.add(photoInfo);
                }
                mAdapter.notifyDataSetChanged();
            }

            // The voice row appears only for a non-empty path; audio_id is kept so a modify keeps
            // the existing clip.
            if(!TextUtil.isEmpty(modificationGrowthRecordResultBean.getAudio_path().getPath())){
                llYuyin.setVisibility(View.VISIBLE);
                yuYinPath = modificationGrowthRecordResultBean.getAudio_path().getPath();
                audio_id = modificationGrowthRecordResultBean.getAudio_path().getAudio_id();
            }else {
                llYuyin.setVisibility(View.GONE);
            }

            // The File wraps the server path, so modifaData attaches it only if that path exists
            // on the device. Otherwise video_id alone refers to the existing video.
            if(!TextUtil.isEmpty(modificationGrowthRecordResultBean.getVideo_path().getPath())){
                video.setVisibility(View.VISIBLE);
                file = new File(modificationGrowthRecordResultBean.getVideo_path().getPath());

                video_id = modificationGrowthRecordResultBean.getVideo_path().getVideo_id();
                Glide.with(LiftStartWriteActivity.this).load(modificationGrowthRecordResultBean.getVideo_img().getImg_path()).into(video_show); // 展示的视频图片
            }else {
                video.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.lieft_layout);

        ButterKnife.bind(this);

        // Plays a bundled prompt audio file when the screen opens.
        ToastUtil.playVoicePrompt(this,"party_lift_add.m4a");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        party_id = intent.getStringExtra("Party_id");
        party_num = intent.getStringExtra("party_num");

        if("1".equals(party_num)){
            liftDelete.setVisibility(View.GONE);
        }else {
            liftDelete.setVisibility(View.VISIBLE);

        }

        // Edit mode: the request ids are parsed as ints, so a non-numeric id or stored user id
        // throws NumberFormatException. The save button reads "修改" (modify) here and "保存" (save)
        // otherwise.
        if(!TextUtil.isEmpty(id)){
            Log.e("修改成长记录===",id);
            recordRequest.id = Integer.parseInt(id);
            recordRequest.status = 4;
            recordRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());

            liftSave.setText("修改");
            HttpMethods.getInstance().ModificationGrowthRecord(new ProgressSubscriber<>(recordListener, this), recordRequest);
        }else {
            liftSave.setText("保存");
        }

        // Starting picker config; showSelect replaces it each time with one sized to the remaining
        // free slots.
        functionConfig = App.getFunctionConfig();  //  初始化图片选择器
        liftWritePhoto.setVisibility(View.VISIBLE);

        // Storage permission is asked once up front under PERMISSION_RQ;
        // onRequestPermissionsResult handles the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_RQ);
        }

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // Sets the MediaChooser selection limit to 100 before any chooser opens.
        MediaChooser.setSelectionLimit(100);
        // lift_time gets no listener here; it reaches the no-argument onClick through the
        // ButterKnife binding.
        backLift.setOnClickListener(this);
        liftSave.setOnClickListener(this);
        liftPhoto.setOnClickListener(this);
        liftYuyin.setOnClickListener(this);

        liftVideo.setOnClickListener(this);
        videoDelete.setOnClickListener(this);
        yiyinDelete.setOnClickListener(this);
        yuyinLine.setOnClickListener(this);
        video_show.setOnClickListener(this);
        liftDelete.setOnClickListener(this);

        music_stop.setOnClickListener(this);
    }

    /**
     * Dispatches every view click set in setListener by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lift_photo:  //  添加图片
                if (lift_photo == null) {
                    lift_photo = new TakePhotoPopWin(this, "选择上传的图片", R.drawable.zhaopian, onClickListener_photo);
                    //     显示窗口
                    lift_photo.showAtLocation(liftPhoto, Gravity.BOTTOM, 0, 0);
                } else {
                    lift_photo.showAtLocation(liftPhoto, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.lift_yuyin:     //   添加语音
                // The voice popup has no click listener; setYuYin below registers the recorder
                // callback on every click, and the popup is non-null at that point.
                if (lift_yuyin == null) {
                    lift_yuyin = new TakePhotoPopWin(this, "选择上传的语音", R.drawable.yuan212);
                    //     显示窗口
                    lift_yuyin.showAtLocation(liftYuyin, Gravity.BOTTOM, 0, 0);
                } else {
                    lift_yuyin.showAtLocation(liftYuyin, Gravity.BOTTOM, 0, 0);
                }
                if(lift_yuyin != null) {
                setYuYin();
                }
                break;
            case R.id.lift_video:
                if (lift_video == null) {
                    lift_video = new TakePhotoPopWin(this, "选择上传的视频", R.drawable.shiping_z, onClickListener_video);
                    //     显示窗口
                    lift_video.showAtLocation(liftVideo, Gravity.BOTTOM, 0, 0);
                } else {
                    lift_video.showAtLocation(liftVideo, Gravity.BOTTOM, 0, 0);
                }
                break;
            // video_path is either a local file path or the server path from recordListener.
            case R.id.video_show:  // 显示视频播放全屏
                Intent intent = new Intent(this,VideoPlayerActivity.class);
                intent.putExtra("video_path",video_path);
                startActivity(intent);
                break;
            case R.id.video_delete:    //  删除视频

                    // Clearing video_id and file keeps the video out of both add and modify
                    // requests.
                    video.setVisibility(View.GONE);
                    video_id = "" ;
                    file = null;

                break;
            case R.id.yuyin_line:   //   片段 点击播放语音
                // The first click plays yuYinPath through MediaManager, and the next click pauses
                // it.
                isYuYinPlay = isYuYinPlay?false:true;
                if(isYuYinPlay){
                    MediaManager.playSound(yuYinPath, new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {    //      语音文件播放完毕回调

                        }
                    });
                }else {
                    MediaManager.pause();
                }

                break;
            case R.id.yiyin_delete:         //   删除语音
                // Cancels the clip at yuYinPath in AudioManager and releases the player before
                // hiding the row. audio_id becomes "" so a modify drops the server clip.
                AudioManager.getInstance().cancel(yuYinPath);
                MediaManager.release();
                llYuyin.setVisibility(View.GONE);
                audio_id = "" ;
                break;
            case R.id.back_lift:
                // Releases the player before leaving so playback does not outlive the screen.
                MediaManager.release();
                setResult(20,new Intent().putExtra("Lift","1"));
                finish();
                break;
            case R.id.music_stop:           //   暂停或继续播放语音
                if(isplay){
                    MediaManager.pause();
                }else {
                    MediaManager.resume();
                }
                isplay = isplay?false:true;
                break;

            case R.id.lift_delete:          //   删除成长记录

                // Uses the record id and stored user id, both parsed as ints; the reply goes to
                // deleteListener.
                deleteRequest.id = Integer.parseInt(id);
                deleteRequest.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
                HttpMethods.getInstance().DeleteGrowthRecord(new ProgressSubscriber<>(deleteListener, this), deleteRequest);
                break;
            case R.id.lift_save:     //   上传数据
                // Title, content and date are checked in that order, and the first empty one stops
                // the save with a toast. The branch then picks add or modify by whether id is
                // empty.
                title = liftEdit.getText().toString().trim();
                if(TextUtil.isEmpty(title)){
                    ToastUtil.show("标题不为空");
                    break;
                }
                content = lift_content.getText().toString().trim();
                if(TextUtil.isEmpty(content)){
                    ToastUtil.show("内容不为空");
                    break;
                }
                if(TextUtil.isEmpty(current_time)){
                    ToastUtil.show("请选择时间");
                    break;
                }
                if(TextUtil.isEmpty(id)){
                    adddata.status = 1 ;
                    uploadData(title, content);

                }else {
                    modifaData(title, content,current_time);
                }
                break;
        }
    }

    /**
     * Builds the modify request from the form and the shared attachment fields, then reshapes
     * mPhotoList so that only new local photos are uploaded as files.
     */
    private void modifaData(String title, String content,String current_time) {
        // Reset so ids gathered on an earlier attempt are not sent twice.
        imgs = "";

        bean.title = title;
        bean.info = content;
        bean.date = current_time;
        // Both ids go through as they are, "" after the user deleted that attachment.
        if("".equals(video_id)){
            bean.video_id = "";
        }else {
            bean.video_id = video_id;
        }
        if("".equals(audio_id)){
            bean.audio_id = "";
        }else {
            bean.audio_id = audio_id ;
        }
        // Sends the length from the last recording; this is 0 when nothing was recorded on this
        // screen.
        bean.audio_time = ""+time;
        bean.id = id;
        bean.u_id = SharePreferenceUtil.getUserId();
        // A new voice clip or video is attached only when the file exists on the device.
        if(yuyinFile!= null && yuyinFile.exists()){
            bean.audio = yuyinFile;
        }
        if(file!=null && file.exists()) {
            Log.e("上传的视频路径=", file.getAbsolutePath());
            bean.video = file;
        }
        // Thumbnail path saved in onActivityResult when a video was recorded or picked.
        if(!TextUtil.isEmpty(video_image_path)){
        video_image  = new File(video_image_path);
        if(video_image!= null && video_image.exists()){
            Log.e("视频第一路径=",video_image.getAbsolutePath());
            bean.video_img = video_image;
        }}

        // Removes the add-picture placeholder and every server image (path starts with "http")
        // from the list, collecting the server ids. j-- keeps the index on the element that slid
        // into slot j. Example: [local A, server 12, server 15, placeholder] gives imgs "12,15,"
        // and leaves [A].
        for(int j = 0 ;j<mPhotoList.size() ;j++){
            PhotoInfo photoInfo = mPhotoList.get(j);
            if(photoInfo.getPhotoId() != R.drawable.common_icon_add_picture){
                if(photoInfo.getPhotoPath().startsWith("http")){
                    imgs = imgs + photoInfo.getPhotoId() + ",";//拼接图片id
                    mPhotoList.remove(j);
                    j--;
                }
            }else {
                mPhotoList.remove(j);
                j--;
            }
        }
        // Drops the trailing comma, so "12,15," becomes "12,15". When imgs is empty, upload_image
        // is not reassigned.
        if(!TextUtil.isEmpty(imgs)){
            upload_image = imgs.substring(0, imgs.length() - 1);
        }


        bean.img = upload_image ;

        Log.e("图片==",imgs+"_______________"+upload_image+"____"+mPhotoList.size()+"___"+audio_id+"___"+video_id);
        // The list now holds only locally picked photos, which are sent as files; the reply goes
        // to modifyListener.
        HttpMethods.getInstance().ModifaGrowthRecord(new ProgressSubscriber<>(modifyListener, this), this ,bean,mPhotoList);
    }

    private void setYuYin() {
        // onFinished reports the recorded length in seconds and the file path; both replace any
        // earlier clip.
        lift_yuyin.setYuYinButtonListener(new TakePhotoPopWin.YuYinButtonListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                Log.e("成长记录添加的语音路径==",filePath);
                yuYinPath = filePath ;
                yuyinFile = new File(filePath);

                WindowManager wManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wManager.getDefaultDisplay().getMetrics(outMetrics);
                // The bar is 15% of the screen width plus a share of 70% scaled by seconds over
                // 60. On a 1080 px screen, min is 162 and max is 756; a 30 s clip gives 162 + 12.6
                // × 30 = 540 px, and 60 s gives 918 px.
                mMaxItemWith = (int) (outMetrics.widthPixels * 0.7f);
                mMinItemWith = (int) (outMetrics.widthPixels * 0.15f);


                // Rounded for display and upload: 2.5 s becomes 3 and shows as 3".
                time = Math.round(seconds) ;

                yuyinTime.setText(time + "\"");

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) yuyinLine.getLayoutParams();
                lp.width = mMinItemWith +(int) (mMaxItemWith/60f * seconds);
                yuyinLine.setLayoutParams(lp);
                lift_yuyin.dismiss();
                llYuyin.setVisibility(View.VISIBLE);

            }
        });
    }

    //  修改成长记录的参数
    private ModifiGrowthRecordRequestBean bean = new ModifiGrowthRecordRequestBean();
    /**
     * Starts as the stored user id; recordListener replaces it with the record's user_id.
     */
    private String user_id = SharePreferenceUtil.getUserId();
    /**
     * Defaults to "1"; initView overwrites it with the "Party_id" extra and recordListener with
     * the server value. uploadData parses it as an int.
     */
    private String party_id = "1" ;
    private String imgs = "";
    /**
     * Used both as the request code for VideoListActivity and as the result code it must return.
     */
    private static final int LOADVIDEO_OK = 999; //    从文件中返回
    private String upload_image ; //  上传的图片拼接
    //修改成长记录
    private SubscriberOnNextListener<ResponseBody> modifyListener = new SubscriberOnNextListener<ResponseBody>() {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String json = responseBody.string();
                JSONObject jsonObject = new JSONObject(json);
                int status = jsonObject.getInt("status");
                if(status == 0){
                    ToastUtil.show("修改成功");
                    MediaManager.release();
                    setResult(20,new Intent().putExtra("Lift","1"));
                    finish();
                }
                else {
                    ToastUtil.show("修改失败");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Same handling as modifyListener but for the add reply; the toasts read upload success or
     * failure.
     */
    private SubscriberOnNextListener<ResponseBody> addListener = new SubscriberOnNextListener<ResponseBody>() {
        @Override
        public void onNext(ResponseBody addGrowthRecordLiftResultBean) {
            try {
                String data = addGrowthRecordLiftResultBean.string();
                JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    if(status == 0){
                        ToastUtil.show("上传成功");
                        MediaManager.release();
                        setResult(20,new Intent().putExtra("Lift","1"));
                        finish();
                        }else {
                        ToastUtil.show("上传失败");
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private AddGrowthRecordRequestBean adddata = new AddGrowthRecordRequestBean();  // 新增成长记录参数
    /**
     * Fills the add request from the form, the shared party and user ids, and any local video,
     * voice clip and thumbnail. mPhotoList goes as it is. Each id is parsed as an int, so a
     * non-numeric value throws before any request is sent.
     */
    private void uploadData(String title, String content) {
        adddata.party_id = Integer.parseInt(party_id);
        adddata.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        adddata.user_id = Integer.parseInt(user_id);
        adddata.title = title;
        adddata.info = content;
        adddata.date = current_time;
        if(file!=null && file.exists()) {
            Log.e("上传的视频路径=", file.getAbsolutePath());
            adddata.video = file;
        }

        if(yuyinFile != null && yuyinFile.exists() ){
            Log.e("上传的语音路径=",yuyinFile.getAbsolutePath());
            adddata.audio = yuyinFile;
        }

        if(!TextUtil.isEmpty(video_image_path)){
            video_image  = new File(video_image_path);
            if(video_image!= null && video_image.exists()){
            Log.e("视频第一路径=",video_image.getAbsolutePath());
            adddata.video_img = video_image;
        }}

        Log.e("新增成长记录请求==","party_id=" + adddata.party_id + "_status=" + adddata.status + "_u_id=" + adddata.u_id + "_user_id=" + adddata.user_id + "_title="
        + adddata.title + "_info=" + adddata.info + "_date=" + adddata.date);
        HttpMethods.getInstance().addGrowthRecord(new ProgressSubscriber<>(addListener, this), this ,adddata,mPhotoList);
    }
    private DeleteGrowthRecordRequestBean deleteRequest = new DeleteGrowthRecordRequestBean();   //  删除成长记录参数
    /**
     * Status 0 returns result 20 and finishes; otherwise the server's message is shown as a toast.
     */
    private SubscriberOnNextListener<DeleteGrowthRecordResultBean> deleteListener = new SubscriberOnNextListener<DeleteGrowthRecordResultBean>() {
        @Override
        public void onNext(DeleteGrowthRecordResultBean deleteGrowthRecordResultBean) {
            if(deleteGrowthRecordResultBean.getStatus() == 0){
                ToastUtil.show("删除成功");
                setResult(20,new Intent().putExtra("Lift","1"));
                finish();
            }else {
                ToastUtil.show(deleteGrowthRecordResultBean.getMsg());
            }
        }
    };

    /**
     * Only the popup's common_photo view reacts: it opens the photo source sheet and closes the
     * popup.
     */
    private View.OnClickListener onClickListener_photo = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_photo:
                    ToastUtil.show("选择上传的图片");
                    showSelect();
                    lift_photo.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    private View.OnClickListener onClickListener_yuyin = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.common_photo:
                    ToastUtil.show("选择上传的语音");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Closes the video popup first, then offers recording or picking a file.
     */
    private View.OnClickListener onClickListener_video = new View.OnClickListener() {
        public void onClick(View v) {


            switch (v.getId()) {
                case R.id.common_photo:
                    lift_video.dismiss();
                    showselectVideo();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Each result is inserted at index 0, so the last picked photo ends up first. Picking [A, B]
     * onto [X] gives [B, A, X]. The adapter then gets the whole list again.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            if(resultList != null){
                for(int i =0 ;i<resultList.size() ;i++){
                    mPhotoList.add(0, resultList.get(i));
                }
                mAdapter.setData(mPhotoList);//  将加载新的列表数据
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            Toast.makeText(LiftStartWriteActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        }
    };


    private MaterialCamera materialCamera;
    /**
     * Flipped by each yuyin_line click to choose between playing and pausing.
     */
    boolean isYuYinPlay = false;

    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    private final int REQUEST_CODE_EDIT = 1003;
    /**
     * Creates the photo list and its 3-column grid adapter. The add-picture placeholder is
     * recognised everywhere by a photoId equal to its drawable resource id.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        //  初始化数据
        mPhotoList  = new ArrayList<>();
        mAdapter = new PictureAdapter(mPhotoList);
        liftWritePhoto.setLayoutManager(new GridLayoutManager(this, 3));  //  初始化图片库
        liftWritePhoto.setAdapter(mAdapter);
        mAdapter.setData(mPhotoList);
        mAdapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo info) {
                // Tapping the placeholder opens the picker; tapping a photo opens the viewer with
                // every photo except the placeholder.
                if ( info.getPhotoId() == R.drawable.common_icon_add_picture) {
                    mutiSelect = true;
                    showSelect();
                }
                else {

                    List<PhotoInfo> Photo = new ArrayList<>();
                    for(int x = 0 ;x<mPhotoList.size() ;x++){
                        if(mPhotoList.get(x).getPhotoId() != R.drawable.common_icon_add_picture ){
                            Photo.add(mPhotoList.get(x));
                        }
                    }
                    Intent intent = new Intent(LiftStartWriteActivity.this, PhotoViewActivity.class);
                    // The cast holds because ArrayList is Serializable; the PhotoInfo elements
                    // must be serializable too for the extra to be written.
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

    private void deletePicture(PhotoInfo info) {
        // Found by PhotoInfo equality, and the adapter is then redrawn in full.
        int position = mPhotoList.indexOf(info); //  获取当前点击的图片位置
        mPhotoList.remove(position);  //  将图片集合 中的图片移除
        mAdapter.notifyDataSetChanged();  //     更新图片显示
    }


    // 选择视频
    private void showselectVideo(){

        // Index 0 records a new video and index 1 opens the file list. Cancelling or dismissing
        // does nothing.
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
            case 0:   //       拍摄
                PhotoVideo();
                break;
            case 1:    //   从文件中选择
                showVideo();
                break;
        }
    }
    // 从文件中选择视频
    private void showVideo() {
        // The reply arrives in onActivityResult under LOADVIDEO_OK.
        Intent intent = new Intent(this,VideoListActivity.class);

        startActivityForResult(intent, LOADVIDEO_OK);
    }
    // 拍摄视频
    private void PhotoVideo() {
        // Without storage permission, saveDir keeps its earlier value, which is null on the first
        // call.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            saveDir = new File(Environment.getExternalStorageDirectory(), "MaterialCamera");
            //noinspection ResultOfMethodCallIgnored
            saveDir.mkdirs();
        }

        // Opens the front camera by default, allows retakes and skips the portrait warning.
        materialCamera = new MaterialCamera(this)
                .saveDir(saveDir)
                .showPortraitWarning(false)
                .allowRetry(true)
                .defaultToFrontFacing(true)
        ;

        materialCamera.start(CAMERA_RQ);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recorded video replaces any earlier one. Its path comes from the returned Uri, a frame
        // becomes the preview background, and the same frame is saved as a jpg named by the
        // current time for upload.
        if (requestCode == CAMERA_RQ) {
            if (resultCode == RESULT_OK ) {
            file = new File(data.getData().getPath());

            video_path = data.getData().getPath();
            video.setVisibility(View.VISIBLE);

                media.setDataSource(data.getData().getPath());
                Bitmap atTime = media.getFrameAtTime();
                BitmapDrawable bd = new BitmapDrawable(atTime);
                video_show.setBackground(bd);
                video_image_path = BitmapDecodeUtil.saveBitMapToFile(this, System.currentTimeMillis() + ".jpg", atTime, true);
                Log.e("拍摄  路径==",video_image_path);
            } else if (data != null) {
                video.setVisibility(View.GONE);
                Exception e = (Exception) data.getSerializableExtra("mcam_error");
                if (e != null) {
                    e.printStackTrace();
                    Toast.makeText(LiftStartWriteActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode == LOADVIDEO_OK){
            // The file list reports success with LOADVIDEO_OK rather than RESULT_OK and passes a
            // VideoListBean under "videoInfo"; its thumbnail is made the same way as for a
            // recording.
            if (resultCode == LOADVIDEO_OK) {
                //处理视频返回结果

                videoInfo = (VideoListBean) data.getSerializableExtra("videoInfo");

                file  = new File(videoInfo.path);

                video_path = videoInfo.path;

                video.setVisibility(View.VISIBLE);

                media.setDataSource(video_path);
                Bitmap atTime = media.getFrameAtTime();
                BitmapDrawable bd = new BitmapDrawable(atTime);
                video_show.setBackground(bd);
                video_image_path = BitmapDecodeUtil.saveBitMapToFile(this, System.currentTimeMillis() + ".jpg", atTime, true);


            }
        }
    }

    private static final int PERMISSION_RQ = 84;
    private boolean mutiSelect = true;
    private void showSelect() {
        // Limit check. The picker may add at most 9 minus the current list size, so 4 entries
        // allow 5 more. At 9 entries only a toast is shown.
        if(mPhotoList.size() == 9){
        ToastUtil.show("最多只能选择9张图片");
        }else {
            // Rebuilt each time so the maximum selection follows the list's current size.
            functionConfig = new FunctionConfig.Builder()
                    .setEnableCamera(true)
                    .setEnablePreview(true)
                    .setMutiSelectMaxSize(9-mPhotoList.size())
                    .build();
            // Index 0 opens the album and index 1 the camera.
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

    private FunctionConfig functionConfig;

    private void select(int index) {

        switch (index) {
            case 0:
                // mutiSelect starts true and is set only to true, so the album opens in
                // multi-select mode.
                if (mutiSelect) {
                    GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                } else {
                    GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
                }
                break;
            case 1:
                // From API 23 the camera permission is checked at run time. If it is missing, it
                // is requested under code 10 and the camera opens later in
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 10);
                        return;
                    } else {//有调起相机拍照。
                        GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                    }
                } else {//有调起相机拍照。
                    GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reply to the camera request from select: the camera opens only when every requested
        // permission was granted.
        if (requestCode == 10) {
            if (hasAllPermissionsGranted(grantResults)) {
                GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
            }
        }
        // Only the storage request made in initView with PERMISSION_RQ decides where videos go; a
        // cancelled request answers with no results.
        if (requestCode == PERMISSION_RQ && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(LiftStartWriteActivity.this, "Videos will be saved in a cache directory instead of an external storage directory since permission was denied.", Toast.LENGTH_LONG).show();
        }
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // An empty result array is a cancelled request, and counts as refused.
        for (int grantResult : grantResults) {
            // Returns false on the first denial; otherwise the answer depends only on whether any
            // results came back.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return grantResults.length > 0;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the screen and resumes in onResume.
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
        // Releases the player last, so no clip keeps playing after the screen is gone.
        MediaManager.release();
    }


    @OnClick({R.id.lift_save, R.id.lift_time})
    public void onClick() {


        // Today in yyyy-MM-dd is the latest date offered; the earliest is 2010-01-01.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        String settime = formater.format(new Date());

        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {

                // The chosen date satisfies the save check, replaces the date text and hides the
                // picker icon.
                current_time = time;
                tv_time.setText(current_time);
                liftTime.setVisibility(View.GONE);
            }
        }, "2010-01-01", settime);

        timeSelector.show();
    }
}
