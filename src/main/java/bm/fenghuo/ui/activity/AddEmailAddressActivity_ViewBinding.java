/*
 * Looks up each required view of AddEmailAddressActivity in the given source and assigns it to the
 * matching activity field. The target is kept so that unbind can null those same fields later. No
 * click listeners are attached here, because the activity registers them itself in setListener.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddEmailAddressActivity_ViewBinding<T extends AddEmailAddressActivity> implements Unbinder {
  protected T target;

  public AddEmailAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when a required view cannot be
    // found.
    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtEmailAddress = finder.findRequiredViewAsType(source, R.id.edt_email_address, "field 'edtEmailAddress'", EditText.class);
    target.tvEmailDelete = finder.findRequiredViewAsType(source, R.id.tv_email_delete, "field 'tvEmailDelete'", TextView.class);
    target.tvEmailSave = finder.findRequiredViewAsType(source, R.id.tv_email_save, "field 'tvEmailSave'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: the first call sets target to null, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.edtName = null;
    target.edtEmailAddress = null;
    target.tvEmailDelete = null;
    target.tvEmailSave = null;

    this.target = null;
  }
}
