package app.video;

/**
 * The app an in-app feature runs in (service 8937); A04 is the one surface callers name only by
 * its position.
 */
public enum BrowserSurface {
    FB4A,
    FACEBOOK,
    MESSENGER,
    PRIMARY,
    A04
}
