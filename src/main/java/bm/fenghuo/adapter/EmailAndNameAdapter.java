/*
 * Shows only each NameAndEmailBean's name, in tv_name; rows register no click listener.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.bean.NameAndEmailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EmailAndNameAdapter extends BaseQuickAdapter<NameAndEmailBean> {

    public EmailAndNameAdapter(int layoutResId, List<NameAndEmailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NameAndEmailBean item) {
        viewHolder.setText(R.id.tv_name,item.name);
    }
}
