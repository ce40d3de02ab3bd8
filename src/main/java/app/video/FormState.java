package app.video;

/**
 * Whether a checkout form's input is complete enough to be added.
 */
public enum FormState {
    NOT_READY,
    READY_TO_ADD
}
