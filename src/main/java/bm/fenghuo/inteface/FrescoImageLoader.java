package bm.fenghuo.inteface;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.bumptech.glide.Glide;

/**
 * 相册图片加载: loads a picker image, a local path or a URL, with Glide bound to the context given
 * here. The default drawable shows while loading and when loading fails.
 */
public class FrescoImageLoader implements ImageLoader {
    private Context context;

    public FrescoImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        Glide.with(context)
                .load(path)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageView);
    }
}
