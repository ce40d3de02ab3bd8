package app.video;

/** What a PIN screen is opened to do. */
public enum PinAction {
    CREATE,
    NUX,
    VERIFY,
    VERIFY_ENABLED_PIN,
    CHANGE,
    RESET,
    DELETE,
    DELETE_WITH_PASSWORD
}
