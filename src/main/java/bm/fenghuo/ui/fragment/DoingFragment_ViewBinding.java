/*
 * Fills the fragment's ten annotated view fields by finding each id in the source and checking its
 * type, and clears those fields again on unbind. The binding keeps its target so that unbind knows
 * which fragment to reset, and it allows exactly one unbind.
 */
package bm.fenghuo.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class DoingFragment_ViewBinding<T extends DoingFragment> implements Unbinder {
  protected T target;

  public DoingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.imgPerson = finder.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    target.recycUnfinished = finder.findRequiredViewAsType(source, R.id.recyc_unfinished, "field 'recycUnfinished'", RecyclerView.class);
    target.imgButAdd = finder.findRequiredViewAsType(source, R.id.img_but_add, "field 'imgButAdd'", ImageButton.class);
    target.recycFinish = finder.findRequiredViewAsType(source, R.id.recyc_finish, "field 'recycFinish'", RecyclerView.class);
    target.tvYear = finder.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMin = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPerson = null;
    target.recycUnfinished = null;
    target.imgButAdd = null;
    target.recycFinish = null;
    target.tvYear = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMin = null;
    target.tvSecond = null;

    // Dropping the reference is what makes any later unbind call fail the check above.
    this.target = null;
  }
}
