/*
 * Binds each friend entry's name into find_yaoqing_text. That is the only view this adapter sets;
 * any other view in the row keeps its layout values.
 */
package bm.fenghuo.adapter;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserFriendResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserFriendAdaoter extends BaseQuickAdapter<UserFriendResultBean.DataBean> {
    public UserFriendAdaoter(int layoutResId, List<UserFriendResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFriendResultBean.DataBean item) {
        helper.setText(R.id.find_yaoqing_text, item.getFriend_name());
    }
}
