/*
 * Pairs an int menu type code with its callback, which may be null.
 */
package app.video;

public final class MenuItemEntry {
    public MenuCallback action;
    public int type;

    public MenuItemEntry(int type, MenuCallback action) {
        this.type = type;
        this.action = action;
    }
}
