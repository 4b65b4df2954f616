/*
 * Click handler that only forwards the tap to the fragment's useHint method.
 */
package switchs.lamp.activities;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final GameActivity.GameFragment fragment;

    RetryClickListener(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.useHint();
    }
}
