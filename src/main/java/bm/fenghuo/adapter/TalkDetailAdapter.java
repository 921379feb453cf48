/*
 * Renders top-level comments with sender name, message, reply date and avatar. A "view all N
 * comments" link and a divider line appear only when the count is above 2. A nested RecyclerView
 * lists the comment's replies through TalkDetailInnerAdapter. Every bind builds a new layout
 * manager and inner adapter for that row's nested list.
 */
package bm.fenghuo.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetCommentByUidResultBean;
import bm.fenghuo.ui.widget.pickview.TextUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TalkDetailAdapter extends BaseQuickAdapter<GetCommentByUidResultBean.InfoBean> {
    private String comment_id;
    /**
     * This field and the view fields around it hold only whatever the latest convert call
     * assigned, not anything tied to a particular row.
     */
    private TalkDetailInnerAdapter talkDetailInnerAdapter;
    private RecyclerView talk_detail_in_recyclerview;
    private TextView find_look_talk;
    private View view;
    private View view1;


    public TalkDetailAdapter(int layoutResId, List<GetCommentByUidResultBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommentByUidResultBean.InfoBean item) {
        // When the count is empty, the link and line keep whatever visibility the reused view
        // already had. A non-numeric count makes Integer.parseInt throw NumberFormatException.
        if (!TextUtil.isEmpty(item.getCount_comment())){
            int count = Integer.parseInt(item.getCount_comment());
            TextView  count_item= helper.getView(R.id.find_look_talk);
            // A count of "3" shows both the line and the link. A count of "2" hides both.
            if (count > 2){

                helper.setVisible(R.id.talk_line,true);
                count_item.setVisibility(View.VISIBLE);
            }else {
                helper.setVisible(R.id.talk_line,false);
                count_item.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.find_look_talk,"查看全部"+item.getCount_comment()+"条评论")
                .setOnClickListener(R.id.find_look_talk,new BaseQuickAdapter.OnItemChildClickListener());
        // comment_id is overwritten on every bind, so after a scroll it holds the id of the row
        // bound last, not the row that was tapped.
        comment_id = item.getId();
        helper.setText(R.id.find_talk_name,item.getFrom_name())
                .setText(R.id.find_talk_content,item.getMsg())
                .setText(R.id.find_talk_huifu,"回复" + item.getCdate())
                .setOnClickListener(R.id.find_talk_photo,new BaseQuickAdapter.OnItemChildClickListener());

        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.zhanweituyuan)
                .error(R.drawable.zhanweituyuan)
                .into((ImageView)helper.getView(R.id.find_talk_image));

        talk_detail_in_recyclerview = helper.getView(R.id.talk_detail_in_recyclerview);
        talk_detail_in_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list comes straight from item.getSecond(), so the nested rows show exactly
        // that item's replies.
        talkDetailInnerAdapter = new TalkDetailInnerAdapter(R.layout.talk_detail_inner_item_layout,item.getSecond());
        talk_detail_in_recyclerview.setAdapter(talkDetailInnerAdapter);

    }
}
