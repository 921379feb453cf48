/*
 * Activity that, when started for a result, scans the folder named by the save_dir extra and then
 * the public Movies folder for .mp4 files. It picks the most recently modified file and finishes
 * at once. The caller gets RESULT_OK with the file's Uri as the data, or RESULT_CANCELED with an
 * Exception under "mcam_error" when no file is found.
 */
package bm.fenghuo.view.Video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;

/**
 * Stands in for the camera's recording screen: returns the newest .mp4 in the save folder or the
 * device's Movies folder, and finishes at once.
 */
public class CaptureActivity extends Activity {

    public static final String EXTRA_SAVE_DIR = "save_dir";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File newest = null;
        String saveDir = getIntent().getStringExtra(EXTRA_SAVE_DIR);
        File[] dirs = {saveDir == null ? null : new File(saveDir),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)};
        for (File dir : dirs) {
            File[] files = dir == null ? null : dir.listFiles();
            // A missing save_dir, or a folder that listFiles cannot read, is skipped rather than
            // failing.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().toLowerCase().endsWith(".mp4")
                        && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        if (newest != null) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(newest)));
        } else {
            setResult(RESULT_CANCELED, new Intent().putExtra("mcam_error", new Exception("没有找到视频")));
        }
        finish();
    }
}
