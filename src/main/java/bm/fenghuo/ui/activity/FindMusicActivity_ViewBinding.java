package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

/**
 * Wires FindMusicActivity's views for it. The constructor looks up the back button and four text
 * fields in source and stores them into the target's fields. It routes back-button clicks to
 * target.onClick. unbind undoes all of this exactly once; a second call throws.
 */
public class FindMusicActivity_ViewBinding<T extends FindMusicActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button itself so unbind can detach its click listener after the target's field
   * is cleared.
   */
  private View view2131558823;

  public FindMusicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the layout lacks this id, so renaming the view in XML
    // breaks the screen here.
    view = finder.findRequiredView(source, R.id.back_music_detail, "field 'backMusicDetail' and method 'onClick'");
    target.backMusicDetail = finder.castView(view, R.id.back_music_detail, "field 'backMusicDetail'", ImageView.class);
    view2131558823 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.author = finder.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.cd = finder.findRequiredViewAsType(source, R.id.cd, "field 'cd'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backMusicDetail = null;
    target.name = null;
    target.author = null;
    target.cd = null;
    target.info = null;

    // Removing the listener drops its reference to target, so the activity can be collected after
    // unbinding.
    view2131558823.setOnClickListener(null);
    view2131558823 = null;

    this.target = null;
  }
}
