package app.video;

/**
 * Which results a content search shows; the results view picks its empty-list message by it and
 * the adapter shows square items for SQUARE_ITEMS.
 */
public enum ContentScope {
    GIFS_ONLY,
    TENOR_GIFS_ONLY,
    SQUARE_ITEMS
}
