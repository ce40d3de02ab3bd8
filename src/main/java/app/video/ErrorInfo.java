/*
 * Mutable error record holding a code, a message and a retryable flag.
 */
package app.video;

public final class ErrorInfo {
    public String code;
    public String message;
    public boolean retryable;
}
