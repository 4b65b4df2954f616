/*
 * Checks the level generator by running it under Robolectric and reading back the difficulty 3
 * keys it stored. Each batch must be ten levels of a 6 by 6 board, and its stored steps, replayed
 * with toggleNeighbours, must light every lamp. run() calls GenerateLevel.start and then
 * Host.runStartedServices, so the queued service actually executes.
 */
package switchs.lamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import switchs.lamp.models.BoxObj;
import switchs.lamp.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GenerateLevelTest {
    final Context context = RuntimeEnvironment.getApplication();

    void run(int currentLevel) {
        GenerateLevel.start(context, currentLevel);
        Host.runStartedServices();
    }

    /**
     * The list and its set having the same size proves the steps are distinct; the absence of
     * level first + 10 proves the batch stops at ten.
     */
    void assertBatch(int first, int steps) {
        for (int level = first; level < first + 10; level++) {
            ArrayList<BoxObj> board = new ArrayList<>(Arrays.asList(new Gson().fromJson(
                    Prefs.get(context, "saved_level_element_3_" + level), BoxObj[].class)));
            List<Integer> resolve = Arrays.asList(new Gson().fromJson(
                    Prefs.get(context, "saved_level_step_resolve_3_" + level), Integer[].class));
            assertEquals(36, board.size());
            assertEquals(steps, new HashSet<>(resolve).size());
            assertEquals(steps, resolve.size());
            for (int step : resolve) {
                new GenerateLevel().toggleNeighbours(board, step, 6, 6);
            }
            for (BoxObj box : board) {
                assertEquals("level " + level, 1, box.status);
            }
        }
        assertNull(Prefs.get(context, "saved_level_element_3_" + (first + 10)));
    }

    @Test
    public void eachRunMakesOneBatchWhoseStepsLightEveryLamp() {
        run(0);
        assertBatch(0, 7);
        // A second run at the same level adds the next batch, levels 10 to 19, each with one step
        // more.
        run(0);
        assertBatch(10, 8);
        // Playing level 2 is not yet enough for a third batch; level 3 is, giving levels 20 to 29
        // with ten steps each.
        run(2);
        assertNull(Prefs.get(context, "saved_level_element_3_20"));
        run(3);
        assertBatch(20, 10);
    }

    @Test
    public void aLaterBatchWaitsUntilThePlayerIsWithinFourBatchesOfIt() {
        // With the visit counter preset to 6, a run at level 20 stores nothing at 60, a run at 21
        // stores levels 60 to 69 with fourteen steps, and the counter ends at 7.
        Prefs.put(context, "numberVisit", 6);
        run(20);
        assertNull(Prefs.get(context, "saved_level_element_3_60"));
        run(21);
        assertBatch(60, 14);
        assertEquals(7, Prefs.get(context, "numberVisit", 0));
    }
}
