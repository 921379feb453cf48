/*
 * Assigns NicknameActivity's four bound views by id and later clears them. Each lookup is required
 * and typed, so a missing id or a view of another class fails during construction. unbind nulls
 * every field and then the target reference. A second call therefore finds target null and throws
 * IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class NicknameActivity_ViewBinding<T extends NicknameActivity> implements Unbinder {
  protected T target;

  public NicknameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.result = finder.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.et_username = finder.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSave = null;
    target.result = null;
    target.et_username = null;

    this.target = null;
  }
}
