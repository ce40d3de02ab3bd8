package app.video;

/**
 * Builds an ErrorEvent2; the cause may be set before build().
 */
public final class LogEntryBuilder {
    public final String category;
    public final String message;
    public Throwable cause;

    public LogEntryBuilder(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public ErrorEvent2 build() {
        return new ErrorEvent2(category, message, cause);
    }
}
