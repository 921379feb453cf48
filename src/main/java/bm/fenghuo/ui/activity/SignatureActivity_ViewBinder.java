/*
 * Gives ButterKnife a SignatureActivity_ViewBinding for the activity; the returned Unbinder clears
 * the bound fields.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SignatureActivity_ViewBinder implements ViewBinder<SignatureActivity> {
  @Override public Unbinder bind(Finder finder, SignatureActivity target, Object source) {
    return new SignatureActivity_ViewBinding<>(target, finder, source);
  }
}
