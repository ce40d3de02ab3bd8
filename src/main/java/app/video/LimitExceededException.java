package app.video;

import java.io.IOException;

/**
 * Thrown by LimitedOutputStream when a write goes past its byte limit.
 */
public final class LimitExceededException extends IOException {
    public LimitExceededException(long limit, int excess) {
        super("Exceeded limit of " + limit + " bytes by " + excess + " bytes");
    }
}
