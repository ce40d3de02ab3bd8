package app.video;

/**
 * Builds a SoftError; the cause may be set before build().
 */
public final class LogEntryBuilder {
    public final String category;
    public final String message;
    public Throwable cause;

    public LogEntryBuilder(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public SoftError build() {
        return new SoftError(category, message, cause);
    }
}
