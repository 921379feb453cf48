/*
 * Fills collection-list rows from a ListBean. It sets the user name, deadline time and party name
 * as text. Glide loads the party image into the large ImageView and the head image into the
 * RoundImageView, each with its own drawable shown if the load fails.
 */
package bm.fenghuo.ui.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserCollectionResultBean2;
import bm.fenghuo.view.RoundImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectAdapter extends BaseQuickAdapter<UserCollectionResultBean2.DataBean.ListBean> {
        public CollectAdapter(int layoutResId) {
                // Starts with no data, so items must be supplied to the adapter later.
                super(layoutResId, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserCollectionResultBean2.DataBean.ListBean item) {

                helper.setText(R.id.tv_baobei,item.getUser_name());
                ImageView maxView=helper.getView(R.id.img_party_img);
                RoundImageView minView=helper.getView(R.id.img_icon);
                // Each Glide request is tied to mContext, and the error drawable replaces the
                // image only when loading fails.
                Glide.with(mContext)
                        .load(item.getParty_img())
                        .error(R.drawable.zhanweitu2)
                        .into(maxView);
                Glide.with(mContext)
                        .load(item.getParty_head_img())
                        .error(R.drawable.zhanweitu0)
                        .into(minView);
                helper.setText(R.id.date, item.getDeadth_time())
                        .setText(R.id.tv_content, item.getParty_name());

        }
}
