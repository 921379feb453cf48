/*
 * Plays one video from a path or URL given in an Intent extra, with the standard playback
 * controls.
 */
package bm.fenghuo.ui.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import bm.fenghuo.R;
import bm.fenghuo.base.BaseActivity;

/**
 * Video player: plays the "video_path" extra, a local path or a URL, with playback controls.
 */
public class VideoPlayerActivity extends BaseActivity {

    private VideoView video_view;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_player);
        video_view = (VideoView) findViewById(R.id.video_view);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The controller is attached before playback starts so its controls are ready when the
        // video begins.
        video_view.setMediaController(new MediaController(this));
        video_view.setVideoPath(getIntent().getStringExtra("video_path"));
        // Called right after setVideoPath while the media may still be preparing; VideoView holds
        // the request and plays once it is ready.
        video_view.start();
    }
}
