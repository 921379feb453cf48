/*
 * Creates a PersonActivity_ViewBinding for the given activity, so both binding and unbinding of
 * PersonActivity go through that class.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonActivity_ViewBinder implements ViewBinder<PersonActivity> {
  @Override public Unbinder bind(Finder finder, PersonActivity target, Object source) {
    return new PersonActivity_ViewBinding<>(target, finder, source);
  }
}
