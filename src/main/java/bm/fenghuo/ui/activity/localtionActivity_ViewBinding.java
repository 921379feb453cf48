/*
 * The constructor looks up the back and tvBirthday views in source and assigns them to the
 * activity. unbind clears both fields and drops the target reference. Because the reference is
 * dropped, a second unbind finds target null and throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class localtionActivity_ViewBinding<T extends localtionActivity>
    implements Unbinder {
  protected T target;

  public localtionActivity_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;
    // A required lookup fails if the id is absent or the view is not of the requested type.
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday,"field 'tvBirthday'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.back = null;
    target.tvBirthday=null;
    this.target = null;
  }
}
