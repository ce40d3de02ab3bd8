/*
 * Gives hour and day numbers counted from the Unix epoch, a shared file-name comparator, and a way
 * to locate files inside the app's private "analytics" directory.
 */
package app.video;

import android.content.Context;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

public final class AnalyticsTime {
    public static final long HOUR_MS = TimeUnit.HOURS.toMillis(1L);
    public static final long DAY_MS = TimeUnit.DAYS.toMillis(1L);
    public static final Comparator nameOrder = new FileNameComparator();

    public static long currentHour() {
        synchronized (AnalyticsTime.class) {
            // Integer division truncates, so 7,200,000 ms gives hour 2 and 7,199,999 ms gives hour
            // 1.
            return System.currentTimeMillis() / HOUR_MS;
        }
    }

    public static long currentDay() {
        synchronized (AnalyticsTime.class) {
            return System.currentTimeMillis() / DAY_MS;
        }
    }

    public static File analyticsFile(Context appContext, String fileName) {
        // Context.getDir creates the directory if it does not exist, and mode 0 keeps it private
        // to the app.
        File dir = appContext.getDir("analytics", 0);
        return new File(dir, fileName);
    }

    private AnalyticsTime() {
    }
}
