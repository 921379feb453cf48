/*
 * Creates the NewsDetailsActivity_ViewBinding that fills the activity's bound text views from the
 * given source.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsDetailsActivity_ViewBinder implements ViewBinder<NewsDetailsActivity> {
  @Override public Unbinder bind(Finder finder, NewsDetailsActivity target, Object source) {
    return new NewsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
