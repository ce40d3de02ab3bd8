package app.video;

/**
 * Where an ad's fetch stands, with the colour the debug overlay shows it in.
 */
public enum AdFetchState {
    IDLE(android.R.color.darker_gray),
    NATIVE_FETCH_STARTED(android.R.color.holo_orange_light),
    NATIVE_FETCH_FINISHED(android.R.color.holo_green_light),
    LOADING_WEB_VIEW(android.R.color.holo_blue_light);

    /** A colour resource. */
    public final int color;

    AdFetchState(int color) {
        this.color = color;
    }
}
