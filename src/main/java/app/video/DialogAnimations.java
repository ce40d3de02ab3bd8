package app.video;

/**
 * Window animation styles of the app's dialogs.
 */
public final class DialogAnimations {
    public static final int DEFAULT = android.R.style.Animation_Dialog;

    private DialogAnimations() {
    }
}
