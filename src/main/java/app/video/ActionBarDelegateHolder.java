package app.video;

public final class ActionBarDelegateHolder {
    /**
     * One-shot override, read and cleared by initMibActionbarInterface, so it affects only the
     * next initialization.
     */
    public static MibActionBarRegistry delegate;

    // Returns the delegate set for tests and clears it.
    public static MibActionBarRegistry getDelegateForTesting() {
        MibActionBarRegistry mibActionBarRegistry = delegate;
        delegate = null;
        return mibActionBarRegistry;
    }
}
