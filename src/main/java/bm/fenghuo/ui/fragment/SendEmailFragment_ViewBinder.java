/*
 * ButterKnife factory whose bind creates a SendEmailFragment_ViewBinding, which assigns the
 * fragment's views straight away.
 */
package bm.fenghuo.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendEmailFragment_ViewBinder implements ViewBinder<SendEmailFragment> {
  @Override
  public Unbinder bind(Finder finder, SendEmailFragment target, Object source) {
    return new SendEmailFragment_ViewBinding<>(target, finder, source);
  }
}
