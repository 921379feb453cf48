/*
 * Fills history rows with the party name and a date cut from cdate. Rows whose status is "2" get a
 * colored tag before the name, built from HTML. Only the title view is registered for item-child
 * clicks.
 */
package bm.fenghuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.bean.HistoryPartyBean;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public class FootprintAdapter   extends BGARecyclerViewAdapter<HistoryPartyBean.DataEntity> {
    public FootprintAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.footprint_adapter);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        viewHolderHelper.setItemChildClickListener(R.id.tv_title);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, HistoryPartyBean.DataEntity dataEntity) {
        // cdate must contain a space. The date is the part before the first space with dashes
        // turned into slashes, so "a-b-c d" shows as "a/b/c". Without a space, indexOf returns -1
        // and substring throws.
        String s= dataEntity.cdate.substring(0,dataEntity.cdate.indexOf(" "));
        String date=s.replace("-","/");
        bgaViewHolderHelper.setText(R.id.tv_title,dataEntity.party_name).setText(R.id.tv_date,date);
        TextView textView=bgaViewHolderHelper.getView(R.id.tv_title);
        if (dataEntity.status.equals("2")){
            //状态为2时标记为偷偷保存
            String text="[<font color=\'#19a598\'>偷偷保存</font>]";
            // Html.fromHtml turns the font tag into a color span, and this text overwrites the
            // plain title set a few lines above.
            Spanned spanned=Html.fromHtml(text+dataEntity.party_name);
            textView.setText(spanned);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            // The else branch sets the plain name again because this view may be a recycled row
            // that still holds a tagged title.
            textView.setText(dataEntity.party_name);
        }
    }
}
