/*
 * Lets the user pick one video from the device's media store and return it to the calling
 * activity. processLogic shows a progress dialog and starts a thread that reads MediaStore videos
 * into videoList, then posts DATA_LOADED to mHandler. The handler dismisses the dialog and calls
 * setView, which shows the list in a three-column grid. Grid taps toggle a single checked item,
 * tracked by lastPosition and selectVideo. Tapping tv_select returns selectVideo, if there is one,
 * with result code 999 under the extra "videoInfo", then finishes.
 */
package bm.fenghuo.ui.activity;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.adapter.VideoListAdapter;
import bm.fenghuo.base.BaseActivity;
import bm.fenghuo.bean.VideoListBean;
import bm.fenghuo.widget.DividerGridItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class VideoListActivity extends BaseActivity implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.recyc_video_list)
    RecyclerView recycVideoList;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    private VideoListAdapter videoListAdapter;
    /**
     * Filled by the loader thread. The adapter receives it only after DATA_LOADED, which is posted
     * once the thread has finished adding items.
     */
    private ArrayList<VideoListBean> videoList;
    /**
     * Null when nothing is checked; this is the value tv_select sends back.
     */
    private VideoListBean selectVideo;
    private int lastPosition = -1;

    ProgressDialog mProgressDialog;
    private static final int DATA_LOADED = 0x110;
    /**
     * Created on the thread that builds the activity, so handleMessage runs on the main thread,
     * where dismissing the dialog and touching views are allowed.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == DATA_LOADED) {
                mProgressDialog.dismiss();
                //为View绑定数据
                setView();
            }

        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        tvSelect.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        videoList = new ArrayList<VideoListBean>();
        mProgressDialog = ProgressDialog.show(this, null, "正在加载...");
        new Thread() {
            @Override
            public void run() {
                ContentResolver contentResolver = getContentResolver();
                Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION}, null, null, null);
                // With a null cursor the list stays empty, but DATA_LOADED is still sent, so the
                // dialog is dismissed and an empty grid is shown.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // The duration is in milliseconds, as MediaStore stores it.
                        int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA));
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
                        videoList.add(new VideoListBean(path, duration, title));
                    }
                }
                mHandler.sendEmptyMessage(DATA_LOADED);
                if (cursor != null) {
                    cursor.close();
                }
            }
        }.start();

    }

    private void setView() {
        videoListAdapter = new VideoListAdapter(R.layout.item_gridview, videoList);
        recycVideoList.setLayoutManager(new GridLayoutManager(this, 3));
        recycVideoList.addItemDecoration(new DividerGridItemDecoration(this));
        recycVideoList.setAdapter(videoListAdapter);
        videoListAdapter.setOnRecyclerViewItemClickListener(this);

    }

    @Override
    public void onItemClick(View view, int i) {
        // Example: with lastPosition -1, tapping item 2 checks it and sets lastPosition to 2.
        // Tapping 2 again unchecks it and clears selectVideo. Tapping 5 next sets item 2 false (it
        // already is) and checks 5.
        VideoListBean videoListBean = videoListAdapter.getData().get(i);
        // lastPosition is the last tapped index, -1 before any tap; picking a new item (or the
        // last one again once unchecked) clears the old mark so at most one is checked.
        if (i != lastPosition || !videoListBean.isCheck) {
            if (-1 != lastPosition)
                videoListAdapter.getData().get(lastPosition).isCheck = false;
            videoListBean.isCheck = true;
            selectVideo = videoListBean;
        } else {
            videoListBean.isCheck = false;//点击已经选择的  可取消选择
            selectVideo = null;
        }
        lastPosition = i;
        // A full refresh is used because up to two items, the old one and the new one, change
        // state.
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // Without a selection no result is set, so the caller sees the default
                // RESULT_CANCELED.
                if (selectVideo != null)
                    setResult(999, new Intent().putExtra("videoInfo", selectVideo));
                finish();
                break;
            default:
                break;
        }
    }
}
