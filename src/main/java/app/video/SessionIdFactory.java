package app.video;

import java.util.UUID;

/**
 * Makes the ids of logging sessions: a new random UUID each time.
 */
public final class SessionIdFactory {
    public static UUID create() {
        return UUID.randomUUID();
    }
}
