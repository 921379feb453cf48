/*
 * Maps animation progress so the value first dips below 0, then overshoots 1 before settling. It
 * joins an anticipate curve on the first half to an overshoot curve on the second.
 */
package bm.fenghuo.view.popu;

import android.view.animation.LinearInterpolator;

public class AnticipateOverShootInterpolator extends LinearInterpolator{
	private float factor;

	public AnticipateOverShootInterpolator() {
		this.factor = 3.0f;
	}

	public AnticipateOverShootInterpolator(float factor) {
		this.factor = (float) (factor * 1.5);
	}

	@Override
	public float getInterpolation(float input) {
		
		// With the default factor 3, input 0.25 gives -0.125 and input 0.5 gives exactly 0.5,
		// where the two halves meet.
		if (input < 0.5)
			return (float) (easeInAnticipate(2.0 * input, this.factor) * 0.5);
		else
			return (float) ((easeOutOvershoot(2.0 * input - 2.0, this.factor)
					+ 2.0) * 0.5);

	}

	private float easeInAnticipate(double input, float factor) {

		return (float) (input * input * ((1.0f + factor) * input - factor));
	}

	private float easeOutOvershoot(double input, float factor) {
		return (float) (input * input * (((1.0f + factor) * input) + factor));
	}

}
