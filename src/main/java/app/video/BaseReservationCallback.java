package app.video;

/**
 * The base of the ticket flow's sheet controllers: the callback that redraws the sheet after its
 * model changed, and dismissal, which subclasses hook through onDismiss.
 */
public abstract class BaseReservationCallback {
    /** Redraws the sheet; null while nothing shows it. */
    public Runnable updateCallback;

    /** Called when the sheet starts. */
    public void start() {
    }

    public void dismiss() {
        onDismiss();
    }

    /** Called when the sheet is dismissed. */
    public void onDismiss() {
    }
}
