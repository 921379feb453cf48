/*
 * Panel that allows the drag-to-close gesture only when its content sits at the top.
 */
package bm.fenghuo.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 功能：可拖动关闭的面板，内容滚到顶部后向下拖动即可关闭。
 */
public class InboxLayoutScrollView extends InboxLayoutBase {

    public InboxLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isReadyForDragClose() {
        // canScrollVertically(-1) is false once the child is at its top, and a panel with no child
        // is always ready.
        return getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
    }
}
