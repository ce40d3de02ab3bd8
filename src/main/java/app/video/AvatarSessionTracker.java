package app.video;

import android.os.SystemClock;

/**
 * The avatar editor's session time (service 33121): how long the editor has been on screen since
 * start(), leaving out the time it was paused.
 */
public final class AvatarSessionTracker {
    private long elapsed;
    private long resumedAt = -1;

    public void start() {
        elapsed = 0;
        resumedAt = SystemClock.elapsedRealtime();
    }

    public void pause() {
        elapsed = getSessionTime();
        resumedAt = -1;
    }

    public void resume() {
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public long getSessionTime() {
        return resumedAt < 0 ? elapsed : elapsed + SystemClock.elapsedRealtime() - resumedAt;
    }
}
