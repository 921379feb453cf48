/*
 * Binds the login screen's two text views into the activity's fields by resource id, and clears
 * them again on unbind; a missing or wrongly typed view makes the constructor throw.
 */
package bm.fenghuo.ui.activity;

import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SplashLoginActivity_ViewBinding<T extends SplashLoginActivity> implements Unbinder {
  protected T target;

  public SplashLoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLogin = finder.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvRegistered = finder.findRequiredViewAsType(source, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLogin = null;
    target.tvRegistered = null;

    this.target = null;
  }
}
