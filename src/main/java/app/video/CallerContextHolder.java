/*
 * Per-thread slot for a CallerContext, which RequestRunner reads when a caller passes none.
 */
package app.video;

public final class CallerContextHolder {
    public static final ThreadLocal CALLER_CONTEXT = new ThreadLocal();
}
