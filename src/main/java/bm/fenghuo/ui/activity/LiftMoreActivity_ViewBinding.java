/*
 * Looks up the views of a LiftMoreActivity layout by resource id through the Finder, stores each
 * one in the matching field of the target, and sets those fields back to null on unbind. The
 * constructor does every lookup at once, so the fields are usable as soon as it returns. Each
 * findRequiredViewAsType call fails if the id is missing from the source or the view has a
 * different class. No click listeners are attached here, so unbind only clears fields.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class LiftMoreActivity_ViewBinding<T extends LiftMoreActivity> implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields; it becomes null after unbind, which marks
   * the binding as cleared.
   */
  protected T target;

  /**
   * The source is what the Finder searches for the ids; the quoted "field '...'" text only
   * describes the field in the error raised when a view is missing or mistyped.
   */
  public LiftMoreActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.hand_photo = finder.findRequiredViewAsType(source, R.id.hand_photo, "field 'hand_photo'", ImageView.class);
    target.liftWritePhoto = finder.findRequiredViewAsType(source, R.id.lift_write_photo, "field 'liftWritePhoto'", RecyclerView.class);
    target.hand_save = finder.findRequiredViewAsType(source, R.id.hand_save, "field 'hand_save'", TextView.class);
    target.et_hend_title = finder.findRequiredViewAsType(source, R.id.et_hend_title, "field 'et_hend_title'", EditText.class);
    target.et_content = finder.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.hand_yuyin = finder.findRequiredViewAsType(source, R.id.hand_yuyin, "field 'hand_yuyin'", ImageView.class);
    target.video_shou_party = finder.findRequiredViewAsType(source, R.id.video_shou_party, "field 'video_shou_party'", ImageView.class);
    target.ll_yuyin = finder.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'll_yuyin'", LinearLayout.class);
    target.yuyin_line = finder.findRequiredViewAsType(source, R.id.yuyin_line, "field 'yuyin_line'", ImageView.class);
    target.back_hand = finder.findRequiredViewAsType(source, R.id.back_hand, "field 'back_hand'", ImageView.class);
    target.yuyin_time = finder.findRequiredViewAsType(source, R.id.yuyin_time, "field 'yuyin_time'", TextView.class);
    target.party_item_video = finder.findRequiredViewAsType(source, R.id.party_item_video, "field 'party_item_video'", LinearLayout.class);
    target.hand_video = finder.findRequiredViewAsType(source, R.id.hand_video, "field 'hand_video'", ImageView.class);
    target.hand_delete = finder.findRequiredViewAsType(source, R.id.hand_delete, "field 'hand_delete'", TextView.class);
    target.music_stop = finder.findRequiredViewAsType(source, R.id.music_stop, "field 'music_stop'", ImageView.class);
    target.yiyinDelete = finder.findRequiredViewAsType(source, R.id.yiyin_delete, "field 'yiyinDelete'", ImageView.class);
    target.videoDelete = finder.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.hand_photo = null;
    target.liftWritePhoto = null;
    target.hand_save = null;
    target.et_hend_title = null;
    target.et_content = null;
    target.hand_yuyin = null;
    target.video_shou_party = null;
    target.ll_yuyin = null;
    target.yuyin_line = null;
    target.back_hand = null;
    target.yuyin_time = null;
    target.party_item_video = null;
    target.hand_video = null;
    target.hand_delete = null;
    target.music_stop = null;
    target.yiyinDelete = null;
    target.videoDelete = null;

    // Clearing the reference last lets the guard above catch a repeated unbind.
    this.target = null;
  }
}
