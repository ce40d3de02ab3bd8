/*
 * Forwards both log calls to a replaceable Logger, which defaults to a DefaultLogger.
 */
package app.video;

public final class DelegatingLogger implements Logger {
    public Logger delegate;

    @Override
    public final void log(final String message) {
        final Logger delegate;
        // Only the read of the delegate is locked. The call itself runs outside the lock, so a
        // slow delegate does not block other threads that are logging.
        synchronized (this) {
            delegate = this.delegate;
        }
        delegate.log(message);
    }

    @Override
    public final void log(final String tag, final String message, final Throwable throwable) {
        final Logger delegate;
        synchronized (this) {
            delegate = this.delegate;
        }
        delegate.log(tag, message, throwable);
    }

    public DelegatingLogger() {
        this(new DefaultLogger());
    }

    private DelegatingLogger(final Logger delegate) {
        synchronized (this) {
            this.delegate = delegate;
        }
    }
}
