package bm.fenghuo.view.Video;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

/**
 * Stands in for the video camera (a device): start() hands back the newest .mp4 video already on the device through CaptureActivity.
 */
public class MaterialCamera {

    private final Activity mActivity;
    private File mSaveDir;

    public MaterialCamera(Activity activity) {
        mActivity = activity;
    }

    public MaterialCamera saveDir(File saveDir) {
        mSaveDir = saveDir;
        return this;
    }

    public MaterialCamera showPortraitWarning(boolean show) {
        return this;
    }

    public MaterialCamera allowRetry(boolean allowRetry) {
        return this;
    }

    public MaterialCamera defaultToFrontFacing(boolean frontFacing) {
        return this;
    }

    /**
     * The video returns to the activity's onActivityResult: on RESULT_OK data.getData() is the
     * file, otherwise the extra "mcam_error" holds the Exception.
     */
    public void start(int requestCode) {
        Intent intent = new Intent(mActivity, CaptureActivity.class);
        if (mSaveDir != null) {
            intent.putExtra(CaptureActivity.EXTRA_SAVE_DIR, mSaveDir.getAbsolutePath());
        }
        mActivity.startActivityForResult(intent, requestCode);
    }
}
