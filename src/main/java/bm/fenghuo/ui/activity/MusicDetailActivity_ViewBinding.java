/*
 * Binds the seven views of the music detail screen to a MusicDetailActivity and wires three of
 * them to its onClick. For each clickable view, the constructor finds the view once, casts it into
 * its field, keeps it in a private field, and attaches a listener that forwards to target.onClick.
 * The four edit texts are only looked up. unbind nulls the target's fields, detaches the three
 * listeners through the kept views, then clears target, so it can succeed only once.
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

public class MusicDetailActivity_ViewBinding<T extends MusicDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps a clickable view, so unbind can still remove its listener
   * after the target's own field is nulled.
   */
  private View view2131558823;

  private View view2131559150;

  private View view2131559151;

  public MusicDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One lookup serves both the field cast and the listener, so each clickable view is found only
    // once.
    View view;
    view = finder.findRequiredView(source, R.id.back_music_detail, "field 'backMusicDetail' and method 'onClick'");
    target.backMusicDetail = finder.castView(view, R.id.back_music_detail, "field 'backMusicDetail'", ImageView.class);
    view2131558823 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while the previous one is
    // still being handled; otherwise it calls doClick, which forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_delete_music_detail, "field 'helpDeleteMusicDetail' and method 'onClick'");
    target.helpDeleteMusicDetail = finder.castView(view, R.id.help_delete_music_detail, "field 'helpDeleteMusicDetail'", TextView.class);
    view2131559150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.help_music_detail, "field 'helpMusicDetail' and method 'onClick'");
    target.helpMusicDetail = finder.castView(view, R.id.help_music_detail, "field 'helpMusicDetail'", TextView.class);
    view2131559151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtMusicName = finder.findRequiredViewAsType(source, R.id.edt_music_name, "field 'edtMusicName'", EditText.class);
    target.edtSingerName = finder.findRequiredViewAsType(source, R.id.edt_singer_name, "field 'edtSingerName'", EditText.class);
    target.edtCd = finder.findRequiredViewAsType(source, R.id.edt_cd, "field 'edtCd'", EditText.class);
    target.edtBeizhu = finder.findRequiredViewAsType(source, R.id.edt_beizhu, "field 'edtBeizhu'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backMusicDetail = null;
    target.helpDeleteMusicDetail = null;
    target.helpMusicDetail = null;
    target.edtMusicName = null;
    target.edtSingerName = null;
    target.edtCd = null;
    target.edtBeizhu = null;

    // Listeners are removed through the kept views, not the target's fields, which were nulled
    // just above.
    view2131558823.setOnClickListener(null);
    view2131558823 = null;
    view2131559150.setOnClickListener(null);
    view2131559150 = null;
    view2131559151.setOnClickListener(null);
    view2131559151 = null;

    this.target = null;
  }
}
