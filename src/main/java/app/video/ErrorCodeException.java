/*
 * An unchecked exception whose message is "errorCode=" plus the code, for example "errorCode=3",
 * with an optional cause.
 */
package app.video;

public final class ErrorCodeException extends RuntimeException {
    public ErrorCodeException(int errorCode) {
        super(StringUtil.concat("errorCode=", errorCode));
    }

    public ErrorCodeException(int errorCode, Throwable reason) {
        super(StringUtil.concat("errorCode=", errorCode), reason);
    }
}
