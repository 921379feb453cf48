/*
 * Base screen that ties RxBus finish events and Rx subscriptions to the activity's lifecycle.
 * Subscriptions gathered by addSubscription are cancelled together in onDestroy. initSystemBar
 * tints the status bar for screens that call it.
 */
package bm.fenghuo.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import bm.fenghuo.bean.ActivityFinishEvent;
import bm.fenghuo.http.subscribers.RxBus;
import bm.fenghuo.utils.ToastUtil;
import bm.fenghuo.view.SystemBarTintManager;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens. onCreate runs initView, initVariable, setListener and processLogic
 * in that order. A screen closes when an ActivityFinishEvent named after its class (or its class
 * name followed by "Finish") is posted on RxBus.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created on the first addSubscription. In onDestroy it is unsubscribed but not set to null,
     * so in RxJava 1 any subscription added afterwards is cancelled at once.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the init hooks and kept in the composite, so the listener lives until
        // onDestroy and cannot outlive the screen.
        addSubscription(RxBus.getDefault().toObserverable(ActivityFinishEvent.class)
                .subscribe(new Action1<ActivityFinishEvent>() {
                    @Override
                    public void call(ActivityFinishEvent event) {
                        String name = BaseActivity.this.getClass().getSimpleName();
                        // For a class named LoginActivity, the events "LoginActivity" and
                        // "LoginActivityFinish" close it, while "Login" does not. The name is
                        // taken from the runtime subclass.
                        if (name.equals(event.name) || (name + "Finish").equals(event.name)) {
                            finish();
                        }
                    }
                }));
        // Views must exist before the variables and listeners that use them, which is why initView
        // runs first and processLogic, the data loading, runs last.
        initView(savedInstanceState);
        initVariable();
        setListener();
        processLogic(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initVariable();

    protected abstract void setListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    /**
     * Empty by default, so subclasses override it only when they register this activity as a
     * listener.
     */
    @Override
    public void onClick(View v) {
    }

    protected void showToast(String msg) {
        ToastUtil.show(msg);
    }

    protected void finishh() {
        finish();
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the call site, not
     * here.
     */
    @SuppressWarnings("unchecked")
    protected <VT extends View> VT getViewById(@IdRes int id) {
        return (VT) findViewById(id);
    }

    protected void addSubscription(Subscription s) {
        // Created lazily, so screens with no subscriptions never allocate one.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when nothing was ever added.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Tints the status bar with the colour resource; on API 19+ the status bar is made translucent first.
     */
    public void initSystemBar(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            win.setAttributes(winParams);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(colorRes);
    }
}
