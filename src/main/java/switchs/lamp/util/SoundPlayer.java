/*
 * Plays one raw sound resource through a MediaPlayer. Each play call builds a new player, prepares
 * it synchronously and starts it, then attaches a listener that releases that player when playback
 * finishes. The mediaPlayer field only ever refers to the most recently created player.
 */
package switchs.lamp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class SoundPlayer {

	@SuppressLint("NewApi")
	MediaMetadataRetriever metadataRetriever;
	MediaPlayer mediaPlayer = null;
	Uri uri;
	private int resourceId;
	private Context context;

	public SoundPlayer(Context context, int resourceId) {
		this.context = context;
		this.resourceId = resourceId;
		metadataRetriever = new MediaMetadataRetriever();
		// Raw resource URI inside the app's own package
		uri = Uri.parse("android.resource://switchs.lamp/" + this.resourceId);

	}

	public void play() {
		try {

			// A separate player per call lets repeated plays overlap, and each earlier player is
			// freed by its own completion listener.
			mediaPlayer = new MediaPlayer();
			
			mediaPlayer.setDataSource(context, uri);
			// prepare() blocks the calling thread until the resource is ready to play.
			mediaPlayer.prepare();
			mediaPlayer.start();

		} catch (IOException e) {
			Log.e("PlayGame", "prepare() failed");
			mediaPlayer.release();
		}
		mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener(
				this));

	}

}
