/*
 * Binds and releases the views of PersonActivity. The constructor looks up each view by id in
 * source, checks its type and stores it straight into the activity's package-visible fields.
 * unbind later sets every one of those fields back to null and drops the target. Construction must
 * come first, and unbind works once, because the cleared target is what a second call detects.
 */
package bm.fenghuo.ui.activity;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.view.RoundImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Holds the activity being bound; it becomes null once unbind has run, which marks the bindings as
 * cleared.
 */
public class PersonActivity_ViewBinding<T extends PersonActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. The quoted field name is the description findRequiredViewAsType
   * reports when a view with that id is missing or has another type. A layout lacking one of these
   * ids therefore fails here rather than later.
   */
  public PersonActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // source is the object the Finder searches, which is the activity itself when bound through
    // ButterKnife.bind(this).
    target.toolbar_head = finder.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolbar_head'", Toolbar.class);
    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.findPersonImage = finder.findRequiredViewAsType(source, R.id.find_person_image, "field 'findPersonImage'", RoundImageView.class);
    target.findPersonName = finder.findRequiredViewAsType(source, R.id.find_person_name, "field 'findPersonName'", TextView.class);
    target.findPersonPhoto = finder.findRequiredViewAsType(source, R.id.find_person_photo, "field 'findPersonPhoto'", LinearLayout.class);
    target.findPersonQianming = finder.findRequiredViewAsType(source, R.id.find_person_qianming, "field 'findPersonQianming'", TextView.class);
    target.findPersonLocation = finder.findRequiredViewAsType(source, R.id.find_person_location, "field 'findPersonLocation'", TextView.class);
    target.findPersonSex = finder.findRequiredViewAsType(source, R.id.find_person_sex, "field 'findPersonSex'", TextView.class);
    target.findPersonParty = finder.findRequiredViewAsType(source, R.id.find_person_party, "field 'findPersonParty'", TextView.class);
    target.qianming = finder.findRequiredViewAsType(source, R.id.qianming, "field 'qianming'", TextView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.sex = finder.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.partyName = finder.findRequiredViewAsType(source, R.id.party_name, "field 'partyName'", TextView.class);
    target.yearWel = finder.findRequiredViewAsType(source, R.id.year_wel, "field 'yearWel'", TextView.class);
    target.dayWel = finder.findRequiredViewAsType(source, R.id.day_wel, "field 'dayWel'", TextView.class);
    target.hourWel = finder.findRequiredViewAsType(source, R.id.hour_wel, "field 'hourWel'", TextView.class);
    target.minWel = finder.findRequiredViewAsType(source, R.id.min_wel, "field 'minWel'", TextView.class);
    target.secondWel = finder.findRequiredViewAsType(source, R.id.second_wel, "field 'secondWel'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", LinearLayout.class);
    target.yearWel2 = finder.findRequiredViewAsType(source, R.id.year_wel2, "field 'yearWel2'", TextView.class);
    target.dayWel2 = finder.findRequiredViewAsType(source, R.id.day_wel2, "field 'dayWel2'", TextView.class);
    target.hourWel2 = finder.findRequiredViewAsType(source, R.id.hour_wel2, "field 'hourWel2'", TextView.class);
    target.minWel2 = finder.findRequiredViewAsType(source, R.id.min_wel2, "field 'minWel2'", TextView.class);
    target.secondWel2 = finder.findRequiredViewAsType(source, R.id.second_wel2, "field 'secondWel2'", TextView.class);
    target.time2 = finder.findRequiredViewAsType(source, R.id.time2, "field 'time2'", LinearLayout.class);
  }

  /**
   * Drops every view reference, so the activity no longer holds its views after unbinding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar_head = null;
    target.back = null;
    target.findPersonImage = null;
    target.findPersonName = null;
    target.findPersonPhoto = null;
    target.findPersonQianming = null;
    target.findPersonLocation = null;
    target.findPersonSex = null;
    target.findPersonParty = null;
    target.qianming = null;
    target.location = null;
    target.sex = null;
    target.partyName = null;
    target.yearWel = null;
    target.dayWel = null;
    target.hourWel = null;
    target.minWel = null;
    target.secondWel = null;
    target.time = null;
    target.yearWel2 = null;
    target.dayWel2 = null;
    target.hourWel2 = null;
    target.minWel2 = null;
    target.secondWel2 = null;
    target.time2 = null;

    // Clearing target last is what makes later calls hit the check above.
    this.target = null;
  }
}
