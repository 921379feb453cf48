/*
 * Ties a request's lifetime to a progress dialog. onStart shows a cancelable dialog, and onNext
 * forwards each item to the listener. onCompleted or onError dismiss the dialog before passing the
 * event on, and onError also toasts the message. Cancelling the dialog unsubscribes, after which
 * the listener hears nothing more. The dialog exists only when the context is an Activity that is
 * not finishing.
 */
package bm.fenghuo.http.subscribers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import bm.fenghuo.http.progress.ProgressCancelListener;
import bm.fenghuo.utils.ToastUtil;
import rx.Subscriber;

/**
 * 请求期间显示进度框（可取消，取消即取消订阅），结果交给 SubscriberOnNextListener，
 * 失败时提示错误信息
 */
public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {

    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    /**
     * Dismissal casts this to Activity. That holds because dialog is only set after the instanceof
     * check passes.
     */
    private Context context;
    private ProgressDialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    private void showProgressDialog() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                onCancelProgress();
            }
        });
        dialog.show();
    }

    private void dismissProgressDialog() {
        if (dialog != null) {
            // The dialog is nulled either way, so a second dismissal is a no-op.
            if (dialog.isShowing() && !((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
        mSubscriberOnNextListener.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        // Toast 不接受空文本
        ToastUtil.show(e.getMessage() != null ? e.getMessage() : "请求失败");
        mSubscriberOnNextListener.onError(e);
    }

    @Override
    public void onNext(T t) {
        mSubscriberOnNextListener.onNext(t);
    }

    /**
     * Called from the dialog's cancel listener; the guard avoids unsubscribing twice.
     */
    @Override
    public void onCancelProgress() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
