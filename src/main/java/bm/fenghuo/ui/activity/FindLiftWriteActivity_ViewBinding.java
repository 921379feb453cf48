/*
 * Fills each @BindView field of FindLiftWriteActivity by finding its id in the given source and
 * casting it to the field's type, then keeps the target so that unbind can null the same twelve
 * fields.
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

public class FindLiftWriteActivity_ViewBinding<T extends FindLiftWriteActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is missing or has the wrong view type. The quoted
   * field name only labels that error, so each layout used must contain all twelve ids.
   */
  public FindLiftWriteActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.backFindLift = finder.findRequiredViewAsType(source, R.id.back_find_lift, "field 'backFindLift'", ImageView.class);
    target.findLiftEdit = finder.findRequiredViewAsType(source, R.id.find_lift_edit, "field 'findLiftEdit'", TextView.class);
    target.findLiftContent = finder.findRequiredViewAsType(source, R.id.find_lift_content, "field 'findLiftContent'", EditText.class);
    target.yuyinLine = finder.findRequiredViewAsType(source, R.id.yuyin_line, "field 'yuyinLine'", ImageView.class);
    target.yuyinTime = finder.findRequiredViewAsType(source, R.id.yuyin_time, "field 'yuyinTime'", TextView.class);
    target.yiyinDelete = finder.findRequiredViewAsType(source, R.id.yiyin_delete, "field 'yiyinDelete'", ImageView.class);
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
    target.videoShow = finder.findRequiredViewAsType(source, R.id.video_show, "field 'videoShow'", ImageView.class);
    target.videoDelete = finder.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
    target.partyVideo = finder.findRequiredViewAsType(source, R.id.party_video, "field 'partyVideo'", LinearLayout.class);
    target.findLiftWritePhoto = finder.findRequiredViewAsType(source, R.id.find_lift_write_photo, "field 'findLiftWritePhoto'", RecyclerView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views.
    target.backFindLift = null;
    target.findLiftEdit = null;
    target.findLiftContent = null;
    target.yuyinLine = null;
    target.yuyinTime = null;
    target.yiyinDelete = null;
    target.llYuyin = null;
    target.videoShow = null;
    target.videoDelete = null;
    target.partyVideo = null;
    target.findLiftWritePhoto = null;
    target.tvTime = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
