/*
 * Does the device's part of a run under Robolectric. prepareDevice makes Play services appear
 * installed and gives the click sound media info so the media player can load it.
 * runStartedServices executes every service start the app has queued. Tests call prepareDevice
 * before building activities and runStartedServices after anything that calls GenerateLevel.start.
 */
package switchs.lamp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run, which Android does on a device: Play services installed, the click
 * sound known to the media player, and each started GenerateLevel run.
 */
public class Host {

    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(playServices);
        Uri click = Uri.parse("android.resource://switchs.lamp/" + R.raw.click);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, click), new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    public static void runStartedServices() {
        Intent intent;
        // Loops until the queue is empty, so a start queued while another one runs is handled in
        // the same call.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Robolectric.buildIntentService(GenerateLevel.class, intent).create().handleIntent().destroy();
        }
    }
}
