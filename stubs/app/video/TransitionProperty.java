package app.video;

/* Stand-in for Litho's animated properties (outside code). */
/** A view property a transition can animate. */
public enum TransitionProperty {
    ACCESSIBILITY_CHECKED
}
