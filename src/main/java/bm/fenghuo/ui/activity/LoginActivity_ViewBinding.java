/*
 * Binds the LoginActivity views to the activity's fields, attaches a debounced listener that calls
 * back() to iv_back, and undoes both in unbind. A second unbind throws.
 */
package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvSubmit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvForgetPwd = finder.findRequiredViewAsType(source, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    // iv_back is both a field and a click target, so it is found once, cast for the field, and
    // kept in ivBackView for later removal of the listener.
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'back'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.etZh = finder.findRequiredViewAsType(source, R.id.et_zh, "field 'etZh'", EditText.class);
    target.etZh2 = finder.findRequiredViewAsType(source, R.id.et_zh2, "field 'etZh2'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSubmit = null;
    target.tvForgetPwd = null;
    target.mBack = null;
    target.etZh = null;
    target.etZh2 = null;

    // Detaching the listener releases its reference to the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
