/*
 * Binds the views of a LiftStartWriteActivity layout to the target's fields and wires two of them,
 * lift_time and tv_time, to the activity's onClick. The constructor runs every lookup in order,
 * and each lookup fails if its id is absent or its view has the wrong class. The two clickable
 * views are also kept in private fields, because unbind has to remove their listeners as well as
 * null out the target's fields. unbind may run only once; a second call throws.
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

public class LiftStartWriteActivity_ViewBinding<T extends LiftStartWriteActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener from lift_time.
   */
  private View liftTimeView;

  /**
   * Held only so that unbind can detach the click listener from tv_time.
   */
  private View tvTimeView;

  public LiftStartWriteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.backLift = finder.findRequiredViewAsType(source, R.id.back_lift, "field 'backLift'", ImageView.class);
    target.liftPhoto = finder.findRequiredViewAsType(source, R.id.lift_photo, "field 'liftPhoto'", ImageView.class);
    target.liftYuyin = finder.findRequiredViewAsType(source, R.id.lift_yuyin, "field 'liftYuyin'", ImageView.class);
    target.liftVideo = finder.findRequiredViewAsType(source, R.id.lift_video, "field 'liftVideo'", ImageView.class);
    target.liftDelete = finder.findRequiredViewAsType(source, R.id.lift_delete, "field 'liftDelete'", TextView.class);
    target.liftSave = finder.findRequiredViewAsType(source, R.id.lift_save, "field 'liftSave'", TextView.class);
    target.liftWritePhoto = finder.findRequiredViewAsType(source, R.id.lift_write_photo, "field 'liftWritePhoto'", RecyclerView.class);
    target.liftEdit = finder.findRequiredViewAsType(source, R.id.lift_edit, "field 'liftEdit'", EditText.class);
    target.lift_content = finder.findRequiredViewAsType(source, R.id.lift_content, "field 'lift_content'", EditText.class);
    // This view needs both a field and a listener, so it is found as a plain View first and then
    // cast for the field.
    View view = finder.findRequiredView(source, R.id.lift_time, "field 'liftTime' and method 'onClick'");
    target.liftTime = finder.castView(view, R.id.lift_time, "field 'liftTime'", ImageView.class);
    liftTimeView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. Both lift_time and tv_time call the same argument-less onClick, so the activity
    // cannot tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.yuyinLine = finder.findRequiredViewAsType(source, R.id.yuyin_line, "field 'yuyinLine'", ImageView.class);
    target.yuyinTime = finder.findRequiredViewAsType(source, R.id.yuyin_time, "field 'yuyinTime'", TextView.class);
    target.yiyinDelete = finder.findRequiredViewAsType(source, R.id.yiyin_delete, "field 'yiyinDelete'", ImageView.class);
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
    target.videoDelete = finder.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
    target.video_show = finder.findRequiredViewAsType(source, R.id.video_show, "field 'video_show'", ImageView.class);
    // The field named video is bound to the party_video id.
    target.video = finder.findRequiredViewAsType(source, R.id.party_video, "field 'video'", LinearLayout.class);
    // The view variable is reused here for the second clickable view.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.music_stop = finder.findRequiredViewAsType(source, R.id.music_stop, "field 'music_stop'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backLift = null;
    target.liftPhoto = null;
    target.liftYuyin = null;
    target.liftVideo = null;
    target.liftDelete = null;
    target.liftSave = null;
    target.liftWritePhoto = null;
    target.liftEdit = null;
    target.lift_content = null;
    target.liftTime = null;
    target.yuyinLine = null;
    target.yuyinTime = null;
    target.yiyinDelete = null;
    target.llYuyin = null;
    target.videoDelete = null;
    target.video_show = null;
    target.video = null;
    target.tv_time = null;
    target.music_stop = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which hold the
    // target, after unbind.
    liftTimeView.setOnClickListener(null);
    liftTimeView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;

    this.target = null;
  }
}
