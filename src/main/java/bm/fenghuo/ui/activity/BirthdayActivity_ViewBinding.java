/*
 * Looks up the back image and the birthday text view in the source and assigns them to the
 * activity's fields; findRequiredViewAsType fails if either view is missing or has another type.
 */
package bm.fenghuo.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class BirthdayActivity_ViewBinding<T extends BirthdayActivity> implements Unbinder {
  protected T target;

  public BirthdayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
  }

  /**
   * Clears both fields and drops the target; a second call finds target null and throws, so each
   * binding can be unbound only once.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.tvBirthday = null;

    this.target = null;
  }
}
