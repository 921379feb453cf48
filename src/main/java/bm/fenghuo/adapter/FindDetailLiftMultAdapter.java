/*
 * Shows each growth record's title and its full cdate text, and forwards clicks on
 * find_item_lift_click to the adapter's item-child click handling.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GrowthRecordResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindDetailLiftMultAdapter extends BaseQuickAdapter<GrowthRecordResultBean.DataBean> {
    public FindDetailLiftMultAdapter(int layoutResId, List<GrowthRecordResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GrowthRecordResultBean.DataBean item) {
        // cdate goes into the content view unchanged, time part included.
        baseViewHolder.setText(R.id.find_detail_lift_title,item.getTitle())
                .setText(R.id.find_detail_lift_content,item.getCdate())
                .setOnClickListener(R.id.find_item_lift_click,new OnItemChildClickListener());
    }
}
