/*
 * Holds a one-shot NullStateRegistry override; getDelegateForTesting returns it and clears it in
 * finally.
 */
package app.video;

public final class SpecDelegateRegistry {
    public static NullStateRegistry delegate;

    public static NullStateRegistry getDelegateForTesting() {
        try {
            return delegate;
        } finally {
            delegate = null;
        }
    }
}
