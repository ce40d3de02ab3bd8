/*
 * Holds the registry returned by ContextMenuBuilder.build().
 */
package app.video;

public final class ContextMenuHandle {
    public final ContextMenuRegistry spec;

    public ContextMenuHandle(ContextMenuRegistry spec) {
        this.spec = spec;
    }
}
