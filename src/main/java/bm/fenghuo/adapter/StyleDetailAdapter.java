/*
 * Shows each parent category as a single text item. The same view is registered for child clicks,
 * so the adapter's child-click listener receives taps on it.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.FindDetailCategoryResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StyleDetailAdapter extends BaseQuickAdapter<FindDetailCategoryResultBean.ParentCategoryBean> {
    public StyleDetailAdapter(int layoutResId, List<FindDetailCategoryResultBean.ParentCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FindDetailCategoryResultBean.ParentCategoryBean item) {
        // The text view is both the label and the click target, so the row has no other tappable
        // area.
        helper.setText(R.id.style_detail_class_item,item.getName())
                .setOnClickListener(R.id.style_detail_class_item,new BaseQuickAdapter.OnItemChildClickListener());
    }
}
