/*
 * Full-screen share picker that is built and shown as soon as it is constructed. It inflates its
 * layout into a separate inner PopupWindow, not into this PopupWindow subclass. Each of the four
 * share options shows a toast label, passes its own string code to the caller's callback and
 * closes the inner window. Tapping the top text closes both windows.
 */
package bm.fenghuo.widget;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import bm.fenghuo.R;
import bm.fenghuo.utils.ToastUtil;

public class ShareDetailPop extends PopupWindow {

	private PopupWindow popupWindow;
	private LinearLayout llContainer;
	private OnItemCallBack onItemCallBack;

	public ShareDetailPop(Activity activity, PopupWindow popupWindow,
			LinearLayout llContainer, OnItemCallBack onItemCallBack) {
		// The caller's window is stored here but replaced in initPop, and the caller's own
		// variable never sees the new one.
		this.popupWindow = popupWindow;
		this.llContainer = llContainer;
		this.onItemCallBack = onItemCallBack;
		initPop(activity);
	}

	private void initPop(Activity activity) {
		View viewPop = LayoutInflater.from(activity).inflate(
				R.layout.pop_share, null);
		TextView tvTop = (TextView) viewPop.findViewById(R.id.tv_top);
		LinearLayout pyq = (LinearLayout) viewPop.findViewById(R.id.pyq);
		LinearLayout wx = (LinearLayout) viewPop.findViewById(R.id.wx);
		LinearLayout qq = (LinearLayout) viewPop.findViewById(R.id.qq);
		LinearLayout weibo = (LinearLayout) viewPop.findViewById(R.id.weibo);
		// FILL_PARENT on both sides makes the window cover the screen, so the top text acts as a
		// tap-to-close backdrop.
		popupWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// A non-null background is what lets outside touches and the back key dismiss the window
		// on older Android releases.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		pyq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.show("朋友圈");
				// onItemCallBack is called without a null check, so a null callback crashes on the
				// first tap.
				onItemCallBack.callBack("23");
				popupWindow.dismiss();
			}
		});

		wx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.show("微信朋友");
				onItemCallBack.callBack("24");
				popupWindow.dismiss();
			}
		});

		qq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.show("QQ空间");
				onItemCallBack.callBack("25");
				popupWindow.dismiss();
			}
		});

		weibo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtil.show("新浪");
				onItemCallBack.callBack("26");
				popupWindow.dismiss();
			}
		});

		tvTop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this outer window, which the class itself never shows, and then the
				// visible inner one.
				dismiss();
				popupWindow.dismiss();

			}
		});

		// Anchors at offset 0,0 with no gravity using llContainer's window, so llContainer must
		// already be attached.
		popupWindow.showAtLocation(llContainer, Gravity.NO_GRAVITY, 0, 0);
	}

	/**
	 * Receives the string code of the chosen share target.
	 */
	public interface OnItemCallBack {
		public void callBack(String shareType);
	}
}
