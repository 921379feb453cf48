/*
 * Shows wish-plan rows in one of two styles chosen at construction: type 1 shows an unfinished
 * wish as plain text. Type 2 shows a finished wish in gray with strike-through and a selected
 * state image. Each item is cast to whichever entity class it is an instance of. The type must
 * match the items in the data, because type 1 reads only the unfinished entity and type 2 only the
 * finished one.
 */
package bm.fenghuo.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.UserWishBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能：我的计划adapter
 */
public class DoingFragmentAdapter extends BaseQuickAdapter {
    private boolean flag= false;
    private int unFinish=1;
    private int finish=2;
    private int type;
    public DoingFragmentAdapter(int layoutResId,int type) {
        super(layoutResId, null);
        this.type=type;
    }
    public DoingFragmentAdapter(int layoutResId,int type,boolean flag) {
        super(layoutResId, null);
        this.type=type;
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserWishBean.DataEntity.UnfinishedEntity unfinishedEntity = null;
        UserWishBean.DataEntity.FinishEntity finishEntity = null;
        if (item instanceof UserWishBean.DataEntity.UnfinishedEntity) {
             unfinishedEntity = (UserWishBean.DataEntity.UnfinishedEntity) item;
        } else if (item instanceof UserWishBean.DataEntity.FinishEntity) {
             finishEntity = (UserWishBean.DataEntity.FinishEntity) item;
        }
        // Both the text and the state icon are wired to the adapter's item-child click handling,
        // so taps on either reach its child click callback.
        helper.setOnClickListener(R.id.tv_plan,new OnItemChildClickListener());
        helper.setOnClickListener(R.id.img_state,new OnItemChildClickListener());
        // type is fixed for the adapter's lifetime, so every row of one adapter gets the same
        // style and recycled views never mix the two looks.
        if (type==unFinish){
            helper.setText(R.id.tv_plan,unfinishedEntity.getWish());
        }else if (type==finish){
            TextView textView=helper.getView(R.id.tv_plan);
            textView.setTextColor(mContext.getResources().getColor(R.color.doint_text_gray));
            // setFlags replaces the paint flags with the strike-through flag.
            textView.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
            textView.setText(finishEntity.getWish());
            helper.setImageDrawable(R.id.img_state,mContext.getResources().getDrawable(R.drawable.xuanzhong_a));
        }
    }
}
