/*
 * Fills the signature screen's four view fields from the layout and nulls them on unbind. A second
 * unbind throws because target is already cleared.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SignatureActivity_ViewBinding<T extends SignatureActivity> implements Unbinder {
  protected T target;

  public SignatureActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another class.
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tvSave = finder.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etSignature = finder.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    target.result = finder.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.tvSave = null;
    target.etSignature = null;
    target.result = null;

    this.target = null;
  }
}
