/*
 * Callback event carrying an error message and its integer error code, both fixed at construction.
 */
package app.video;

public final class ErrorEvent extends BrowserLiteCallbacker {

    public final String message;
    public final int errorCode;

    public ErrorEvent(String str, int i) {
        this.message = str;
        this.errorCode = i;
    }
}
