/*
 * Holds one media item's path and selection flag; the call-started flag always begins false.
 */
package bm.fenghuo.view.Video_Wacth.mediachooser.Utilities;

public class MediaModel {

	
	public String url = null;
	public boolean status = false;
	public boolean isCallStarted = false; 
	
	public MediaModel(String path, boolean stats){
		this.url = path;
		this.status = stats;
	}
	
	
}
