/*
 * Confirmation popup that inflates its own layout and names the views the base window uses for
 * click-to-dismiss and for animation. It closes itself when any of its three buttons is pressed.
 */
package bm.fenghuo.view.popu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import bm.fenghuo.R;

public class ConfirInterpolatorPopup extends BasePopupWindow implements
		View.OnClickListener {

	private Animation mAnimation;
	private View popupView;

	public ConfirInterpolatorPopup(Activity context) {
		super(context);
		bindEvent();
	}

	@Override
	protected Animation getShowAnimation() {
		return mAnimation;
	}

	@Override
	protected View getClickToDismissView() {
		// Dereferences popupView, so getPopupView must have run first or this throws
		// NullPointerException.
		return popupView.findViewById(R.id.popuwinow_content);
	}

	@Override
	public View getPopupView() {
		popupView = LayoutInflater.from(mContext).inflate(
				R.layout.confir_resurgence_layout, null);
		return popupView;
	}

	@Override
	public View getAnimaView() {
		return popupView.findViewById(R.id.popuwindow_click);
	}

	/**
	 * Attaches listeners only if getPopupView already set popupView; otherwise the buttons stay
	 * unbound.
	 */
	private void bindEvent() {
		if (popupView != null) {
			popupView.findViewById(R.id.confir).setOnClickListener(this);
			popupView.findViewById(R.id.quxiao).setOnClickListener(this);
			popupView.findViewById(R.id.know_more).setOnClickListener(this);
		}

	}
	
	public void setCustomAnimation(Animation anima)
	{
		this.curAnima=anima;
	}

	@Override
	public void onClick(View v) {
		// All three buttons currently behave the same and just dismiss the window.
		switch (v.getId()) {
		case R.id.confir:
			dismiss();
			break;
		case R.id.know_more:
			dismiss();
			break;
		case R.id.quxiao:
			dismiss();
			break;
			
		}

	}

}
