/*
 * Holds a MainActivity reference and adds no behavior beyond implementing Marker.
 */
package switchs.lamp.activities;

import switchs.lamp.contracts.Marker;

class MainActivityListener implements Marker {
    final MainActivity activity;

    MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

}
