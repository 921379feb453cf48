/*
 * Shows each video entry as a tile. Glide loads the entry's path into the image view, with a
 * default photo while loading and on failure. The select button shows a selected or unselected
 * picture depending on the entry's isCheck flag.
 */
package bm.fenghuo.adapter;

import android.media.MediaMetadataRetriever;
import android.widget.ImageButton;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.bean.VideoListBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoListBean> {
    //MediaMetadataRetriever 也是android内置的API，可以用来获取视频的一些基本信息（比如宽、高、持续时间等）。
    private MediaMetadataRetriever media = new MediaMetadataRetriever();

    public VideoListAdapter(int layoutResId, List<VideoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseView, VideoListBean videoList) {
        ImageView img = baseView.getView(R.id.img_item_image);

        Glide.with(mContext)
                .load(videoList.path)
                .placeholder(R.drawable.ic_gf_default_photo)
                .error(R.drawable.ic_gf_default_photo)
                .into(img);

        ImageButton imb_item_select = baseView.getView(R.id.imb_item_select);
        // Both branches set an image because tiles are reused. Without the else branch, a reused
        // tile would keep the selected picture from its previous entry.
        if (videoList.isCheck) {
            imb_item_select.setImageResource(R.drawable.pictures_selected);
        } else {
            imb_item_select.setImageResource(R.drawable.pictures_unselected);
        }

    }
}
