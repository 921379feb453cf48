/*
 * Connects twenty views of an AddAndEditEmailActivity to its fields and later clears them. The
 * constructor looks each id up in source through the Finder, checks the view's class and stores it
 * in the matching target field. unbind nulls those same twenty fields and then the target
 * reference. The two lists must stay in step: a field added to only one of them either stays
 * unbound or keeps its view after unbinding.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.view.RoundImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddAndEditEmailActivity_ViewBinding<T extends AddAndEditEmailActivity> implements Unbinder {
  protected T target;

  public AddAndEditEmailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // imgIcon is checked against the project's RoundImageView rather than plain ImageView, so the
    // layout must use that class at img_icon.
    target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", RoundImageView.class);
    // recyc_name and recycPhoto are support-library RecyclerViews, so the layout must use
    // android.support.v7.widget.RecyclerView at these ids for the class check to pass.
    target.recyc_name = finder.findRequiredViewAsType(source, R.id.recyc_name, "field 'recyc_name'", RecyclerView.class);
    target.tvDay = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.rlSelectDay = finder.findRequiredViewAsType(source, R.id.rl_select_day, "field 'rlSelectDay'", RelativeLayout.class);
    target.edtContent = finder.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgYuyin = finder.findRequiredViewAsType(source, R.id.img_yuyin, "field 'imgYuyin'", ImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvEmailDelete = finder.findRequiredViewAsType(source, R.id.tv_email_delete, "field 'tvEmailDelete'", TextView.class);
    target.tvEmailSave = finder.findRequiredViewAsType(source, R.id.tv_email_save, "field 'tvEmailSave'", TextView.class);
    target.imgName = finder.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    target.recycPhoto = finder.findRequiredViewAsType(source, R.id.recyc_photo, "field 'recycPhoto'", RecyclerView.class);
    target.yuyinLine = finder.findRequiredViewAsType(source, R.id.yuyin_line, "field 'yuyinLine'", ImageView.class);
    target.yuyinTime = finder.findRequiredViewAsType(source, R.id.yuyin_time, "field 'yuyinTime'", TextView.class);
    target.llYuyin = finder.findRequiredViewAsType(source, R.id.ll_yuyin, "field 'llYuyin'", LinearLayout.class);
    // The field and the id are spelled yiyinDelete and yiyin_delete, so a search for "yuyin" will
    // not find them.
    target.yiyinDelete = finder.findRequiredViewAsType(source, R.id.yiyin_delete, "field 'yiyinDelete'", ImageView.class);
    target.video_show = finder.findRequiredViewAsType(source, R.id.video_show, "field 'video_show'", ImageView.class);
    // The field named video is bound to the id party_video, the only id here that does not match
    // its field name; renaming either side means changing this line.
    target.video = finder.findRequiredViewAsType(source, R.id.party_video, "field 'video'", LinearLayout.class);
    target.videoDelete = finder.findRequiredViewAsType(source, R.id.video_delete, "field 'videoDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here, because the first one cleared target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.imgIcon = null;
    target.recyc_name = null;
    target.tvDay = null;
    target.rlSelectDay = null;
    target.edtContent = null;
    target.imgPhoto = null;
    target.imgYuyin = null;
    target.imgVideo = null;
    target.tvEmailDelete = null;
    target.tvEmailSave = null;
    target.imgName = null;
    target.recycPhoto = null;
    target.yuyinLine = null;
    target.yuyinTime = null;
    target.llYuyin = null;
    target.yiyinDelete = null;
    target.video_show = null;
    target.video = null;
    target.videoDelete = null;

    // Clearing this releases the binding's hold on the activity and arms the check at the top of
    // unbind.
    this.target = null;
  }
}
