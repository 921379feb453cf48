/*
 * Lists performers by performer_name; the click passed to the adapter's item-child click handling
 * comes from the help_chang view, not from the name text.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserPerformerResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HelpAdapter extends BaseQuickAdapter<UserPerformerResultBean.DataBean> {

    public HelpAdapter(int layoutResId, List<UserPerformerResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserPerformerResultBean.DataBean item) {
        baseViewHolder.setText(R.id.party_help_world,item.getPerformer_name())
                .setOnClickListener(R.id.help_chang,new OnItemChildClickListener());
    }
}
