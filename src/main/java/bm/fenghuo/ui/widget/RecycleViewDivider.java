/*
 * Item decoration for a vertical RecyclerView. getItemOffsets reserves a strip under each item,
 * and onDraw paints the divider into that strip.
 */
package bm.fenghuo.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider for a vertical list: draws the drawable, at its own height, below every item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mDividerHeight;

    public RecycleViewDivider(Context context, Drawable divider) {
        mDivider = divider;
        // A drawable without a size of its own is drawn 1px high.
        mDividerHeight = Math.max(divider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets only bottom space, so there is no line above the first item but there is
        // one below the last.
        outRect.set(0, 0, 0, mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Left and right follow the list's padding, so the line spans the content width rather
        // than the full view.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are drawn, so the cost depends on visible items, not on the whole
        // list length.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: bottom 120, bottom margin 8 and translationY 0 give top 128; a height of 2
            // then gives bounds 128 to 130.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // Adding translationY keeps the line moving with items during animations.
            mDivider.setBounds(left, top, right, top + mDividerHeight);
            mDivider.draw(c);
        }
    }
}
