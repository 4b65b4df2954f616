package switchs.lamp;

import java.util.Random;

public class AppState {
    // used to hold the state of the app
    public static String bestScoreKey = "bestscore";
    /**
     * Chosen once per process, 0 to 2, when the class loads.
     */
    public static int randomStart = new Random().nextInt(3);
    public static long bestScore = 0;
    public static boolean isFirstRun = false;
}
