/*
 * Springs from 0 toward 1 with a sine whose swings shrink by 2^-10t; input 0 gives sin(-π/2)+1 =
 * 0.
 */
package bm.fenghuo.view.popu;

import android.view.animation.LinearInterpolator;

public class JellyInterpolator extends LinearInterpolator{
	private float factor = 0.15f;

	@Override
	public float getInterpolation(float input) {
		 return (float) (Math.pow(2.0, -10.0f * input) *
			 Math.sin((input - factor / 4.0f)
			  * (2.0f * Math.PI) / factor) + 1.0);
	}

}
