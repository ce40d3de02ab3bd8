/*
 * Holds the registry returned by IntegrityBuilder.build().
 */
package app.video;

public final class IntegrityHandle {
    public final MibIntegrityRegistry spec;

    public IntegrityHandle(MibIntegrityRegistry spec) {
        this.spec = spec;
    }
}
