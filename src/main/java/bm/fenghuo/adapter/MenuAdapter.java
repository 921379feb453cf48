/*
 * Fills the side-menu row from stored preferences rather than from the bound MeanuBean, which
 * convert never reads: the user name text, and the avatar when a non-empty URL is stored. Nine
 * menu entries each forward their clicks to the adapter's item-child click handling, where the
 * view id tells them apart.
 */
package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.bean.MeanuBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;
import bm.fenghuo.utils.SharePreferenceUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MenuAdapter extends BaseQuickAdapter<MeanuBean> {
    public MenuAdapter(int layoutResId, List<MeanuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeanuBean meanuBean) {

        // An absent user_name preference shows as empty text.
        helper.setText(R.id.menu_name,(String) SharePreferenceUtil.get("user_name",""));/**userName*/
        ImageView img_icon=helper.getView(R.id.img_icon);
        String imgIcon=(String) SharePreferenceUtil.get("avatar","");
        // With no stored avatar Glide isn't called, so the icon keeps whatever image it already
        // has rather than tupian_a.
        if (!TextUtil.isEmpty(imgIcon)) {
            Glide.with(mContext).load(imgIcon)
                 .placeholder(R.drawable.tupian_a)
                 .error(R.drawable.tupian_a)
                 .into(img_icon);
        }
        helper.setOnClickListener(R.id.ll_home,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.search,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_collect,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_setup,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_leave,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_footprint,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_news,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_comment,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.ll_apiao_email,new OnItemChildClickListener());
    }
}
