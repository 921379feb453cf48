/*
 * Draws one banner page. createView builds a center-cropped ImageView, and UpdateUI later loads
 * that page's URL into it with Glide.
 */
package bm.fenghuo.Transformer;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import bm.fenghuo.R;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * One banner page: an ImageView filled from the page's image URL.
 */
public class LocalImageHolderView implements Holder<String> {
    /**
     * Set by createView and reused by UpdateUI, so UpdateUI must run after createView on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * The same placeholder shows while loading and after a failed or null URL, so a page is never
     * blank.
     */
    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context)
                .load(data)
                .placeholder(R.drawable.zhanweitu0)
                .error(R.drawable.zhanweitu0)
                .into(imageView);
    }
}
