/*
 * Fills one reply row inside a comment: the recipient name, the message, "回复 " followed by the
 * date, and an avatar loaded by Glide.
 */
package bm.fenghuo.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetCommentByUidResultBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TalkDetailInnerAdapter extends BaseQuickAdapter<GetCommentByUidResultBean.InfoBean.SecondBean> {
    public TalkDetailInnerAdapter(int layoutResId, List<GetCommentByUidResultBean.InfoBean.SecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommentByUidResultBean.InfoBean.SecondBean item) {
        // The name shown here comes from to_name, whereas TalkDetailAdapter shows from_name for
        // top-level comments.
        helper.setText(R.id.find_talk_name,item.getTo_name())
                .setText(R.id.find_talk_content,item.getMsg())
                .setText(R.id.find_talk_huifu,"回复 " + item.getCdate());
        // The placeholder and error drawables differ: zhanweituyuan is shown while loading and
        // zhanweiyuan after a failed load.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.zhanweituyuan)
                .error(R.drawable.zhanweiyuan)
                .into((ImageView)helper.getView(R.id.find_talk_image));
    }
}
