/*
 * Binds each comment to a comment_adapter row: the sender name, message, date and party name are
 * set as text, and the avatar and party image are loaded with Glide. Taps on each row's photo and
 * party views are routed to child-click handling.
 */
package bm.fenghuo.ui.fragment;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetUserCommentResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<GetUserCommentResultBean.InfoBean> {

    public CommentAdapter(List<GetUserCommentResultBean.InfoBean> data) {
        super(R.layout.comment_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetUserCommentResultBean.InfoBean item) {
        helper.setText(R.id.tv_name,item.getFrom_name())
                .setText(R.id.cela_msg,item.getMsg())
                .setText(R.id.cela_time,item.getCdate())
                .setText(R.id.cela_party_msg,item.getParty_name());
        // Glide loads run on every bind, so a recycled row's images are replaced by those of the
        // item now being bound.
        Glide.with(mContext).load(item.getAvatar()).into((ImageView) helper.getView(R.id.cela_name));
        Glide.with(mContext).load(item.getParty_img()).into((ImageView) helper.getView(R.id.cela_party_image));

               // A child-click handler is registered on the photo and party views again each time
               // a row is bound.
               helper.setOnClickListener(R.id.cela_photo, new BaseQuickAdapter.OnItemChildClickListener())
                .setOnClickListener(R.id.cela_party, new BaseQuickAdapter.OnItemChildClickListener());

    }


}
