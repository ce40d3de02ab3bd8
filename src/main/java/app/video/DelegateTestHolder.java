/*
 * One-shot test slot for the rendering plugin: each read returns the stored value and resets the
 * slot to null.
 */
package app.video;

public final class DelegateTestHolder {

    public static MibMessageRendering delegateForTesting;

    public static MibMessageRendering getDelegateForTesting() {
        MibMessageRendering delegateForTesting = DelegateTestHolder.delegateForTesting;
        DelegateTestHolder.delegateForTesting = null;
        return delegateForTesting;
    }
}
