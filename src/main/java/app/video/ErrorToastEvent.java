package app.video;

/** A toast that tells the user something failed: its text, or the string resource holding it. */
public class ErrorToastEvent {
    public final String message;
    public final int messageRes;

    public ErrorToastEvent(String message) {
        this.message = message;
        this.messageRes = 0;
    }

    public ErrorToastEvent(int messageRes) {
        this.message = null;
        this.messageRes = messageRes;
    }
}
