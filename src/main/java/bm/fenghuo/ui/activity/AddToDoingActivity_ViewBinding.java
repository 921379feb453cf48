/*
 * Finds each required view of AddToDoingActivity and stores it in the activity's matching field.
 * The back, delete and save views also get a DebouncingOnClickListener that forwards to the
 * activity's onClick. Those three views are kept in private fields too, so unbind can remove their
 * listeners after it has nulled the activity's fields. unbind can run only once; a second call
 * throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class AddToDoingActivity_ViewBinding<T extends AddToDoingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button's view so unbind can detach its listener; the next two fields do the
   * same for the delete and save views.
   */
  private View view2131558795;

  private View view2131558798;

  private View view2131558799;

  public AddToDoingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the plain View is needed both to set the listener and to be stored.
    view = finder.findRequiredView(source, R.id.back_doing, "field 'backDoing' and method 'onClick'");
    target.backDoing = finder.castView(view, R.id.back_doing, "field 'backDoing'", ImageView.class);
    view2131558795 = view;
    // The debouncing listener filters out rapid repeated clicks before it forwards the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partyDoingEdit = finder.findRequiredViewAsType(source, R.id.party_doing_edit, "field 'partyDoingEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.doing_delete, "field 'doingDelete' and method 'onClick'");
    target.doingDelete = finder.castView(view, R.id.doing_delete, "field 'doingDelete'", TextView.class);
    view2131558798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doing_save, "field 'doingSave' and method 'onClick'");
    target.doingSave = finder.castView(view, R.id.doing_save, "field 'doingSave'", TextView.class);
    view2131558799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutDoing = finder.findRequiredViewAsType(source, R.id.layout_doing, "field 'layoutDoing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backDoing = null;
    target.partyDoingEdit = null;
    target.doingDelete = null;
    target.doingSave = null;
    target.layoutDoing = null;

    // Listeners are removed through the stored views, because the activity's own fields are
    // already null at this point.
    view2131558795.setOnClickListener(null);
    view2131558795 = null;
    view2131558798.setOnClickListener(null);
    view2131558798 = null;
    view2131558799.setOnClickListener(null);
    view2131558799 = null;

    this.target = null;
  }
}
