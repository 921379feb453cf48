package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Dress code grid: each cell shows one image URL. A click on the image is passed on as an
 * item-child click, which opens the preview.
 */
public class FindYifuAdapter extends BaseQuickAdapter<String> {
    public FindYifuAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setOnClickListener(R.id.find_detail_image, new OnItemChildClickListener());
        Glide.with(mContext)
                .load(item)
                .placeholder(R.drawable.zhanweitu0)
                .error(R.drawable.zhanweitu0)
                .into((ImageView) helper.getView(R.id.find_detail_image));
    }
}
