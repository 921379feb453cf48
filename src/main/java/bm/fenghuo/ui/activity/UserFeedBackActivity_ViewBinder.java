/*
 * ButterKnife entry point that creates a UserFeedBackActivity_ViewBinding, which finds the views
 * immediately and serves as the returned Unbinder.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserFeedBackActivity_ViewBinder implements ViewBinder<UserFeedBackActivity> {
  @Override public Unbinder bind(Finder finder, UserFeedBackActivity target, Object source) {
    return new UserFeedBackActivity_ViewBinding<>(target, finder, source);
  }
}
