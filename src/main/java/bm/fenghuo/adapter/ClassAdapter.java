/*
 * Shows each CategoryCrumbBean's name in the class_item view and forwards clicks on that view to
 * the adapter's item-child click handling; no other field of the item is bound.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.bean.CategoryCrumbBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<CategoryCrumbBean> {
    public ClassAdapter(int layoutResId, List<CategoryCrumbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryCrumbBean item) {
        baseViewHolder.setText(R.id.class_item,item.name)
                .setOnClickListener(R.id.class_item,new OnItemChildClickListener());
    }
}
