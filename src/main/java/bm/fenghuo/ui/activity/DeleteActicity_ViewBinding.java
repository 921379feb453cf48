/*
 * Looks up the no button, the yes button and the cancel text in the source and assigns them to the
 * activity's fields; findRequiredViewAsType fails if any of them is missing or has another type.
 */
package bm.fenghuo.ui.activity;

import android.widget.Button;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class DeleteActicity_ViewBinding<T extends DeleteActicity> implements Unbinder {
  protected T target;

  public DeleteActicity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnNo = finder.findRequiredViewAsType(source, R.id.btn_no, "field 'btnNo'", Button.class);
    target.btnYes = finder.findRequiredViewAsType(source, R.id.btn_yes, "field 'btnYes'", Button.class);
    target.tvCancle = finder.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  /**
   * Clears the three fields and drops the target; because target is then null, a second call
   * throws instead of running again.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNo = null;
    target.btnYes = null;
    target.tvCancle = null;

    this.target = null;
  }
}
