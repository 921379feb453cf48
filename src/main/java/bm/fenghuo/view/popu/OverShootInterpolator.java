/*
 * Ease-out that rises past 1 and then settles back to exactly 1 at input 1.
 */
package bm.fenghuo.view.popu;

import android.view.animation.LinearInterpolator;

public class OverShootInterpolator extends LinearInterpolator{
	private float factor;

	public OverShootInterpolator() {
		factor = 2.0f;
	}

	public OverShootInterpolator(float factor) {
		this.factor = factor;
	}

	@Override
	public float getInterpolation(float input) {
		float t = (float) (input - 1.0);
		// With factor 2, input 0.8 gives t=-0.2 and 0.04*1.4+1 = 1.056, just above 1.
		return (float) (t * t * ((factor + 1) * t + factor) + 1.0);
	}

}
