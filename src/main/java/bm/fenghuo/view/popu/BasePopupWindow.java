package bm.fenghuo.view.popu;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Base of the full-screen popups: subclasses give the layout, the View that runs the animation and
 * the View that closes the popup when tapped.
 */
public abstract class BasePopupWindow implements BasePopup {

	protected Activity mContext;
	protected Animation curAnima;
	private PopupWindow mPopupWindow;

	public BasePopupWindow(Activity context) {
		mContext = context;
		mPopupWindow = new PopupWindow(getPopupView(), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(true);
		// A background lets the back key and outside touches close the window.
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		curAnima = getShowAnimation();
		View dismissView = getClickToDismissView();
		if (dismissView != null) {
			dismissView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});
		}
	}

	protected abstract Animation getShowAnimation();

	protected abstract View getClickToDismissView();

	public void showPopupWindow() {
		mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		View animaView = getAnimaView();
		if (animaView != null && curAnima != null) {
			animaView.startAnimation(curAnima);
		}
	}

	public void dismiss() {
		mPopupWindow.dismiss();
	}
}
