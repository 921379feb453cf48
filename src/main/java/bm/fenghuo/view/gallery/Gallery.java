package bm.fenghuo.view.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gallery: pages left and right, the current page at full size and its neighbours shrunk by
 * Constant.GALLEY_SCALE_RATE; left and right padding lets the neighbouring pages show.
 */
public class Gallery extends ViewPager {

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToPadding(false);
        setOffscreenPageLimit(3);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // ViewPager counts the left padding into the position; the current page is 0.
                int clientWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                if (clientWidth > 0) {
                    position -= (float) getPaddingLeft() / clientWidth;
                }
                float scale = Math.max(Constant.GALLEY_SCALE_RATE,
                        1 - Math.abs(position) * (1 - Constant.GALLEY_SCALE_RATE));
                VersionDiffUtils.scaleX(page, scale);
                VersionDiffUtils.scaleY(page, scale);
            }
        });
    }
}
