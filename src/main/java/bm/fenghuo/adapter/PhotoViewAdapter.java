/*
 * Feeds a pager of zoomable photos, one page per PhotoInfo. onCreateViewHolder inflates a page and
 * keeps its PhotoView in a holder. onBindViewHolder loads that item's photo path into the view
 * through Glide, with the default photo drawable shown while loading and on failure.
 */
package bm.fenghuo.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import bm.fenghuo.R;

import cn.finalteam.galleryfinal.adapter.ViewHolderRecyclingPagerAdapter;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.zoonview.PhotoView;
import cn.finalteam.toolsfinal.DeviceUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoViewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoViewAdapter.PreviewViewHolder,PhotoInfo> {
    private Activity mActivity;
    private DisplayMetrics mDisplayMetrics;
    public PhotoViewAdapter(Activity activity, List<PhotoInfo> dataList) {
        super(activity, dataList);
        mActivity = activity;
        mDisplayMetrics = DeviceUtils.getScreenPix(mActivity);

    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup container, int position) {
        // With a null parent, the inflater does not apply layout params from the item layout's
        // root to any container.
        View contentView = getLayoutInflater().inflate(R.layout.item_photoview_adapter,null);
        PreviewViewHolder holder = new PreviewViewHolder(contentView);
        holder.mImageView = (PhotoView)contentView.findViewById(R.id.photo_view);
        // Storing the holder as the view's tag lets code that has only the page view get back its
        // PhotoView.
        contentView.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        PhotoInfo item = getDatas().get(position);
        // A null item still leads to a load call into this view, with an empty path, instead of
        // skipping the bind.
        String imgurl = "";
        if(item!=null){
            imgurl = item.getPhotoPath();
        }
        Glide.with(mActivity)
                .load(imgurl)
                .placeholder(R.drawable.ic_gf_default_photo)
                .error(R.drawable.ic_gf_default_photo)
                .into(holder.mImageView);
    }

    /**
     * The constructor does not set mImageView; onCreateViewHolder fills it after inflating.
     */
    static class PreviewViewHolder extends ViewHolder {

        PhotoView mImageView;
        public PreviewViewHolder(View itemView) {
            super(itemView);
        }
    }
}
