/*
 * Wraps a fragment's refresh() in a Runnable so it can be posted to the board view's queue and run
 * later.
 */
package switchs.lamp.activities;

/**
 * Redraws a fragment's board. Posted, so it runs after the tap or hint queued before it.
 */
class BoardRefresher implements Runnable {
    final GameActivity.GameFragment fragment;

    BoardRefresher(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refresh();
    }
}
