/*
 * Butter Knife entry point for NewRegistrationAcitivity: bind creates the
 * NewRegistrationAcitivity_ViewBinding that fills the fields, and returns it as the Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewRegistrationAcitivity_ViewBinder implements ViewBinder<NewRegistrationAcitivity> {
  @Override
  public Unbinder bind(Finder finder, NewRegistrationAcitivity target, Object source) {
    return new NewRegistrationAcitivity_ViewBinding<>(target, finder, source);
  }
}
