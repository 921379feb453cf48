/*
 * Shows finished wishes as display-only rows: the state icon is hidden and the wish text is gray
 * and struck through, the same look DoingAdapter gives finished items in flag mode, with no click
 * handling.
 */
package bm.fenghuo.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserWishresultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinishToDoningAdapter extends BaseQuickAdapter<UserWishresultBean.FinishBean> {
    public FinishToDoningAdapter(int layoutResId, List<UserWishresultBean.FinishBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseView, UserWishresultBean.FinishBean item) {
        baseView.setVisible(R.id.img_state,false)
                .setText(R.id.tv_plan,item.getWish());
        TextView tv_plan=baseView.getView(R.id.tv_plan);
        tv_plan.setTextColor(mContext.getResources().getColor(R.color.doint_text_gray));
        tv_plan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
