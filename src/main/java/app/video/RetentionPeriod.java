package app.video;

/**
 * How long a temporary file may stay on disk after it was last written or claimed.
 */
public final class RetentionPeriod {
    public final long millis;

    public RetentionPeriod(long millis) {
        this.millis = millis;
    }
}
