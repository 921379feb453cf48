/*
 * Fills comment rows with the author name, message and date, and loads the avatar with Glide. The
 * row layout is fixed to comment_detail_adapter, and the list data is passed in at construction.
 */
package bm.fenghuo.ui.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetInfoForUserCommentResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能：评论列表
 */
public class CommentDetailAdapter extends BaseQuickAdapter<GetInfoForUserCommentResultBean.CommentBean> {

    public CommentDetailAdapter(List<GetInfoForUserCommentResultBean.CommentBean> data) {
        super(R.layout.comment_detail_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInfoForUserCommentResultBean.CommentBean item) {
        helper.setText(R.id.tv_name, item.getFrom_name())
                .setText(R.id.talk_msg,item.getMsg())
                .setText(R.id.talk_time,item.getCdate());
        // The same drawable serves as the placeholder while loading and as the fallback on error,
        // so a row never shows a blank avatar slot.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.zhanweiyuan)
                .error(R.drawable.zhanweiyuan)
                .into((ImageView) helper.getView(R.id.talk_photo));
    }
}
