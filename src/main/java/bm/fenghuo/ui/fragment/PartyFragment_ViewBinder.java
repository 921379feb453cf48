/*
 * Butter Knife binder for PartyFragment: bind returns a new PartyFragment_ViewBinding built from
 * the target, finder and source, which serves as its Unbinder.
 */
package bm.fenghuo.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartyFragment_ViewBinder implements ViewBinder<PartyFragment> {
  @Override
  public Unbinder bind(Finder finder, PartyFragment target, Object source) {
    return new PartyFragment_ViewBinding<>(target, finder, source);
  }
}
