package app.video;

/**
 * A source of list items that says how many it has.
 */
public interface ItemCountSource {
    int getCount();
}
