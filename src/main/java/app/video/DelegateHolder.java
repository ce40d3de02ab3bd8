package app.video;

/**
 * Wraps a ThreadViewDelegate.
 */
public final class DelegateHolder {

    public final ThreadViewDelegate delegate;

    public DelegateHolder(ThreadViewDelegate delegate) {
        this.delegate = delegate;
    }
}
