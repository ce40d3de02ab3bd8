/*
 * Immutable snapshot of a fetch: a ComponentType state code, an optional value and an optional
 * error.
 */
package app.video;

public final class FetchResult {
    public final Integer state;
    public final Object value;
    public final Throwable error;

    public FetchResult(Integer num, Object obj, Throwable th) {
        this.state = num;
        this.value = obj;
        this.error = th;
    }
}
