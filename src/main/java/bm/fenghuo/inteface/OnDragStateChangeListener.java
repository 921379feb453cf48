/*
 * Single-method callback that hands an InboxLayoutBase drag state to its implementer.
 */
package bm.fenghuo.inteface;

import bm.fenghuo.view.InboxLayoutBase;

/**
 * 功能：状态切换
 */

public interface OnDragStateChangeListener {

    void dragStateChange(InboxLayoutBase.DragState dragState);
}
