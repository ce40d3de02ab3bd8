package app.video;

/**
 * An action of the seat map, run when its item is chosen.
 */
public interface TaskCallback {
    void execute();
}
