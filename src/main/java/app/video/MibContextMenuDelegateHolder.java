/*
 * Static slot for a preset context-menu registry; the getter returns it and clears it.
 */
package app.video;

public final class MibContextMenuDelegateHolder {
    public static ContextMenuRegistry delegateForTesting;

    public static ContextMenuRegistry getDelegateForTesting() {
        ContextMenuRegistry contextMenuRegistry = delegateForTesting;
        delegateForTesting = null;
        return contextMenuRegistry;
    }
}
