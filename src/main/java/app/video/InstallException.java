/*
 * Unchecked exception carrying an integer install error code, which also appears in its message.
 */
package app.video;

public final class InstallException
extends RuntimeException {
    private final int errorCode;

    public InstallException(int n) {
        super(new StringBuilder(26).append("Install Error: ").append(n).toString());
        this.errorCode = n;
    }
}
