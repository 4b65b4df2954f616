/*
 * Runnable that replays one stored step. It takes the last index in the fragment's pendingSteps,
 * turns it into a row_col key, selects that cell on gameCenter and then drops that index. Each run
 * handles one step, and a null or empty list does nothing.
 */
package switchs.lamp.activities;

class PendingLevelLoader implements Runnable {
    final GameActivity.GameFragment fragment;

    PendingLevelLoader(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (null != fragment.pendingSteps && !fragment.pendingSteps.isEmpty()) {
            if(fragment.pendingSteps.size() != 0){

                int posBox = (fragment.pendingSteps.get(fragment.pendingSteps.size() - 1));
                // With gridSize 6, index 14 gives row 2, column 2 and the key "2_2".
                int row = posBox / (fragment.gridSize);
                int col = posBox % (fragment.gridSize);
                String keyHelper = row + "_" + col;
                fragment.selectCell(fragment.gameCenter,keyHelper);
                fragment.pendingSteps.remove(fragment.pendingSteps.size() - 1);
            }
        }
    }
}
