package app.video;

/**
 * For objects that can be put back into their initial state on demand.
 */
public interface Resettable {
    void reset();
}
