/*
 * Application subclass that empties the AndroidQuery bitmap cache whenever the system reports low
 * memory.
 */
package bm.fenghuo.view.Video_Wacth.mediachooser.Utilities;

import android.app.Application;

import com.androidquery.callback.BitmapAjaxCallback;

public class MediaApps extends Application{
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		BitmapAjaxCallback.clearCache();
	}
}
