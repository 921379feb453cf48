/*
 * Fills news rows with a title and a date trimmed from cdate. Unread items (is_read "2") get a
 * colored "[未读]" tag before the title, built from HTML. No child views are registered for clicks.
 */
package bm.fenghuo.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.bean.GetNewsListBean;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

public class NewsAdapter extends BGARecyclerViewAdapter<GetNewsListBean.InfoEntity> {
    public NewsAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.news_adapter);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {

    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, GetNewsListBean.InfoEntity infoEntity) {
        // As in FootprintAdapter, cdate must contain a space: the date part before it is kept and
        // its dashes become slashes.
        String s= infoEntity.cdate.substring(0,infoEntity.cdate.indexOf(" "));
        String date=s.replace("-","/");
        bgaViewHolderHelper.setText(R.id.tv_title,infoEntity.title).setText(R.id.tv_date,date);
        TextView textView=bgaViewHolderHelper.getView(R.id.tv_title);
        String is_read=infoEntity.is_read;
        // The raw is_read value is written to the debug log for every bound row.
        Log.d("NewsAdapter",is_read);
        if (is_read.equals("2")){
            String text= "<font color=\'#19a598\'>[未读]</font>";
            // The tagged text replaces the plain title set above, and the else branch resets it
            // for recycled rows that were once unread.
            Spanned spanned=Html.fromHtml(text+infoEntity.title);
            textView.setText(spanned);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            textView.setText(infoEntity.title);
        }
    }
}
