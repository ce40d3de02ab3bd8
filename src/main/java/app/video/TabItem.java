package app.video;

/**
 * A tab of the sticker keyboard, named by the id of what it shows.
 */
public abstract class TabItem {
    public final String id;

    protected TabItem(String id) {
        this.id = id;
    }
}
