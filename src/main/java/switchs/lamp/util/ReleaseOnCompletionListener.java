/*
 * Releases a MediaPlayer as soon as its playback completes, so the caller does not have to track
 * or free finished players.
 */
package switchs.lamp.util;

import android.media.MediaPlayer;

class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
	final SoundPlayer owner;

	ReleaseOnCompletionListener(SoundPlayer owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		player.release();
		System.out.println("SoundPlayer call release");
	}
};
