package app.video;

/**
 * Request codes the game screens start other screens with, so their results can be told apart.
 */
public enum RequestCode {
    OVERLAY_PERMISSION(800);

    public final int code;

    RequestCode(int code) {
        this.code = code;
    }
}
