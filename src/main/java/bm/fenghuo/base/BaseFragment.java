/*
 * Base fragment that builds its view through hooks and ties Rx subscriptions to its lifecycle. The
 * subclass's initView must call setContentView, which inflates into the container onCreateView
 * received. Subscriptions added with addSubscription are dropped by unsubscribe, which also runs
 * in onDestroy.
 */
package bm.fenghuo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments. onCreateView runs initView, setListener and processLogic in that
 * order and returns the view the subclass set with setContentView.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Activity mActivity;
    protected View mContentView;
    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached at attach, when getActivity is already non-null.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept only so setContentView can inflate. Calling setContentView before onCreateView
        // therefore fails with a NullPointerException.
        mInflater = inflater;
        mContainer = container;
        initView(savedInstanceState);
        setListener();
        processLogic(savedInstanceState);
        // Null if initView never called setContentView, which leaves the fragment without a view.
        return mContentView;
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void setListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected View setContentView(@LayoutRes int layoutResID) {
        // attachToRoot is false: the container only supplies layout params, and the fragment
        // manager adds the view itself.
        mContentView = mInflater.inflate(layoutResID, mContainer, false);
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    protected <VT extends View> VT getViewById(@IdRes int id) {
        // Valid only after setContentView has run; before that mContentView is null.
        return (VT) mContentView.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    protected void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(s);
    }

    /**
     * Cancels every subscription added through addSubscription.
     */
    protected void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Reset to null so a later addSubscription starts a fresh composite instead of one
            // that is already cancelled.
            mCompositeSubscription = null;
        }
    }

    protected void finish() {
        // Throws a NullPointerException if the fragment is no longer attached, because getActivity
        // is then null.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribe();
    }
}
