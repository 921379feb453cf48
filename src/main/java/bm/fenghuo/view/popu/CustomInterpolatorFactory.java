/*
 * Hands out one shared OverShootInterpolator for popup animations, created once when the class
 * loads.
 */
package bm.fenghuo.view.popu;

import android.view.animation.Interpolator;

/**
 * 弹窗动画用的插值器。
 */
public class CustomInterpolatorFactory {

	private static final Interpolator OVER_SHOOT = new OverShootInterpolator();

	public static Interpolator getOverShootInterpolator() {
		return OVER_SHOOT;
	}
}
