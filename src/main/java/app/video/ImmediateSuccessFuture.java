/*
 * An already-finished future holding a fixed result, so get returns that result without waiting.
 */
package app.video;

public final class ImmediateSuccessFuture extends CompletedFuture {
    /**
     * Shared instance for a null result, used by Futures.immediateValue; its toString shows
     * result=[null].
     */
    public static final ImmediateSuccessFuture NULL_RESULT = new ImmediateSuccessFuture(null);
    private final Object result;

    public ImmediateSuccessFuture(Object obj) {
        this.result = obj;
    }

    @Override
    public final Object get() {
        return this.result;
    }

    @Override
    public final String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + this.result + "]]";
    }
}
