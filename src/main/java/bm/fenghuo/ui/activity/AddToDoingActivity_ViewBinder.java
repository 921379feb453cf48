/*
 * Creates the binding object for AddToDoingActivity, which finds its views and attaches click
 * listeners; the returned Unbinder releases them.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddToDoingActivity_ViewBinder implements ViewBinder<AddToDoingActivity> {
  @Override
  public Unbinder bind(Finder finder, AddToDoingActivity target, Object source) {
    return new AddToDoingActivity_ViewBinding<>(target, finder, source);
  }
}
