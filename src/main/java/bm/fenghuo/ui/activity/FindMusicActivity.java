/*
 * Shows the details of one music item and plays it. initView reads party_id from the intent, and
 * processLogic calls initData, which parses the id and requests UserAudio with type 1. The
 * response listener writes the name, singer, album and notes with Chinese labels. When the
 * response carries a non-empty audio value, playMusic swaps it for a playable URL through
 * getMusicUrl and starts it with MediaManager. Playback is paused and resumed with the activity,
 * and released on destroy or on the back button.
 */
package bm.fenghuo.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.GetMusicUrlRquestBean;
import bm.fenghuo.RequestBean.UserAudioRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.GetMusicUrlResultBean;
import bm.fenghuo.resultBean.UserAudioResulteBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.MediaManager;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class FindMusicActivity extends BaseActivity {

    @BindView(R.id.back_music_detail)
    ImageView backMusicDetail;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.author)
    TextView author;
    @BindView(R.id.cd)
    TextView cd;
    @BindView(R.id.info)
    TextView info;

    /**
     * Kept as text from the intent; initData parses it, so a null or non-numeric extra makes
     * Integer.valueOf throw NumberFormatException.
     */
    private String party_id;
    private UserAudioRequestBean user = new UserAudioRequestBean();
    private String music_name;
    private String singer;
    private String cd1;
    private String info1;

    /**
     * The four cached strings are only used to build the labels below.
     */
    private SubscriberOnNextListener<UserAudioResulteBean> sub = new SubscriberOnNextListener<UserAudioResulteBean>() {
        @Override
        public void onNext(UserAudioResulteBean resultBean) {
            music_name = resultBean.getInfo().getMusic_name();
            singer = resultBean.getInfo().getSinger();
            cd1 = resultBean.getInfo().getCD();
            info1 = resultBean.getInfo().getInfo();
            name.setText("音乐名称：" + music_name);
            author.setText("歌手：" + singer);
            cd.setText("专辑：" + cd1);
            info.setText("备注：" + info1);
            // The audio value is sent as the hash for the URL lookup; when it is empty, nothing
            // plays.
            String audio = resultBean.getAudio();
            if (!TextUtil.isEmpty(audio)) {
                playMusic(audio);
            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.find_music_detail_item_layout);
        ButterKnife.bind(this);
        party_id = getIntent().getStringExtra("party_id");
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        user.party_id = Integer.valueOf(party_id);
        // The type is fixed at 1 for this screen.
        user.type = 1;
        HttpMethods.getInstance().UserAudio(new ProgressSubscriber<UserAudioResulteBean>(sub, this), user);
    }

    /**
     * Playback takes two requests: this one turns the hash and the stored user id into a URL, and
     * its listener starts playback.
     */
    private void playMusic(String hash) {
        GetMusicUrlRquestBean rquestBean = new GetMusicUrlRquestBean();
        rquestBean.user_id = SharePreferenceUtil.getUserId();
        rquestBean.hash = hash;
        SubscriberOnNextListener listener = new SubscriberOnNextListener<GetMusicUrlResultBean>() {
            @Override
            public void onNext(GetMusicUrlResultBean musicUrl) {
                // The toast appears before MediaManager starts the stream.
                ToastUtil.showLong("准备播放...");
                String url = musicUrl.getUrl();
                MediaManager.playSound(url, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        //音乐播放完成的回调
                    }
                });
            }
        };
        HttpMethods.getInstance().getMusicUrl(new ProgressSubscriber<GetMusicUrlResultBean>(listener, this), rquestBean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume stops the sound while the activity is not in the
        // foreground.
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
        // Releases the player once the activity is gone.
        MediaManager.release();
    }

    /**
     * Releases playback before finish so the music stops at once rather than at onDestroy.
     */
    @OnClick({R.id.back_music_detail})
    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.back_music_detail:
               MediaManager.release();
                finish();
               break;
       }
    }
}
