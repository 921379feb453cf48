/*
 * Item decoration that reserves mSize pixels to the right of and below every cell and paints the
 * theme's listDivider drawable into those gaps.
 */
package bm.fenghuo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid divider: the theme's list divider is drawn below and to the right of every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    private int mSize;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // The line is as thick as the divider is high, at least 1px.
        mSize = Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same right and bottom offset, so the last column and the last row
        // also get a line.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Horizontal line under the cell. It runs mSize past the right edge to fill the corner
            // where it meets the vertical line; a cell with right 100, bottom 50 and mSize 2 gets
            // bounds (left, 50, 102, 52).
            mDivider.setBounds(left, bottom, right + mSize, bottom + mSize);
            mDivider.draw(c);
            // Vertical line in the right-hand gap, spanning the cell from top to bottom including
            // its margins.
            mDivider.setBounds(right, top, right + mSize, bottom);
            mDivider.draw(c);
        }
    }
}
