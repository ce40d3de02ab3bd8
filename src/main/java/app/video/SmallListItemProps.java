/*
 * Small-row model; getId always returns 0, which becomes the node key.
 */
package app.video;

public final class SmallListItemProps implements LayoutItem {
    public final long getId() {
        return 0;
    }
}
