/*
 * An abstract activity base that turns each Android lifecycle callback into an abstract hook, so
 * each subclass supplies only the work for that stage. onCreate calls initViews and then
 * initListeners, both after super. onStart, onResume, onPause and onStop call super first and then
 * their hook. onDestroy calls releaseResources before super. logScreen sets the analytics
 * tracker's screen name.
 */
package switchs.lamp.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.analytics.Tracker;

import switchs.lamp.AppState;
import switchs.lamp.GameApplication;

public abstract class BaseActivity extends AppCompatActivity {


    public abstract void releaseResources();

    public abstract void initListeners();

    public abstract void initViews();

    public abstract void pauseWork();

    public abstract void resumeWork();

    public abstract void startWork();

    public abstract void stopWork();

    public abstract void handleBackPress();

    public abstract void showExitPrompt();

    @Override
    public void onBackPressed() {
        // handleBackPress runs before super, so the subclass acts before the default back
        // handling, which normally finishes the activity.
        handleBackPress();
        super.onBackPressed();
    }

    @SuppressWarnings("ConstantConditions")
    public void logScreen( String actionName) {
        // When AppState.isFirstRun is false, the screen name is the simple class name, a space and
        // actionName, for example "MainActivity start". On first run a fixed label is used
        // instead. getTracker() may return null, so both branches check it. The cast needs the
        // application to be a GameApplication.
        if (!AppState.isFirstRun) {
            Tracker t = ((GameApplication) getApplication()).getTracker();
            if (t != null) {
                t.setScreenName(getClass().getSimpleName() +
                        " " + actionName
                );
            }
        } else {
            Tracker t = ((GameApplication) getApplication()).getTracker();
            if (t != null) {
                t.setScreenName("--------- ME ----------");
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are initialised before listeners are attached, each time the activity is created.
        initViews();
        initListeners();
    }


    @Override
    protected void onDestroy() {
        // releaseResources runs while the activity is still valid, before super.onDestroy().
        releaseResources();
        super.onDestroy();
    }



    @Override
    public void onPause() {
        super.onPause();
        pauseWork();

    }




    @Override
    public void onResume() {
        super.onResume();
        resumeWork();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startWork();
    }


    @Override
    protected void onStop() {
        super.onStop();
        stopWork();
    }

}
