/*
 * Renders replies under a comment: the sender name, the message text, cdate in the huifu view, and
 * the avatar loaded through Glide. No view in the row registers a click listener.
 */
package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GainCommentPagerResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FindTalkAdapter extends BaseQuickAdapter<GainCommentPagerResultBean.DataBean.SubCommentBean> {
    public FindTalkAdapter(int layoutResId, List<GainCommentPagerResultBean.DataBean.SubCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GainCommentPagerResultBean.DataBean.SubCommentBean item) {
        baseViewHolder.setText(R.id.find_talk_name,item.getFrom_name())
                .setText(R.id.find_talk_content,item.getMsg())
                .setText(R.id.find_talk_huifu,item.getCdate());
        // The placeholder and error images differ: zhanweituyuan shows while loading and
        // zhanweiyuan on failure.
        Glide.with(mContext).load(item.getAvatar())
                .placeholder(R.drawable.zhanweituyuan).error(R.drawable.zhanweiyuan)
                .into((ImageView) baseViewHolder.getView(R.id.find_talk_image));
    }
}
