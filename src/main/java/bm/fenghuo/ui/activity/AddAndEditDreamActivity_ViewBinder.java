/*
 * Adapter ButterKnife calls to bind an AddAndEditDreamActivity; it returns a view binding that
 * fills and later clears its view fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAndEditDreamActivity_ViewBinder implements ViewBinder<AddAndEditDreamActivity> {
  @Override public Unbinder bind(Finder finder, AddAndEditDreamActivity target, Object source) {
    return new AddAndEditDreamActivity_ViewBinding<>(target, finder, source);
  }
}
