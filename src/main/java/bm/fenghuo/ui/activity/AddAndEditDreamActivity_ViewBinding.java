/*
 * Fills the five view fields of an AddAndEditDreamActivity from their layout ids and clears them
 * again on unbind. The constructor looks each id up in source through the Finder and assigns the
 * view to the target. unbind nulls the same five fields and then drops the target, so a second
 * unbind throws.
 */
package bm.fenghuo.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class AddAndEditDreamActivity_ViewBinding<T extends AddAndEditDreamActivity> implements Unbinder {
  protected T target;

  public AddAndEditDreamActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // stated class. The quoted string names the field in that error.
    target.backDream = finder.findRequiredViewAsType(source, R.id.back_dream, "field 'backDream'", ImageView.class);
    target.imgPerson = finder.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    target.edtDream = finder.findRequiredViewAsType(source, R.id.edt_dream, "field 'edtDream'", EditText.class);
    target.tvDreamDelete = finder.findRequiredViewAsType(source, R.id.tv_dream_delete, "field 'tvDreamDelete'", TextView.class);
    target.tvDreamSave = finder.findRequiredViewAsType(source, R.id.tv_dream_save, "field 'tvDreamSave'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a repeated call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backDream = null;
    target.imgPerson = null;
    target.edtDream = null;
    target.tvDreamDelete = null;
    target.tvDreamSave = null;

    this.target = null;
  }
}
