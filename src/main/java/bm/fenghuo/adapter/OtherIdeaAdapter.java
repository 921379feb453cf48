/*
 * Binds each idea's title, and its info into find_yaoqing_text, and forwards clicks on the
 * ideal_click view to the adapter's item-child click handling.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.OtherIdeaResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OtherIdeaAdapter extends BaseQuickAdapter<OtherIdeaResultBean.DataBean> {
    public OtherIdeaAdapter(int layoutResId, List<OtherIdeaResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OtherIdeaResultBean.DataBean item) {
        baseViewHolder.setText(R.id.find_yaoqing_text,item.getInfo())
                .setText(R.id.find_other_title,item.getTitle())
                .setOnClickListener(R.id.ideal_click,new OnItemChildClickListener());
    }
}
