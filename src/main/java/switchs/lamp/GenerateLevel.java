/*
 * Builds batches of puzzle boards in a background service and saves each one to preferences. Each
 * board starts with every cell at 1; the service then presses a number of distinct random cells,
 * and each press flips that cell and its up, down, left and right neighbours. The pressed cells
 * are stored in reverse order as the solution, and the resulting cells are stored as the level. A
 * stored visit counter decides which ten levels a run builds and how many presses they get. The
 * static lists and grids are shared scratch state that every call clears and reuses, so only one
 * board is built at a time.
 */
package switchs.lamp;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import switchs.lamp.models.BoxObj;
import switchs.lamp.util.Difficulty;
import switchs.lamp.util.Logger;
import switchs.lamp.util.Prefs;
import switchs.lamp.util.TimestampFormatter;

public class GenerateLevel extends IntentService {

    /**
     * Working board that generateAndSave rebuilds and toggleNeighbours changes in place; its final
     * state is what gets saved.
     */
    static ArrayList<BoxObj> boxes = new ArrayList<>();
    /**
     * Pivots pressed for the current board, in press order.
     */
    static ArrayList<Integer> steps = new ArrayList<>();
    static ArrayList<Integer> onesList = new ArrayList<>();
    static ArrayList reversedList = new ArrayList<>();
    /**
     * Scratch grids rebuilt on every toggleNeighbours call: originalGrid keeps the statuses from
     * before the press so each flip reads the old value, and stateGrid collects the new ones.
     */
    static int stateGrid[][];
    static int originalGrid[][];

    /**
     * Builds and saves levels start to end - 1, each from a fresh all-ones board of row*col cells;
     * for example, start 10 and end 20 save levels 10 to 19.
     */
    private void fillRange(int row, int col, int resolveSteps, int level, int start, int end) {
        for (int i = start; i < end; i++) {
            List<Integer> boards = makeOnes(row * col);
            generateAndSave(boards, level, i, row, col, resolveSteps);
        }
    }

    /**
     * Queues a generation run; the service reads currentLevel to decide whether the next batch may
     * be built.
     */
    public static void start(Context context, int currentLevel) {
        Intent startService = new Intent(context, GenerateLevel.class);
        startService.putExtra("proLevel", Difficulty.ENDLESS.ordinal());
        startService.putExtra("currentLevel", currentLevel);
        context.startService(startService);
    }

    /**
     * Each call builds at most one batch of ten levels, and it advances the stored numberVisit
     * counter by one only when it does.
     */
    private void generateForLevel(Intent intent) {
        int currentLevel = intent.getIntExtra("currentLevel", 0);
        long startTime = System.currentTimeMillis();
        int numberVisit = Prefs.get(getApplicationContext(), "numberVisit", 0);
        String formattedDate = TimestampFormatter.formatCurrentTime();
        Logger.logError(GenerateLevel.class, " TIME PACKAGE 0====" + formattedDate);
        int resolveSteps;
        // First run: levels 0 to 9, with 7 presses each.
        if (0 == numberVisit) {
            Logger.logError(GenerateLevel.class, " numberVISIT = " + numberVisit);
            resolveSteps = 7;
            fillRange(6, 6, resolveSteps, Difficulty.ENDLESS.ordinal(), 0, 10);
            numberVisit = 1;
            Prefs.put(getApplicationContext(), "numberVisit", numberVisit);
        } else if (1 == numberVisit) {
            Logger.logError(GenerateLevel.class, " numberVISIT = " + numberVisit);
            // Second run: levels 10 to 19, with 8 presses each.
            resolveSteps = 8;
            fillRange(6, 6, resolveSteps, Difficulty.ENDLESS.ordinal(), 10, 20);
            numberVisit = 2;
            Prefs.put(getApplicationContext(), "numberVisit", numberVisit);
        } else if ((1 < numberVisit && currentLevel > numberVisit) && currentLevel > ((numberVisit * 10) + 10 - 50)) {
            Logger.logError(GenerateLevel.class, " numberVISIT = " + numberVisit);
            resolveSteps = numberVisit + 8;
            // Presses grow by one per batch and stop at 30, which is reached when numberVisit is
            // 22.
            resolveSteps = resolveSteps > 30 ? 30 : resolveSteps;
            fillRange(6, 6, resolveSteps, Difficulty.ENDLESS.ordinal(), numberVisit * 10, (numberVisit * 10) + 10);
            numberVisit += 1;
            Prefs.put(getApplicationContext(), "numberVisit", numberVisit);
        } else {
            // No batch is due, so only the elapsed time is logged.
            long finishTime = System.currentTimeMillis() - startTime;
            Logger.logError(GenerateLevel.class, "STOP ALL == " + finishTime);
        }
    }

    public GenerateLevel() {
        super("GenerateLevel");
    }

    /**
     * Makes one level: copies boxArray into BoxObj cells, presses resolveSteps different random
     * cells, then saves the reversed press list and the final cells as JSON under keys ending in
     * _difficulty_level.
     */
    private void generateAndSave(List<Integer> boxArray, int difficulty, int level, int lines, int col, int resolveSteps) {
        long startTime = System.currentTimeMillis();
        boxes.clear();
        // init the raw data
        for (int i = 0; i < lines; i++) {
            for (int k = 0; k < col; k++) {
                // Index i*lines + k uses the row count as the row stride, so the list is read
                // row-major when lines equals col, as in every 6 by 6 call here.
                int value = boxArray.get((i * lines) + k);
                boxes.add(new BoxObj(value));
            }
        }
        steps.clear();
        ArrayList<Integer> samples = new ArrayList<>();
        for (int i = 0; i < resolveSteps; i++) {
            Random rand = new Random();
            int totalElement = lines * col;
            Integer pivot = rand.nextInt(totalElement);
            // A cell is pressed at most once per board because a second press would undo the
            // first; up to three fresh random draws are tried first.
            if (contains(pivot, samples)) {
                for (int k = 0; k < 3; k++) {
                    Random rand2 = new Random();
                    pivot = rand2.nextInt(totalElement);
                    if (!contains(pivot, samples)) {
                        break;
                    }
                }
                // If the draw is still a repeat after the retries, this scans from 0 for the
                // lowest unused cell; the loop stops at the last index at the latest.
                if (contains(pivot, samples)) {
                    // fall back to the first free cell
                    pivot = 0;
                    do {
                        if (!contains(pivot, samples)) {
                            break;
                        }
                        pivot++;
                    } while (pivot < totalElement - 1);
                }
            }
            samples.add(pivot);
            steps.add(pivot);
            // Presses change the shared board cumulatively, so each press acts on the result of
            // the presses before it.
            toggleNeighbours(boxes, pivot, lines, col);
        }
        // store the solving path in reverse order
        String serializedList = new Gson().toJson(reverseList(steps));
        // A flip is its own inverse and the order of flips does not matter, so pressing the stored
        // pivots again turns every cell back to 1.
        String key = "saved_level_step_resolve_" + difficulty + "_" + level;
        Prefs.put(key, serializedList, getApplicationContext());
        serializedList = new Gson().toJson(boxes);
        key = "saved_level_element_" + difficulty + "_" + level;
        Prefs.put(key, serializedList, getApplicationContext());
        long finishTime = System.currentTimeMillis() - startTime;
        Logger.logError(GenerateLevel.class, "TIME = " + finishTime + " GENERATING = _" + Difficulty.values()[difficulty].name() + "_" + level);
    }

    /**
     * Returns the shared onesList, so the list a caller holds is cleared and refilled by the next
     * call.
     */
    public ArrayList<Integer> makeOnes(int size) {
        onesList.clear();
        for (int i = 0; i < size; i++) {
            onesList.add(1);
        }
        return onesList;
    }

    /**
     * Fills and returns the shared reversedList; for example, input [3, 17, 8] gives [8, 17, 3].
     */
    public ArrayList reverseList(ArrayList input) {
        reversedList.clear();
        for (int i = input.size() - 1; i >= 0; i--) {
            Object command = input.get(i);
            reversedList.add(command);
        }
        return reversedList;
    }

    /**
     * Flips the pivot cell and each of its up to four orthogonal neighbours that lie on the board.
     * On a 6 by 6 board, pivot 14 is row 2, column 2 and flips (2,2), (1,2), (3,2), (2,1) and
     * (2,3); pivot 0 flips only (0,0), (1,0) and (0,1).
     */
    void toggleNeighbours(ArrayList<BoxObj> collectionBox, int pivot, int row, int col) {
        int positionRow = pivot / row;
        int positionCol = pivot % col;

        int MAX_ROW = row;
        int MAX_COL = col;
        stateGrid = new int[MAX_ROW][MAX_COL];
        originalGrid = new int[MAX_ROW][MAX_COL];

        // init the grid
        for (int i = 0; i < MAX_ROW; i++) {
            for (int j = 0; j < MAX_COL; j++) {
                stateGrid[i][j] = collectionBox.get((i * MAX_ROW) + j).status;
                originalGrid[i][j] = collectionBox.get((i * MAX_ROW) + j).status;
            }
        }
        // Statuses here are only ever 0 or 1, so 1 - value flips them.
        stateGrid[positionRow][positionCol] = 1 - originalGrid[positionRow][positionCol];
        // toggle the cells above and below
        if (positionRow + 1 <= MAX_ROW - 1 && positionRow - 1 >= 0) {
            stateGrid[positionRow + 1][positionCol] = 1 - originalGrid[positionRow + 1][positionCol];
            stateGrid[positionRow - 1][positionCol] = 1 - originalGrid[positionRow - 1][positionCol];
        } else {
            if (positionRow - 1 < 0) {
                stateGrid[positionRow + 1][positionCol] = 1 - originalGrid[positionRow + 1][positionCol];
            } else if (positionRow + 1 > MAX_ROW - 1) {
                stateGrid[positionRow - 1][positionCol] = 1 - originalGrid[positionRow - 1][positionCol];
            }
        }
        // toggle the cells left and right
        if (positionCol + 1 <= MAX_COL - 1 && positionCol - 1 >= 0) {
            stateGrid[positionRow][positionCol + 1] = 1 - originalGrid[positionRow][positionCol + 1];
            stateGrid[positionRow][positionCol - 1] = 1 - originalGrid[positionRow][positionCol - 1];
        } else {
            // The same rule applies to columns at the left and right edges.
            if (positionCol - 1 < 0) {
                stateGrid[positionRow][positionCol + 1] = 1 - originalGrid[positionRow][positionCol + 1];
            } else if (positionCol + 1 > MAX_COL - 1) {
                stateGrid[positionRow][positionCol - 1] = 1 - originalGrid[positionRow][positionCol - 1];
            }
        }
        // Writes the new statuses back into the BoxObj cells that the caller holds.
        for (int i = 0; i < MAX_ROW; i++) {
            for (int j = 0; j < MAX_COL; j++) {
                collectionBox.get((i * MAX_ROW) + j).status = stateGrid[i][j];
            }
        }
    }

    /**
     * Compares int values rather than Integer references, since boxed values outside the small
     * cached range are distinct objects.
     */
    public boolean contains(Integer value, ArrayList<Integer> list) {
        for (int i = 0; i < list.size(); i++) {
            if (value.intValue() == list.get(i).intValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent arrives when the system restarts the sticky service without pending work.
        if (intent != null) {
            generateForLevel(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }
}
