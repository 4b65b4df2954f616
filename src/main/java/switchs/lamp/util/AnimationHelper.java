/*
 * Starts animations loaded from the app's animation resources on a given view. Each call loads a
 * fresh animation and replaces any animation already running on that view.
 */
package switchs.lamp.util;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import switchs.lamp.R;

public class AnimationHelper {
	public static void playAlphaAnimation(Activity activity, View view) {
		view.startAnimation(
			AnimationUtils.loadAnimation(activity, R.anim.animalpha)
		);
	}
	
	public static void playPulseAnimation(Activity activity, View view) {
		view.startAnimation(
			AnimationUtils.loadAnimation(activity, R.anim.big_to_small_to_big)
		);
	}
}
