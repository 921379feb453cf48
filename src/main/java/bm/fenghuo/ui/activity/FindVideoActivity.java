/*
 * Shows one party's video record. The party_id comes from the launching Intent, and the record is
 * requested through HttpMethods.UserVideo. On the response, the activity loads the cover image
 * with Glide, keeps the video path and shows the info text. The play button opens
 * VideoPlayerActivity with that path, or shows a toast if no path is set yet. The request in
 * processLogic parses party_id, which initView reads, so initView must run first.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.UserVideoRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.UserVideoResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class FindVideoActivity extends BaseActivity
{

    @BindView(R.id.back_video_detail)
    ImageView backVideoDetail;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.video_play)
    ImageView video_play;
    @BindView(R.id.video_time)
    TextView video_time;
    /**
     * String extra from the Intent, parsed to an int only when the request is built.
     */
    private String party_id;
    private UserVideoRequestBean userbean = new UserVideoRequestBean();

    private MediaMetadataRetriever media = new MediaMetadataRetriever();

    /**
     * Runs when the UserVideo response arrives. It assumes getImg() and getVideo() are present. It
     * is the only place video_path is set.
     */
    private SubscriberOnNextListener<UserVideoResultBean> sub = new SubscriberOnNextListener<UserVideoResultBean>()
    {
        @Override
        public void onNext(UserVideoResultBean userVideoResultBean)
        {
            Glide.with(FindVideoActivity.this).load(userVideoResultBean.getImg().getPath()).into(video);
            video_path = userVideoResultBean.getVideo().getPath();
            video_time.setText(userVideoResultBean .getInfo());
        }
    };
    /**
     * Null until the response arrives, so play presses before then take the toast branch.
     */
    private String video_path;

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.find_detail_video_layout);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("party_id");

    }

    @Override
    protected void initVariable()
    {

    }

    @Override
    protected void setListener()
    {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState)
    {
        initdata();

    }

    private void initdata()
    {
        // type is fixed at 1 for every request from this screen.
        userbean.type = 1;
        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric, for
        // example "12a".
        userbean.party_id = Integer.valueOf(party_id);
        Log.e("影像记录 ————party——id=",party_id);
        // ProgressSubscriber is built with this activity as its context and delivers the result to
        // sub.
        HttpMethods.getInstance().UserVideo(new ProgressSubscriber<>(sub,this),userbean);
    }

    @OnClick(R.id.back_video_detail)
    public void onClick()
    {
        finish();
    }

    @OnClick(R.id.video_play)
    public void onClick_play()
    {
        // Catches a press before the response has set video_path, or a response that carried an
        // empty path.
        if(TextUtil.isEmpty(video_path)){
            ToastUtil.show("路径不正确 无法播放");
        }else {
            Intent intent = new Intent(this,VideoPlayerActivity.class);
            // The player gets the path under the key "video_path".
            intent.putExtra("video_path", video_path);
            startActivity(intent);
        }

    }

}
