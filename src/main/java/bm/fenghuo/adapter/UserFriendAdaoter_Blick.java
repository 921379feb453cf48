package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserFriendResultBean_Blick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Same view id as UserFriendAdaoter but backed by UserFriendResultBean_Blick entries. Only the
 * friend name is bound.
 */
public class UserFriendAdaoter_Blick extends BaseQuickAdapter<UserFriendResultBean_Blick.DataBean> {
    public UserFriendAdaoter_Blick(int layoutResId, List<UserFriendResultBean_Blick.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendResultBean_Blick.DataBean item) {
        helper.setText(R.id.find_yaoqing_text,item.getFriend_name());
    }
}
