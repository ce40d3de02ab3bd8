package app.video;

/**
 * A thread's status line, shown as the subtitle of its banner.
 */
public final class ThreadStatus {
    public String text;
}
