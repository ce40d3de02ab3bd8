package app.video;

/**
 * Takes a back press before the activity does; true means it consumed it.
 */
public interface BackHandlerDelegate {
    boolean consumesBack();
}
