/*
 * Lists epitaph entries as checkboxes that show each item's info and forward clicks to the
 * adapter's item-child click handling; the checked state follows the item's check flag.
 */
package bm.fenghuo.adapter;

import android.widget.CheckBox;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.EpitaphResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EpitaphAdapter extends BaseQuickAdapter<EpitaphResultBean.ListBean> {
    public EpitaphAdapter(int layoutResId, List<EpitaphResultBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EpitaphResultBean.ListBean item) {
        baseViewHolder.setText(R.id.party_yijuhua_check, item.getInfo())
                .setChecked(R.id.party_yijuhua_check, false)
                .setOnClickListener(R.id.party_yijuhua_check, new OnItemChildClickListener());
        // The chained setChecked(false) clears state left from a recycled row before the item's
        // own flag is applied.
        CheckBox checkBox = baseViewHolder.getView(R.id.party_yijuhua_check);
        checkBox.setChecked(item.getCheck());
    }
}
