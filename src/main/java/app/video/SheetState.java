package app.video;

/**
 * How far a bottom sheet is pulled up.
 */
public enum SheetState {
    EXPANDED
}
