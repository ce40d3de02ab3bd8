/*
 * Mutable container exposing one public Clock2 loader field, initially null.
 */
package app.video;

public final class ModuleHolder {
    public Clock2 loader;
}
