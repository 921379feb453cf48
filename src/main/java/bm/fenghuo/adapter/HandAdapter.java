/*
 * Binds each OtherIdeaBean entry's title and info into the row and forwards clicks on
 * find_detail_lift_content, a view other than those two text views, to the adapter's item-child
 * click handling.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.RequestBean.OtherIdeaBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandAdapter extends BaseQuickAdapter<OtherIdeaBean.DataEntity> {
    public HandAdapter(int layoutResId, List<OtherIdeaBean.DataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherIdeaBean.DataEntity item) {
        baseViewHolder.setText(R.id.find_lift_title,item.title)
                .setText(R.id.find_content,item.info)
                .setOnClickListener(R.id.find_detail_lift_content,new OnItemChildClickListener());
    }
}
