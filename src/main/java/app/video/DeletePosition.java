package app.video;

/**
 * Which delete confirmation a thread's delete shows: ALTERNATE has messages of its own.
 */
public enum DeletePosition {
    ALTERNATE
}
