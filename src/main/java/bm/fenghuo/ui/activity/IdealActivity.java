/*
 * Displays another user's idea entry read-only: title, date, text, a photo grid, and optional
 * voice and video attachments. initView reads the entry from the intent, builds a request from the
 * stored user id and the entry's id and party id, and sends it. The sub listener fills the views
 * and media paths when the response arrives. Tapping a photo opens a viewer with the loaded
 * photos, tapping the voice line plays the audio one run at a time, and tapping the video
 * thumbnail opens a player.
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
import bm.fenghuo.RequestBean.LookForOtherIdeaRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.IdeaMoveBean;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.LookOtherIdeaResultBean;
import bm.fenghuo.ui.adapter.PictureAdapter;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IdealActivity extends BaseActivity {

    @BindView(R.id.back_ideal)
    ImageView backIdeal;
    @BindView(R.id.lift_edit)
    TextView liftEdit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ideal_content)
    EditText idealContent;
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
    @BindView(R.id.ideal_write_photo)
    RecyclerView idealWritePhoto;
    /**
     * Entry passed by the caller; its id and party id must parse as integers.
     */
    private IdeaMoveBean user;
    /**
     * Backing list of the photo adapter; sub appends to it and calls notifyDataSetChanged, so the
     * adapter must be attached before the response arrives.
     */
    private List<PhotoInfo> mlist = new ArrayList<>();
    private LookForOtherIdeaRequestBean look = new LookForOtherIdeaRequestBean();
    private PictureAdapter madapter;
    private SubscriberOnNextListener<LookOtherIdeaResultBean> sub =
            new SubscriberOnNextListener<LookOtherIdeaResultBean>() {
                @Override
                public void onNext(LookOtherIdeaResultBean lookOtherIdeaResultBean) {
                    liftEdit.setText(lookOtherIdeaResultBean.getTitle());
                    idealContent.setText(lookOtherIdeaResultBean.getInfo());
                    List<LookOtherIdeaResultBean.ImgBean> img = lookOtherIdeaResultBean.getImg();
                    tv_time.setText(lookOtherIdeaResultBean.getCdate());
                    // Only images with a non-empty path become PhotoInfo items, and img_id must
                    // parse as an integer; three images with one blank path give a grid of two.
                    if (img != null && img.size()>0){
                        idealWritePhoto.setVisibility(View.VISIBLE);
                        for (LookOtherIdeaResultBean.ImgBean imgBean : img) {
                            if (!TextUtil.isEmpty(imgBean.getImg_path())){
                                PhotoInfo item = new PhotoInfo();
                                item.setPhotoPath(imgBean.getImg_path());
                                item.setPhotoId(Integer.parseInt(imgBean.getImg_id()));
                                mlist.add(item);
                            }
                        }
                        madapter.notifyDataSetChanged();
                    }else {
                        idealWritePhoto.setVisibility(View.GONE);
                    }

                    // Paths are kept for the click handlers; each media row is hidden when its
                    // path is empty.
                    audio_path = lookOtherIdeaResultBean.getAudio_path().getPath();
                    audio_id = lookOtherIdeaResultBean.getAudio_path().getAudio_id();
                    if (TextUtil.isEmpty(lookOtherIdeaResultBean.getAudio_path().getPath())) {
                        llYuyin.setVisibility(View.GONE);
                    } else {
                        llYuyin.setVisibility(View.VISIBLE);
                    }

                    video_path = lookOtherIdeaResultBean.getVideo_path().getPath();
                    video_id = lookOtherIdeaResultBean.getVideo_path().getVideo_id();
                    if (TextUtil.isEmpty(lookOtherIdeaResultBean.getVideo_path().getPath())) {

                        partyVideo.setVisibility(View.GONE);
                    } else {
                        partyVideo.setVisibility(View.VISIBLE);
                    }

                }
            };
    /**
     * Filled by sub from the response; they stay null until it arrives.
     */
    private String audio_path;
    private String audio_id;
    private String video_path;
    private String video_id;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.ideal_layout);
        ButterKnife.bind(this);
        madapter = new PictureAdapter(mlist);
        // The adapter wraps mlist directly with setIsshow(false) and is laid out as a 3-column
        // grid.
        madapter.setIsshow(false);
        idealWritePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        idealWritePhoto.setAdapter(madapter);
        Intent intent = getIntent();
        user = (IdeaMoveBean) intent.getSerializableExtra("user");
        // All three ids go through Integer.parseInt, so a non-numeric value throws here before the
        // request is sent.
        look.u_id = Integer.parseInt(SharePreferenceUtil.getUserId());
        look.id = Integer.parseInt(user.getId());
        look.party_id = Integer.parseInt(user.getParty_id());
        madapter.setCallback(new PictureAdapter.Callback() {
            @Override
            public void onItemClick(PhotoInfo item) {
                // Skips items whose photo id equals the add-picture drawable id, so only real
                // photos reach PhotoViewActivity as a serializable list.
                List<PhotoInfo> Photo = new ArrayList<>();
                for (int x = 0; x < mlist.size(); x++){
                    if (mlist.get(x).getPhotoId() != R.drawable.common_icon_add_picture){
                        Photo.add(mlist.get(x));
                    }
                }
                Intent intent = new Intent(IdealActivity.this, PhotoViewActivity.class);
                intent.putExtra("photo_list", (Serializable) Photo);
                startActivity(intent);
            }

            @Override
            public void onDeleteImage(PhotoInfo item) {

            }
        });
        // Sent last, so the adapter and its callback are in place when the response fills mlist.
        HttpMethods.getInstance().LookOtherIdea(new ProgressSubscriber<>(sub, this), look);
    }

    @Override
    protected void initVariable() {
        // TYPE_NULL keeps the soft keyboard from opening for this field, so the content stays
        // effectively read-only.
        idealContent.setInputType(InputType.TYPE_NULL);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back_ideal)
    public void onClick() {
        finish();
    }

    /**
     * True while no voice playback runs; cleared on start and reset by the completion callback, so
     * taps during playback are ignored.
     */
    private boolean isYuYinPlay = true;

    @OnClick({R.id.video_show, R.id.yuyin_line, R.id.yiyin_delete, R.id.video_delete})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_show:
                // Opens the player only when the response supplied a video path.
                if (!TextUtil.isEmpty(video_path)) {
                    Intent intent = new Intent(this, VideoPlayerActivity.class);
                    intent.putExtra("video_path", video_path);
                    startActivity(intent);
                }
                break;
            case R.id.yuyin_line:
                if (isYuYinPlay) {
                    isYuYinPlay = false;
                    MediaManager.playSound(audio_path, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            isYuYinPlay = true;
                        }
                    });
                }
                break;
        }
    }
}
