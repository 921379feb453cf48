/*
 * Looks up the back image, the save text, the clear text and the email input in the source and
 * assigns them to the activity's fields; findRequiredViewAsType fails if any view is missing or
 * has another type. No click handlers are attached here, because the activity sets its own
 * listeners in setListener.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class EmailActivity_ViewBinding<T extends EmailActivity> implements Unbinder {
  protected T target;

  public EmailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.result = finder.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
  }

  /**
   * Nulls all four fields and drops the target; a second call finds target null and throws, so
   * each binding can be unbound once.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSave = null;
    target.result = null;
    target.etEmail = null;

    this.target = null;
  }
}
