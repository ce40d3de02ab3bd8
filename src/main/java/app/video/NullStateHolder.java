/*
 * Holds one NullStateRegistry, which components read through the spec field.
 */
package app.video;

public final class NullStateHolder {
    public final NullStateRegistry spec;

    public NullStateHolder(NullStateRegistry nullStateRegistry) {
        this.spec = nullStateRegistry;
    }
}
