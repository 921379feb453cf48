/*
 * Binds the four views of the comment screen to the activity's fields and attaches click handlers
 * to the back and save views that forward to the activity's onClick. A missing view or one of the
 * wrong type fails at lookup. The two clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CommentWriteActivity_ViewBinding<T extends CommentWriteActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131558744;

  /**
   * Holds the save view so unbind can remove its click listener.
   */
  private View view2131558747;

  public CommentWriteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // handler; the description names both uses for the lookup's error message.
    view = finder.findRequiredView(source, R.id.back_comment_write, "field 'backCommentWrite' and method 'onClick'");
    target.backCommentWrite = finder.castView(view, R.id.back_comment_write, "field 'backCommentWrite'", ImageView.class);
    view2131558744 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which keeps a
    // double tap on save from sending the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentEditContent = finder.findRequiredViewAsType(source, R.id.comment_edit_content, "field 'commentEditContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.write_save, "field 'writeSave' and method 'onClick'");
    target.writeSave = finder.castView(view, R.id.write_save, "field 'writeSave'", TextView.class);
    view2131558747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commentEdit = finder.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", LinearLayout.class);
  }

  /**
   * Nulls every field and detaches both click listeners so the views no longer call into the
   * activity; a second call finds target null and throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backCommentWrite = null;
    target.commentEditContent = null;
    target.writeSave = null;
    target.commentEdit = null;

    view2131558744.setOnClickListener(null);
    view2131558744 = null;
    view2131558747.setOnClickListener(null);
    view2131558747 = null;

    this.target = null;
  }
}
