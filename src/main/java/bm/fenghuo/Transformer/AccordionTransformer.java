package bm.fenghuo.Transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner page change that folds like an accordion: the leaving page shrinks toward its right edge
 * while the coming page grows from its left edge, so together they always fill the pager.
 */
public class AccordionTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setScaleX(Math.max(0f, 1f - Math.abs(position)));
    }
}
