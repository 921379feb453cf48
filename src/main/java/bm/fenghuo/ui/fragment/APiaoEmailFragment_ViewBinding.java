/*
 * Wires APiaoEmailFragment's add-email button into the target field, and unbind clears it once.
 */
package bm.fenghuo.ui.fragment;

import android.widget.ImageButton;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class APiaoEmailFragment_ViewBinding<T extends APiaoEmailFragment> implements Unbinder {
  protected T target;

  public APiaoEmailFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at once if the layout lacks img_add_email; no click handler is attached here.
    target.imgAddEmail = finder.findRequiredViewAsType(source, R.id.img_add_email, "field 'imgAddEmail'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAddEmail = null;

    this.target = null;
  }
}
