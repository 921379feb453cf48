/*
 * Adds no behaviour to ScrollView; InboxLayoutBase reads its window position to place the opening
 * panel.
 */
package bm.fenghuo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 功能：面板背后的滚动视图；InboxLayoutScrollView 从其中点击的标题处展开。
 */
public class InboxBackgroundScrollView extends ScrollView {

    public InboxBackgroundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
