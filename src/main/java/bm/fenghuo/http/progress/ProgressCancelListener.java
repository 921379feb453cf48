/*
 * Single-method callback interface; implementers put their cancel handling in onCancelProgress.
 */
package bm.fenghuo.http.progress;

/**
 * 取消回调
 */

public interface ProgressCancelListener {
    void onCancelProgress();
}
