/*
 * Creates the binding object that wires AddEmailAddressActivity's views; the returned Unbinder
 * later clears those field references.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddEmailAddressActivity_ViewBinder implements ViewBinder<AddEmailAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, AddEmailAddressActivity target, Object source) {
    return new AddEmailAddressActivity_ViewBinding<>(target, finder, source);
  }
}
