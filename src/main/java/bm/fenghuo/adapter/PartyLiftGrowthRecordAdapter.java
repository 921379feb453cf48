/*
 * Lists growth records by title and the date part of cdate, and forwards clicks on
 * find_item_lift_click to the adapter's item-child click handling.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.LiftListResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PartyLiftGrowthRecordAdapter extends BaseQuickAdapter<LiftListResultBean.DataBean> {
    public PartyLiftGrowthRecordAdapter(int layoutResId, List<LiftListResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LiftListResultBean.DataBean item) {

        // An empty cdate leaves the content view's text unchanged.
        if(!TextUtil.isEmpty(item.getCdate())){
            // Keeps the text before the first space. A cdate with no space makes indexOf return
            // -1, and substring(0, -1) throws StringIndexOutOfBoundsException.
            String date=item.getCdate().substring(0,item.getCdate().indexOf(" "));
            baseViewHolder.setText(R.id.find_detail_lift_content,date);
        }

        baseViewHolder.setText(R.id.find_detail_lift_title,item.getTitle())
                .setOnClickListener(R.id.find_item_lift_click,new OnItemChildClickListener());
    }
}
