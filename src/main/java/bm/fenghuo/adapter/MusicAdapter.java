/*
 * Lists songs by songname with filename below. Items whose checks flag is set get a light gray
 * background, and clicks on music_item go to the adapter's item-child click handling.
 */
package bm.fenghuo.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import bm.fenghuo.R;
import bm.fenghuo.resultBean.GetMusicListByKeyResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * main select music adapter
 */

public class MusicAdapter extends BaseQuickAdapter<GetMusicListByKeyResultBean.DataBean> {
    public MusicAdapter(int layoutResId) {
        // Passes null data, so rows come from data set on the adapter after construction.
        super(layoutResId,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMusicListByKeyResultBean.DataBean musicBean) {
        helper.setText(R.id.music_name,musicBean.getSongname())
                .setText(R.id.music_content,musicBean.getFilename())
                .setOnClickListener(R.id.music_item,new OnItemChildClickListener());
        LinearLayout linearLayout =  helper.getView(R.id.music_item);
        // Both branches set a color, so a recycled row never keeps the previous song's highlight.
        if(musicBean.getChecks()){
            linearLayout.setBackgroundColor(Color.parseColor("#EAEAEA"));
        }else {
            linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
