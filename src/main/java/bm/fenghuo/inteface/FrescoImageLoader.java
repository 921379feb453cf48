package bm.fenghuo.inteface;

import android.content.Context;

/**
 * Loads picker images as PicassoImageLoader does. The context is not kept: Glide binds to the
 * picker's activity.
 */
public class FrescoImageLoader extends PicassoImageLoader {

    public FrescoImageLoader(Context context) {
    }
}
