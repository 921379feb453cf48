/*
 * Binds IdealActivity's twelve views by id and attaches click listeners to five of them. The back
 * button calls the no-argument onClick. The voice line, voice delete, video thumbnail and video
 * delete views call onClick(View). Those five views are kept so unbind can remove their listeners.
 * Unbind nulls every bound field and the target, and a second call throws IllegalStateException.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class IdealActivity_ViewBinding<T extends IdealActivity> implements Unbinder {
  protected T target;

  private View backIdealView;

  private View yuyinLineView;

  private View yiyinDeleteView;

  private View videoShowView;

  private View videoDeleteView;

  public IdealActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Back is routed to onClick() with no argument, which only finishes the activity.
    view = finder.findRequiredView(source, R.id.back_ideal, "field 'backIdeal' and method 'onClick'");
    target.backIdeal = finder.castView(view, R.id.back_ideal, "field 'backIdeal'", ImageView.class);
    backIdealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Display-only views are found and cast in one call because no listener needs the raw View.
    target.liftEdit = finder.findRequiredViewAsType(source, R.id.lift_edit, "field 'liftEdit'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.idealContent = finder.findRequiredViewAsType(source, R.id.ideal_content, "field 'idealContent'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = finder.findRequiredView(source, R.id.yuyin_line, "field 'yuyinLine' and method 'onClick'");
    target.yuyinLine = finder.castView(view, R.id.yuyin_line, "field 'yuyinLine'", ImageView.class);
    yuyinLineView = view;
    // DebouncingOnClickListener suppresses a second click in the same frame, so a rapid double tap
    // on the voice line starts playback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yuyinTime = finder.findRequiredViewAsType(source, R.id.yuyin_time, "field 'yuyinTime'", TextView.class);
    // yiyin_delete is clickable and routed to onClick(View) in the same way as the voice line.
    view = finder.findRequiredView(source, R.id.yiyin_delete, "field 'yiyinDelete' and method 'onClick'");
    target.yiyinDelete = finder.castView(view, R.id.yiyin_delete, "field 'yiyinDelete'", ImageView.class);
    yiyinDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.video_show, "field 'videoShow' and method 'onClick'");
    target.videoShow = finder.castView(view, R.id.video_show, "field 'videoShow'", ImageView.class);
    videoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_delete, "field 'videoDelete' and method 'onClick'");
    target.videoDelete = finder.castView(view, R.id.video_delete, "field 'videoDelete'", ImageView.class);
    videoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partyVideo = finder.findRequiredViewAsType(source, R.id.party_video, "field 'partyVideo'", LinearLayout.class);
    // Only the RecyclerView is bound here; the activity attaches the layout manager and adapter
    // after binding.
    target.idealWritePhoto = finder.findRequiredViewAsType(source, R.id.ideal_write_photo, "field 'idealWritePhoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backIdeal = null;
    target.liftEdit = null;
    target.tv_time = null;
    target.idealContent = null;
    target.yuyinLine = null;
    target.yuyinTime = null;
    target.yiyinDelete = null;
    target.llYuyin = null;
    target.videoShow = null;
    target.videoDelete = null;
    target.partyVideo = null;
    target.idealWritePhoto = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // into the released target.
    backIdealView.setOnClickListener(null);
    backIdealView = null;
    yuyinLineView.setOnClickListener(null);
    yuyinLineView = null;
    yiyinDeleteView.setOnClickListener(null);
    yiyinDeleteView = null;
    videoShowView.setOnClickListener(null);
    videoShowView = null;
    videoDeleteView.setOnClickListener(null);
    videoDeleteView = null;

    this.target = null;
  }
}
