package app.video;

/* Stand-in for the Litho sections' loading state (outside code). */
/** The loading state a section reports to the list showing it. */
public enum UpdateReason {
    LOADING, STATE_CHANGE, FAILED
}
