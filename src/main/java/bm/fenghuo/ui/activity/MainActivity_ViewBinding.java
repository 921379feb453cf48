/*
 * Binds twenty-one views of the main screen's layout to fields of a MainActivity and clears those
 * fields again on unbind. The constructor looks up each view in source through the Finder by
 * resource ID and assigns it straight to the target's field. Those fields must therefore be
 * non-private, and every ID must exist in the layout. unbind nulls the same set of fields and then
 * drops the target, so a second unbind throws.
 */
package bm.fenghuo.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.view.ChangeColorIconWithText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeat
   * call is detected.
   */
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is a required one. Butter Knife throws an exception naming the quoted field
    // when the ID is absent from source or the view is of another class, so binding either
    // completes or aborts during construction.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.draerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.left_mrecyclerview = finder.findRequiredViewAsType(source, R.id.left_menu, "field 'left_mrecyclerview'", RecyclerView.class);
    target.toolbar_head = finder.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolbar_head'", Toolbar.class);
    target.find = finder.findRequiredViewAsType(source, R.id.find, "field 'find'", ChangeColorIconWithText.class);
    target.party = finder.findRequiredViewAsType(source, R.id.party, "field 'party'", ChangeColorIconWithText.class);
    target.doing = finder.findRequiredViewAsType(source, R.id.doing, "field 'doing'", ChangeColorIconWithText.class);
    target.me = finder.findRequiredViewAsType(source, R.id.me, "field 'me'", ChangeColorIconWithText.class);
    target.show = finder.findRequiredViewAsType(source, R.id.show, "field 'show'", ChangeColorIconWithText.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    target.fragment = finder.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Only this lookup passes no target class, so the view is assigned as returned, without the
    // typed cast the other lookups get.
    target.lift_menu = finder.findRequiredView(source, R.id.lift_menu, "field 'lift_menu'");
    target.yearWel = finder.findRequiredViewAsType(source, R.id.year_wel, "field 'yearWel'", TextView.class);
    target.dayWel = finder.findRequiredViewAsType(source, R.id.day_wel, "field 'dayWel'", TextView.class);
    target.hourWel = finder.findRequiredViewAsType(source, R.id.hour_wel, "field 'hourWel'", TextView.class);
    target.minWel = finder.findRequiredViewAsType(source, R.id.min_wel, "field 'minWel'", TextView.class);
    target.secondWel = finder.findRequiredViewAsType(source, R.id.second_wel, "field 'secondWel'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    target.imgHeadNotify = finder.findRequiredViewAsType(source, R.id.img_head_notify, "field 'imgHeadNotify'", ImageView.class);
    target.tvHeadRight = finder.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be released with the layout. This list must match the
    // constructor's, or a bound view stays referenced.
    target.drawerLayout = null;
    target.left_mrecyclerview = null;
    target.toolbar_head = null;
    target.find = null;
    target.party = null;
    target.doing = null;
    target.me = null;
    target.show = null;
    target.tab = null;
    target.fragment = null;
    target.back = null;
    target.iv_back = null;
    target.lift_menu = null;
    target.yearWel = null;
    target.dayWel = null;
    target.hourWel = null;
    target.minWel = null;
    target.secondWel = null;
    target.time = null;
    target.imgHeadNotify = null;
    target.tvHeadRight = null;

    // Clearing target last arms the guard above for any later call.
    this.target = null;
  }
}
