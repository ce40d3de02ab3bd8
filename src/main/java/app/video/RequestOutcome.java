/*
 * Raw result of a finished request: OnceResultCallback fills in either a result or an error.
 */
package app.video;

public final class RequestOutcome {
    public final Object result;
    public final Throwable error;

    public RequestOutcome(Object obj, Throwable th) {
        this.result = obj;
        this.error = th;
    }
}
