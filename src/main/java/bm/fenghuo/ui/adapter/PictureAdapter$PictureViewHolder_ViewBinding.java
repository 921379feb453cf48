/*
 * Fills a PictureAdapter holder's two image views by id when built, and sets them back to null on
 * unbind.
 */
package bm.fenghuo.ui.adapter;

import android.widget.ImageView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class PictureAdapter$PictureViewHolder_ViewBinding<T extends PictureAdapter.PictureViewHolder>
    implements Unbinder {
  protected T target;

  public PictureAdapter$PictureViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or is not an ImageView; the quoted field
    // name goes into that error.
    target.image = finder.findRequiredViewAsType(source, R.id.pic_to_upload, "field 'image'", ImageView.class);
    target.delete = finder.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.delete = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}
