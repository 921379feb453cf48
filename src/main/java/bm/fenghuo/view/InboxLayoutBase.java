package bm.fenghuo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import bm.fenghuo.inteface.OnDragStateChangeListener;

/**
 * Panel floating over the background scroll view. openWithAnim opens it from the tapped title,
 * closeWithAnim folds it away and hides it; a downward drag past the close distance closes it.
 */
public abstract class InboxLayoutBase extends FrameLayout {

    /**
     * CANCLOSE: the panel is open and can be closed. CANNOTCLOSE: the panel is closed (or closing),
     * so there is nothing left to close; listeners restore the screen behind it.
     */
    public enum DragState {
        CANCLOSE, CANNOTCLOSE
    }

    private static final int ANIM_DURATION = 300;

    private InboxBackgroundScrollView mBackgroundScrollView;
    private OnDragStateChangeListener mDragStateChangeListener;
    private DragState mState = DragState.CANNOTCLOSE;
    private int mCloseDistance;
    private final int mTouchSlop;
    private float mDownY;

    public InboxLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * True when the content is scrolled to its top, so a downward drag moves the panel.
     */
    protected abstract boolean isReadyForDragClose();

    public void setBackgroundScrollView(InboxBackgroundScrollView backgroundScrollView) {
        mBackgroundScrollView = backgroundScrollView;
    }

    public void setCloseDistance(int closeDistance) {
        mCloseDistance = closeDistance;
    }

    public void setOnDragStateChangeListener(OnDragStateChangeListener listener) {
        mDragStateChangeListener = listener;
    }

    /**
     * Shows the panel and slides it from the anchor's place over the background to its own.
     */
    public void openWithAnim(View anchor) {
        int[] anchorPos = new int[2];
        int[] backPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        mBackgroundScrollView.getLocationInWindow(backPos);
        setVisibility(VISIBLE);
        setTranslationY(anchorPos[1] - backPos[1]);
        setAlpha(0f);
        changeState(DragState.CANCLOSE);
        animate().translationY(0).alpha(1f).setDuration(ANIM_DURATION);
    }

    /**
     * Slides the panel down and hides it (GONE) at the end.
     */
    public void closeWithAnim() {
        changeState(DragState.CANNOTCLOSE);
        animate().translationY(getHeight()).alpha(0f).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                // A reopen during the animation cancels it; then the panel stays.
                if (mState == DragState.CANNOTCLOSE) {
                    setVisibility(GONE);
                    setTranslationY(0);
                    setAlpha(1f);
                }
            }
        });
    }

    private void changeState(DragState state) {
        mState = state;
        if (mDragStateChangeListener != null) {
            mDragStateChangeListener.dragStateChange(state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return ev.getRawY() - mDownY > mTouchSlop && isReadyForDragClose();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                setTranslationY(Math.max(0, ev.getRawY() - mDownY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past the close distance the panel closes, otherwise it springs back.
                if (getTranslationY() > mCloseDistance) {
                    closeWithAnim();
                } else {
                    animate().translationY(0).setDuration(ANIM_DURATION);
                }
                break;
        }
        // The open panel takes every touch, so the background under it does not scroll.
        return true;
    }
}
