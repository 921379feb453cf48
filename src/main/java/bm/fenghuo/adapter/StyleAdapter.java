/*
 * Binds each category to a row with its name and an image loaded by Glide. The same placeholder
 * drawable is shown while the image loads and if loading fails.
 */
package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.CategoryResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StyleAdapter extends BaseQuickAdapter<CategoryResultBean.DataBean>{
    public StyleAdapter(int layoutResId, List<CategoryResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryResultBean.DataBean item) {
        // Registering R.id.item as a child click routes taps on the whole row to the adapter's
        // child-click listener. A new listener object is made on every bind.
        helper.setText(R.id.style_name,item.getName())
                .setOnClickListener(R.id.item,new BaseQuickAdapter.OnItemChildClickListener());

        Glide.with(mContext)
                .load(item.getImg())
                .placeholder(R.drawable.zhanweotu_style)
                .error(R.drawable.zhanweotu_style)
                .into((ImageView) helper.getView(R.id.style_image));
    }
}
