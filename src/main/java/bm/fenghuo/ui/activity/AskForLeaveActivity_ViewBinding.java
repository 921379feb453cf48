/*
 * Looks up each required view of AskForLeaveActivity from the given source and stores it in the
 * matching field. No listeners are attached here, because the activity sets its own in
 * setListener. unbind nulls every field and then the target, so a second call throws
 * IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AskForLeaveActivity_ViewBinding<T extends AskForLeaveActivity> implements Unbinder {
  protected T target;

  public AskForLeaveActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.cb_off = finder.findRequiredViewAsType(source, R.id.cb_off, "field 'cb_off'", CheckBox.class);
    target.il_hide = finder.findRequiredViewAsType(source, R.id.il_hide, "field 'il_hide'", LinearLayout.class);
    target.bt_save = finder.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", Button.class);
    target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.edtDay = finder.findRequiredViewAsType(source, R.id.edt_day, "field 'edtDay'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat call, since the first unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.cb_off = null;
    target.il_hide = null;
    target.bt_save = null;
    target.tvNews = null;
    target.edtDay = null;

    this.target = null;
  }
}
