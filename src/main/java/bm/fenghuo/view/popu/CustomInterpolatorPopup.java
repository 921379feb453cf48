package bm.fenghuo.view.popu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import bm.fenghuo.R;

/**
 * Resurgence authorisation popup (resurgence_layout), with a custom pop-up animation.
 */
public class CustomInterpolatorPopup extends BasePopupWindow implements
		View.OnClickListener {

	private View popupView;

	public CustomInterpolatorPopup(Activity context) {
		super(context);
		bindEvent();
	}

	@Override
	protected Animation getShowAnimation() {
		return null;
	}

	@Override
	protected View getClickToDismissView() {
		// A tap on the dimmed area around the panel closes the popup.
		return popupView;
	}

	@Override
	public View getPopupView() {
		popupView = LayoutInflater.from(mContext).inflate(
				R.layout.resurgence_layout, null);
		return popupView;
	}

	@Override
	public View getAnimaView() {
		return popupView.findViewById(R.id.click_to_dismiss);
	}

	private void bindEvent() {
		// The panel takes its own taps, so only the area around it dismisses.
		popupView.findViewById(R.id.click_to_dismiss).setClickable(true);
		popupView.findViewById(R.id.confir).setOnClickListener(this);
		popupView.findViewById(R.id.quxiao).setOnClickListener(this);
		popupView.findViewById(R.id.know_more).setOnClickListener(this);
	}

	public void setCustomAnimation(Animation anima) {
		this.curAnima = anima;
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
