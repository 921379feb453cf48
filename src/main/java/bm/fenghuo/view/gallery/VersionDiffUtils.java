/*
 * Scales a view on one axis. On Honeycomb and later it sets the View scale property. On older
 * releases it runs a ScaleAnimation about the view's centre instead. A null view is ignored.
 */
package bm.fenghuo.view.gallery;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class VersionDiffUtils {

  public static void scaleX(View v, float scale){
    if(v == null) return;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
      v.setScaleX(scale);
    }
    else{
      // This fallback scales both axes by the same factor. Duration 0 applies it at once, and
      // fillAfter keeps it after the animation ends. Pivot 0.5/0.5 relative to self keeps the
      // centre fixed.
      ScaleAnimation animation = new ScaleAnimation(scale, scale, scale, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      animation.setDuration(0);
      animation.setFillAfter(true);
      v.startAnimation(animation);
    }
  }

  public static void scaleY(View v, float scale){
    if(v == null) return;
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
      v.setScaleY(scale);
    }
    else{
      ScaleAnimation animation = new ScaleAnimation(scale, scale, scale, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      animation.setDuration(0);
      animation.setFillAfter(true);
      v.startAnimation(animation);
    }
  }
}
