/*
 * Reads a boolean from a ServiceProvider on every call, so the value can change between calls.
 */
package app.video;

public final class BooleanFlag {
    public final ServiceProvider flagSupplier;

    public BooleanFlag(ServiceProvider flagSupplier) {
        this.flagSupplier = flagSupplier;
    }

    public final boolean isEnabled() {
        // The supplier's result is cast and unboxed, so a null or non-Boolean value throws instead
        // of returning false.
        return (Boolean) flagSupplier.get();
    }
}
