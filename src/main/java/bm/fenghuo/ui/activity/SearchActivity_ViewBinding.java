/*
 * Fills SearchActivity's back button, four tab views and fragment container from the source, and
 * clears them again on unbind.
 */
package bm.fenghuo.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;

import bm.fenghuo.R;
import bm.fenghuo.view.ChangeColorIconWithText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and fails with the quoted field name if the id is missing or the
    // view has another type.
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.find = finder.findRequiredViewAsType(source, R.id.find, "field 'find'", ChangeColorIconWithText.class);
    target.party = finder.findRequiredViewAsType(source, R.id.party, "field 'party'", ChangeColorIconWithText.class);
    target.doing = finder.findRequiredViewAsType(source, R.id.doing, "field 'doing'", ChangeColorIconWithText.class);
    target.me = finder.findRequiredViewAsType(source, R.id.me, "field 'me'", ChangeColorIconWithText.class);
    target.fragment = finder.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // If unbind is called twice, it fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All six fields are set to null, so the activity no longer holds the views.
    target.mBack = null;
    target.find = null;
    target.party = null;
    target.doing = null;
    target.me = null;
    target.fragment = null;

    this.target = null;
  }
}
