/*
 * Assigns SendEmailFragment's two bound views in the constructor, and findRequiredViewAsType fails
 * if either id is missing or has the wrong type. unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package bm.fenghuo.ui.fragment;

import android.widget.ImageButton;

import bm.fenghuo.R;
import bm.fenghuo.view.gallery.Gallery;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SendEmailFragment_ViewBinding<T extends SendEmailFragment> implements Unbinder {
  protected T target;

  public SendEmailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.gelleryEmail = finder.findRequiredViewAsType(source, R.id.gellery_email, "field 'gelleryEmail'", Gallery.class);
    target.imgButAdd = finder.findRequiredViewAsType(source, R.id.img_but_add, "field 'imgButAdd'", ImageButton.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gelleryEmail = null;
    target.imgButAdd = null;

    this.target = null;
  }
}
