package switchs.lamp;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.e;

public class GameApplication extends Application {

    private e tracker;

    /**
     * Synchronized so that callers on different threads check and read the tracker field one at a
     * time.
     */
    public synchronized e getTracker() {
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
