/*
 * Renders wish rows in one of two modes fixed at construction: with flag set, rows are
 * display-only and the state icon is hidden; otherwise the text and icon forward clicks to the
 * adapter's item-child click handling. The adapter-wide type, 1 for unfinished or 2 for finished,
 * styles every row alike, with finished rows shown in gray struck-through text.
 */
package bm.fenghuo.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserWishresultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoingAdapter extends BaseQuickAdapter<UserWishresultBean.UnfinishedBean> {
    /**
     * Applies to all rows; convert compares it with unFinish and finish.
     */
    private int type;
    /**
     * False by default, so the three-argument constructor gives the clickable mode.
     */
    private boolean flag=false;
    private int unFinish=1,finish=2;
    public DoingAdapter(int layoutResId, List data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    public DoingAdapter(int layoutResId, List data,int type,boolean flag) {
        super(layoutResId, data);
        this.type=type;
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder baseView, UserWishresultBean.UnfinishedBean item) {
        if(flag){
            // In display-only mode the wish text is set before the type check, so it shows for any
            // type value.
            baseView.setVisible(R.id.img_state,false)
                    .setText(R.id.tv_plan,item.getWish());
            if(type==unFinish){

            }else if(type==finish){
                TextView tv_plan=baseView.getView(R.id.tv_plan);
                tv_plan.setTextColor(mContext.getResources().getColor(R.color.doint_text_gray));
                tv_plan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }else {
            baseView.setOnClickListener(R.id.tv_plan,new OnItemChildClickListener());
            baseView.setOnClickListener(R.id.img_state,new OnItemChildClickListener());
            // Here text is only set inside the type branches, so a type other than 1 or 2 sets no
            // text at all.
            if(type==unFinish){
                baseView.setText(R.id.tv_plan,item.getWish());
            }else if(type==finish){
                TextView tv_plan=baseView.getView(R.id.tv_plan);
                tv_plan.setTextColor(mContext.getResources().getColor(R.color.doint_text_gray));
                tv_plan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_plan.setText(item.getWish());
                baseView.setImageDrawable(R.id.img_state,mContext.getResources().getDrawable(R.drawable.xuanzhong_a));
            }
        }
    }
}
