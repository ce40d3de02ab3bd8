/*
 * Static slot for a preset integrity registry; the getter returns it and clears it.
 */
package app.video;

public final class IntegrityDelegateHolder {
    public static MibIntegrityRegistry delegateForTesting;

    public static MibIntegrityRegistry getDelegateForTesting() {
        MibIntegrityRegistry mibIntegrityRegistry = delegateForTesting;
        delegateForTesting = null;
        return mibIntegrityRegistry;
    }
}
