/*
 * Creates the NicknameActivity_ViewBinding that assigns the activity's four bound views from the
 * given source.
 */
package bm.fenghuo.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NicknameActivity_ViewBinder implements ViewBinder<NicknameActivity> {
  @Override public Unbinder bind(Finder finder, NicknameActivity target, Object source) {
    return new NicknameActivity_ViewBinding<>(target, finder, source);
  }
}
