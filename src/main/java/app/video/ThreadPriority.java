package app.video;

/**
 * Priority asked for a single thread; runs at the executor priority of the same name.
 */
public enum ThreadPriority {
    NORMAL,
    BACKGROUND
}
