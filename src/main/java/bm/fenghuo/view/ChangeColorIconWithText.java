package bm.fenghuo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import bm.fenghuo.R;

/**
 * Bottom tab: the colour of its icons (android:drawableTop and the like) and text blends from grey
 * to the selected colour as setIconAlpha goes from 0 to 1.
 */
public class ChangeColorIconWithText extends TextView {

    private static final int COLOR_NORMAL = 0xFF999999;

    private final int mSelectedColor;

    public ChangeColorIconWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = ContextCompat.getColor(context, R.color.common);
        setClickable(true);
        setIconAlpha(0f);
    }

    /**
     * 1 shows the tab selected, 0 unselected; values between blend the two colours.
     */
    public void setIconAlpha(float alpha) {
        int color = Color.rgb(
                (int) (Color.red(COLOR_NORMAL) + (Color.red(mSelectedColor) - Color.red(COLOR_NORMAL)) * alpha),
                (int) (Color.green(COLOR_NORMAL) + (Color.green(mSelectedColor) - Color.green(COLOR_NORMAL)) * alpha),
                (int) (Color.blue(COLOR_NORMAL) + (Color.blue(mSelectedColor) - Color.blue(COLOR_NORMAL)) * alpha));
        setTextColor(color);
        for (Drawable icon : getCompoundDrawables()) {
            if (icon != null) {
                icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        invalidate();
    }
}
