/*
 * Shows one growth-record entry read-only. initView binds the views, hides both delete icons, sets
 * up a three-column photo grid and blocks typing in the body field. processLogic sends the record
 * id from the "userBean" extra and the stored user id to lookforGrowthRecord. The listener sun
 * then fills title, body and date, shows the video and voice panels only when their paths are
 * non-empty, and turns image paths into grid tiles. It also stores the audio and video paths that
 * onClick later uses to play the voice through MediaManager or open VideoPlayerActivity.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.LookForGrowthRecordRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.IdeaMoveBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.LookForGrowthRecordResultBean;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.umeng.socialize.utils.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindLiftWriteActivity extends BaseActivity {


    @BindView(R.id.back_find_lift)
    ImageView backFindLift;
    @BindView(R.id.find_lift_edit)
    TextView findLiftEdit;
    @BindView(R.id.find_lift_content)
    EditText findLiftContent;
    @BindView(R.id.yuyin_line)
    ImageView yuyinLine;
    @BindView(R.id.yuyin_time)
    TextView yuyinTime;
    @BindView(R.id.yiyin_delete)
    ImageView yiyinDelete;
    @BindView(R.id.ll_yuyin)
    LinearLayout llYuyin;
    @BindView(R.id.video_show)
    ImageView videoShow;
    @BindView(R.id.video_delete)
    ImageView videoDelete;
    @BindView(R.id.party_video)
    LinearLayout partyVideo;
    @BindView(R.id.find_lift_write_photo)
    RecyclerView findLiftWritePhoto;

    /**
     * Backing list shared by madapter, the response listener that appends tiles to it, and the
     * grid click handler that copies from it.
     */
    private List<PhotoInfo> mlist = new ArrayList<>();
    private PictureAdapter madapter;
    /**
     * Record passed in by the previous screen; only its id is read, in processLogic.
     */
    private IdeaMoveBean user;

    /**
     * Request reused for the lookup; processLogic fills id and u_id before sending it.
     */
    private LookForGrowthRecordRequestBean look = new LookForGrowthRecordRequestBean();

    private LookForGrowthRecordResultBean.DataBean data;
    private List<LookForGrowthRecordResultBean.DataBean.ImgBean> img;
    /**
     * audio_path and video_path stay null until a successful response. onClick checks them with
     * TextUtil.isEmpty, so a tap before the response shows a toast instead of playing.
     */
    private String audio_path;
    private String video_img;
    private String video_path;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Status 0 counts as success. Any other status shows the server's message and leaves every
     * view as the layout set it.
     */
    private SubscriberOnNextListener<LookForGrowthRecordResultBean> sun = new SubscriberOnNextListener<LookForGrowthRecordResultBean>() {
        @Override
        public void onNext(LookForGrowthRecordResultBean lookForGrowthRecordResultBean) {
            if (lookForGrowthRecordResultBean.getStatus() == 0){
                data = lookForGrowthRecordResultBean.getData();
                findLiftEdit.setText(data.getTitle());
                findLiftContent.setText(data.getInfo());
                tvTime.setText(data.getCdate());
                // The panel's visibility follows whether the path is empty, so a record without a
                // video hides the whole video row.
                if (TextUtil.isEmpty(data.getVideo_path().getPath())){
                    partyVideo.setVisibility(View.GONE);
                }else{
                    partyVideo.setVisibility(View.VISIBLE);
                }

                if (TextUtil.isEmpty(data.getAudio_path().getPath())){
                    llYuyin.setVisibility(View.GONE);
                }else {
                    llYuyin.setVisibility(View.VISIBLE);
                }

                // The grid is shown whenever the list has at least one entry, but entries with an
                // empty path are skipped. For example, two images with one empty path give a
                // visible grid with one tile.
                img = data.getImg();
                if (img != null && img.size()>0){
                    findLiftWritePhoto.setVisibility(View.VISIBLE);
                    for (LookForGrowthRecordResultBean.DataBean.ImgBean  bean : img){
                        if (!TextUtil.isEmpty(bean.getImg_path())){
                            PhotoInfo info = new PhotoInfo();
                            info.setPhotoPath(bean.getImg_path());
                            mlist.add(info);
                        }
                    }
                    // The list is handed to the adapter once, after the loop has added every tile.
                    madapter.setData(mlist);
                }else{
                    findLiftWritePhoto.setVisibility(View.GONE);
                }

                // These paths are kept for onClick; video_img is only used for the thumbnail
                // below.
                audio_path = data.getAudio_path().getPath();

                video_img = data.getVideo_img().getImg_path();
                video_path = data.getVideo_path().getPath();
                // The thumbnail is requested even when the video panel was hidden above.
                Glide.with(FindLiftWriteActivity.this).load(video_img).into(videoShow);
            }else{
                ToastUtil.show(lookForGrowthRecordResultBean.getMsg());
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.find_lift_layout);
        ButterKnife.bind(this);
        user = (IdeaMoveBean) getIntent().getSerializableExtra("userBean");
        // The screen is view-only, so the delete controls for voice and video are hidden from the
        // start.
        yiyinDelete.setVisibility(View.GONE);
        videoDelete.setVisibility(View.GONE);
        madapter = new PictureAdapter(mlist);
        madapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo info) {
                List<PhotoInfo> Photo = new ArrayList<>();
                for (int x =0;x<mlist.size();x++){
                    // Entries whose photoId is the add-picture drawable are left out, so the
                    // viewer receives only real photos.
                    if (mlist.get(x).getPhotoId() != R.drawable.common_icon_add_picture){
                        Photo.add(mlist.get(x));
                    }
                }
                Intent intent = new Intent(FindLiftWriteActivity.this,PhotoViewActivity.class);
                // ArrayList is Serializable, which lets the whole filtered list travel as the
                // "photo_list" extra.
                intent.putExtra("photo_list",(Serializable) Photo);
                startActivity(intent);
            }
            @Override
            public void onDeleteImage(PhotoInfo info) {

            }
        });

        madapter.setIsshow(false);
        // Photos are laid out three per row.
        findLiftWritePhoto.setLayoutManager(new GridLayoutManager(this,3));
        findLiftWritePhoto.setAdapter(madapter);
        // TYPE_NULL keeps the soft keyboard from opening, so the body text can be read but not
        // typed into.
        findLiftContent.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // Only these three views route their clicks to this activity; onClick tells them apart by
        // view id.
        yuyinLine.setOnClickListener(this);
        videoShow.setOnClickListener(this);
        backFindLift.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.video_show:// 视频点击
                if (!TextUtil.isEmpty(video_path)){
                   Intent intent = new Intent(this,VideoPlayerActivity.class);
                    intent.putExtra("video_path",video_path);
                    startActivity(intent);
                }else{
                    ToastUtil.show("地址不正确");
                }
                break;
            case R.id.yuyin_line:// 语音点击
                if (!TextUtil.isEmpty(audio_path)){
                    Log.e("语音路径==",audio_path);
                    // The completion callback is empty, so nothing changes on screen when playback
                    // ends.
                    MediaManager.playSound(audio_path, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            //语音播放完成的回调
                        }
                    });
                }else{
                    ToastUtil.show("音频路径不正确");
                }
                break;
            case R.id.back_find_lift://返回按钮
              finish();
                break;
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Relies on initView having already read user from the intent; a missing "userBean" extra
        // leaves it null and this line fails.
        look.id = user.getId();
        look.u_id = SharePreferenceUtil.getUserId();
        // ProgressSubscriber wraps sun with this activity as context, so the result arrives in
        // sun.onNext.
        HttpMethods.getInstance().lookforGrowthRecord(new ProgressSubscriber<LookForGrowthRecordResultBean>(sun,this),look);
    }
}
