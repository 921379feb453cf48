/*
 * Binds FindStyleActivity's views for ButterKnife. The constructor looks up the back button, the
 * style RecyclerView and the Gallery in source, stores them in the activity's fields, and routes
 * back-button clicks to target.onClick(). unbind() undoes each step. The back view is kept here so
 * its listener can be removed later, and target is nulled last so that a second unbind() throws.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.view.gallery.Gallery;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class FindStyleActivity_ViewBinding<T extends FindStyleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the click listener. The activity's own field is nulled
   * separately.
   */
  private View backMusicView;

  public FindStyleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failed lookup reports both uses
    // of this id.
    view = finder.findRequiredView(source, R.id.back_music, "field 'backMusic' and method 'onClick'");
    target.backMusic = finder.castView(view, R.id.back_music, "field 'backMusic'", ImageView.class);
    backMusicView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.styleDetailClass = finder.findRequiredViewAsType(source, R.id.style_detail_class, "field 'styleDetailClass'", RecyclerView.class);
    target.gelleryStyle = finder.findRequiredViewAsType(source, R.id.gellery_style, "field 'gelleryStyle'", Gallery.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target at the end of this method turns a second call into this exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backMusic = null;
    target.styleDetailClass = null;
    target.gelleryStyle = null;

    backMusicView.setOnClickListener(null);
    backMusicView = null;

    this.target = null;
  }
}
