/*
 * Lists friends by friend_name. Only the delete_persion view forwards clicks to the adapter's
 * item-child click handling; the name text registers no listener.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.PatyYaoqingUserFriendResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 亲友  删除
 */

public class PartyYaoqingUserFriendAdapter extends BaseQuickAdapter<PatyYaoqingUserFriendResultBean.DataBean> {
    public PartyYaoqingUserFriendAdapter(int layoutResId, List<PatyYaoqingUserFriendResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatyYaoqingUserFriendResultBean.DataBean item) {
        baseViewHolder.setText(R.id.party_item_title,item.getFriend_name())
                .setOnClickListener(R.id.delete_persion,new OnItemChildClickListener());
    }
}
