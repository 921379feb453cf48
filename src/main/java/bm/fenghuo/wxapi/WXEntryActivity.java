/*
 * Empty subclass that inherits all its callback handling from the Umeng WXCallbackActivity.
 */
package bm.fenghuo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
