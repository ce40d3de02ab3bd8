/*
 * One-shot slot for a test configuration: reading it returns the stored value and clears it, so a
 * second read returns null.
 */
package app.video;

public final class ConfigurationDelegateHolder {

    public static MibThreadViewConfigRegistry delegateForTesting;


    public static MibThreadViewConfigRegistry getDelegateForTesting() {
        MibThreadViewConfigRegistry delegateForTesting = ConfigurationDelegateHolder.delegateForTesting;
        ConfigurationDelegateHolder.delegateForTesting = null;
        return delegateForTesting;
    }

}
