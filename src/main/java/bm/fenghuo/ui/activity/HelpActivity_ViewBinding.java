/*
 * Finds each of HelpActivity's views by id, casts it into the matching field, and routes clicks on
 * back, delete and save to the activity's onClick. The three clickable views are kept so unbind
 * can detach their listeners. Unbind nulls every bound field and the target, so a second call
 * throws.
 */
package bm.fenghuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the activity's field is cleared separately.
   */
  private View backHelpView;

  private View helpDeleteView;

  private View helpSaveView;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in its message.
    view = finder.findRequiredView(source, R.id.back_help, "field 'backHelp' and method 'onClick'");
    target.backHelp = finder.castView(view, R.id.back_help, "field 'backHelp'", ImageView.class);
    backHelpView = view;
    // DebouncingOnClickListener suppresses a second click in the same frame, so a quick double tap
    // on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_delete, "field 'helpDelete' and method 'onClick'");
    target.helpDelete = finder.castView(view, R.id.help_delete, "field 'helpDelete'", TextView.class);
    helpDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_save, "field 'helpSave' and method 'onClick'");
    target.helpSave = finder.castView(view, R.id.help_save, "field 'helpSave'", TextView.class);
    helpSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Edit fields are bound but get no listener, so no View reference is stored for them.
    target.addHelpName = finder.findRequiredViewAsType(source, R.id.add_help_name, "field 'addHelpName'", EditText.class);
    target.addHelpQq = finder.findRequiredViewAsType(source, R.id.add_help_qq, "field 'addHelpQq'", EditText.class);
    target.addHelpPhone = finder.findRequiredViewAsType(source, R.id.add_help_phone, "field 'addHelpPhone'", EditText.class);
    target.addHelpEmail = finder.findRequiredViewAsType(source, R.id.add_help_email, "field 'addHelpEmail'", EditText.class);
    target.addHelpWeixin = finder.findRequiredViewAsType(source, R.id.add_Help_weixin, "field 'addHelpWeixin'", EditText.class);
    target.addHelpMsg = finder.findRequiredViewAsType(source, R.id.add_help_msg, "field 'addHelpMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this makes a repeated call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backHelp = null;
    target.helpDelete = null;
    target.helpSave = null;
    target.addHelpName = null;
    target.addHelpQq = null;
    target.addHelpPhone = null;
    target.addHelpEmail = null;
    target.addHelpWeixin = null;
    target.addHelpMsg = null;

    backHelpView.setOnClickListener(null);
    backHelpView = null;
    helpDeleteView.setOnClickListener(null);
    helpDeleteView = null;
    helpSaveView.setOnClickListener(null);
    helpSaveView = null;

    this.target = null;
  }
}
