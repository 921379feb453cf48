/*
 * Lets the user enter a song's name, singer, CD and note, save them to the server, and return the
 * saved name to the caller. initView sets the layout and binds the views. Three clickable views
 * route to onClick: two just close the screen and one runs saveMusic. saveMusic fills the shared
 * request object and sends it through HttpMethods with a progress subscriber. On a zero status it
 * sets result code 10 with the name and singer, then finishes.
 */
package bm.fenghuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.UserAudioRequestBean;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.http.HttpMethods;
import bm.fenghuo.http.subscribers.ProgressSubscriber;
import bm.fenghuo.http.subscribers.SubscriberOnNextListener;
import bm.fenghuo.resultBean.UserAudioResulteBean2;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;
import bm.fenghuo.utils.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

public class MusicDetailActivity extends BaseActivity {
    @BindView(R.id.back_music_detail)
    ImageView backMusicDetail;
    @BindView(R.id.help_delete_music_detail)
    TextView helpDeleteMusicDetail;
    @BindView(R.id.help_music_detail)
    TextView helpMusicDetail;
    @BindView(R.id.edt_music_name)
    EditText edtMusicName;
    @BindView(R.id.edt_singer_name)
    EditText edtSingerName;
    @BindView(R.id.edt_cd)
    EditText edtCd;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;

    /**
     * One request object is reused, and every save overwrites its fields.
     */
    private UserAudioRequestBean user=new UserAudioRequestBean();
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because binding finds the annotated
        // views in it.
        setContentView(R.layout.music_detail_item_layout);
        ButterKnife.bind(this);

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder.EMPTY.unbind();
    }

    @Override
    @OnClick({R.id.back_music_detail, R.id.help_delete_music_detail, R.id.help_music_detail})
    public void onClick(View view) {
        // Back and delete both close the screen without setting a result; only help_music_detail
        // saves.
        switch (view.getId()) {
            case R.id.back_music_detail:
                finish();
                break;
            case R.id.help_delete_music_detail:
                finish();
                break;
            case R.id.help_music_detail:
                saveMusic();
                break;
        }
    }

    /**
     * Reads and trims all four inputs. Only the song name is required: an empty or whitespace-only
     * name shows a prompt and sends nothing. Singer, CD and note may be empty strings.
     */
    private void saveMusic() {

        final String musicName = edtMusicName.getText().toString().trim();
        final String singerName = edtSingerName.getText().toString().trim();
        String CD = edtCd.getText().toString().trim();
        String beizhu = edtBeizhu.getText().toString().trim();

        if (TextUtil.isEmpty(musicName)) {
            ToastUtil.show("请输入歌曲名");
        } else {
            user.music_name = musicName;
            user.singer = singerName;
            user.CD = CD;
            user.info = beizhu;
            // The user ID is read from stored preferences at each save.
            user.u_id = SharePreferenceUtil.getUserId();
            SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<UserAudioResulteBean2>() {


                @Override
                public void onNext(UserAudioResulteBean2 ResulteBean) {
                    // Status 0 is the only outcome treated as saved. Any other status shows a
                    // failure toast and leaves the screen open for another try.
                    if (ResulteBean.status == 0) {
                        ToastUtil.show("保存成功  "+musicName +" "+singerName);
                        // The extra joins name and singer with one space, so "Song" and "Band"
                        // give "Song Band", and an empty singer gives "Song " with a trailing
                        // space. The caller must match result code 10.
                        setResult(10, new Intent().putExtra("musicName", musicName + " " + singerName));
                        finish();
                    } else {
                        ToastUtil.show("保存失败");
                    }

                }
            };
            // The ProgressSubscriber wraps the listener with this activity as its context, and
            // onNext above runs only when the call delivers a result.
            HttpMethods.getInstance().saveUserAudio(new ProgressSubscriber<UserAudioResulteBean2>(subscriberOnNextListener, MusicDetailActivity.this), user);

        }
    }
}
