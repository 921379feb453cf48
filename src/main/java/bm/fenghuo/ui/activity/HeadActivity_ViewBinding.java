/*
 * Binds HeadActivity's two image views by id and labels a missing or mistyped view by its field
 * name. unbind clears both fields and the target, so a second unbind throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.ImageView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class HeadActivity_ViewBinding<T extends HeadActivity> implements Unbinder {
  protected T target;

  public HeadActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back_content = finder.findRequiredViewAsType(source, R.id.back_content, "field 'back_content'", ImageView.class);
    target.choosePhoto = finder.findRequiredViewAsType(source, R.id.choose_photo, "field 'choosePhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back_content = null;
    target.choosePhoto = null;

    this.target = null;
  }
}
