/*
 * Holds an error's category, message and cause in final fields. Its static factories instead start
 * a LogEntryBuilder from a category and a message.
 */
package app.video;

/**
 * An error to report: its category, message and cause.
 */
public final class SoftError {
    public final String category;
    public final String message;
    public final Throwable cause;

    public SoftError(String category, String message, Throwable cause) {
        this.category = category;
        this.message = message;
        this.cause = cause;
    }

    public static LogEntryBuilder create(String category, String message) {
        return new LogEntryBuilder(category, message);
    }

    /**
     * Same as create: it returns a new LogEntryBuilder on each call.
     */
    public static LogEntryBuilder newBuilder(String category, String message) {
        return create(category, message);
    }
}
