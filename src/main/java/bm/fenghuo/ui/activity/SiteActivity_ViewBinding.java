/*
 * Fills the settings screen's six view fields from the layout and nulls them on unbind. unbind
 * also drops the target, so it can run only once.
 */
package bm.fenghuo.ui.activity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SiteActivity_ViewBinding<T extends SiteActivity> implements Unbinder {
  protected T target;

  public SiteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another class.
    target.rlNews = finder.findRequiredViewAsType(source, R.id.rl_news, "field 'rlNews'", RelativeLayout.class);
    target.rlMe = finder.findRequiredViewAsType(source, R.id.rl_me, "field 'rlMe'", RelativeLayout.class);
    target.rlProtocol = finder.findRequiredViewAsType(source, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.rlOutLogin = finder.findRequiredViewAsType(source, R.id.rl_out_login, "field 'rlOutLogin'", RelativeLayout.class);
    target.cb_off = finder.findRequiredViewAsType(source, R.id.cb_off, "field 'cb_off'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlNews = null;
    target.rlMe = null;
    target.rlProtocol = null;
    target.mBack = null;
    target.rlOutLogin = null;
    target.cb_off = null;

    this.target = null;
  }
}
