package bm.fenghuo.ui.widget;

import android.content.Context;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

/**
 * Pull-to-refresh header and load-more footer of the lists; isLoadingMoreEnabled turns the footer on.
 */
public class MyRefreshViewHolder extends BGANormalRefreshViewHolder {

    public MyRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }
}
