/*
 * Looks up the back button and the WebView in the source and assigns them to the activity's
 * fields; unbind later clears them.
 */
package bm.fenghuo.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import bm.fenghuo.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  public ProtocolActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the lookup fails
    // and names the quoted field.
    target.mBack = finder.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.webContent = finder.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBack = null;
    target.webContent = null;

    this.target = null;
  }
}
