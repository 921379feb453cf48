/*
 * Butter Knife binder for PictureAdapter's view holder; bind passes the holder and view source to
 * a new binding, which is returned as the Unbinder.
 */
package bm.fenghuo.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PictureAdapter$PictureViewHolder_ViewBinder implements ViewBinder<PictureAdapter.PictureViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PictureAdapter.PictureViewHolder target, Object source) {
    return new PictureAdapter$PictureViewHolder_ViewBinding<>(target, finder, source);
  }
}
