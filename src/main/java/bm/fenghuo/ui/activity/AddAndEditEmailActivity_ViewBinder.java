/*
 * Adapter ButterKnife calls to bind an AddAndEditEmailActivity; it returns a view binding that
 * fills and later clears its view fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAndEditEmailActivity_ViewBinder implements ViewBinder<AddAndEditEmailActivity> {
  @Override public Unbinder bind(Finder finder, AddAndEditEmailActivity target, Object source) {
    return new AddAndEditEmailActivity_ViewBinding<>(target, finder, source);
  }
}
