/*
 * Shows PhotoInfo items as picture tiles in a RecyclerView, loading each with Glide from its path
 * or, if the path is empty, from its photo id. Each tile has a delete mark, which is hidden on the
 * add-picture tile, or on every tile when isshow is false. Taps on the picture or the mark pass
 * the tile's PhotoInfo to the Callback, if one is set. setData and setIsshow redraw all rows.
 */
package bm.fenghuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bm.fenghuo.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.Collections;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until data is given; lists passed in later are held
     * by reference.
     */
    private List<PhotoInfo> PictureList = Collections.emptyList();
    private Callback callback;
    //是否显示X号
    private boolean isshow=true;


    public PictureAdapter() {

    }

    /**
     * Unlike setData, this does not call notifyDataSetChanged.
     */
    public PictureAdapter(List<PhotoInfo> data) {
        PictureList = data;
    }


    public void setData(List<PhotoInfo> data) {
        PictureList = data;
        notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public PictureAdapter.PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);

        final PictureViewHolder viewHolder = new PictureAdapter.PictureViewHolder(itemView);
        // Listeners are set once per holder and read holder.picture at tap time, so they report
        // the item the holder last bound; with no callback, taps do nothing.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onItemClick(viewHolder.picture);
                }
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDeleteImage(viewHolder.picture);
                }
            }
        });
        return viewHolder;
    }

    public void setIsshow(Boolean flag){
        this.isshow=flag;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PictureAdapter.PictureViewHolder holder, int position) {
        holder.picture = PictureList.get(position);
        Context context = holder.image.getContext();
        if (isshow) {
            // The add-picture tile is the one whose photo id equals the add-icon drawable id; it
            // never shows a delete mark.
            if (  this.PictureList.get(position).getPhotoId() == R.drawable.common_icon_add_picture) {
                holder.delete.setVisibility(View.GONE);
            } else {
                holder.delete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.delete.setVisibility(View.GONE);
        }


        String path = holder.picture.getPhotoPath();
        // Example: an item with an empty path and a drawable id as photo id loads that drawable; a
        // non-empty path is loaded instead of the id.
        Glide.with(context)
                .load(TextUtils.isEmpty(path) ? holder.picture.getPhotoId() : path)
                .dontTransform()
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);

    }


    @Override
    public int getItemCount() {
        return PictureList.size();
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public PhotoInfo picture;
        @BindView(R.id.pic_to_upload)
        public ImageView image;
        @BindView(R.id.delete)
        public ImageView delete;

        public PictureViewHolder(View itemView) {
            super(itemView);
            // Fills image and delete from itemView; onCreateViewHolder needs both set before it
            // attaches listeners.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Callback {
        void onItemClick(PhotoInfo pictureBean);

        void onDeleteImage(PhotoInfo pictureBean);
    }
}
