/*
 * Application class whose getTracker builds one Google Analytics tracker from R.xml.global_tracker
 * on first use and returns that same instance afterwards; synchronized so threads calling at the
 * same time share one tracker.
 */
package switchs.lamp;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class GameApplication extends Application {

    private Tracker tracker;

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
