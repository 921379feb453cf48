/*
 * Assigns the three annotated view fields of UserFeedBackActivity by id in the constructor, then
 * sets them back to null on unbind.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class UserFeedBackActivity_ViewBinding<T extends UserFeedBackActivity> implements Unbinder {
  protected T target;

  public UserFeedBackActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.bt_submit = finder.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", TextView.class);
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.bt_submit = null;
    target.edtContent = null;

    this.target = null;
  }
}
