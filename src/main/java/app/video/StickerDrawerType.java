package app.video;

/**
 * Where a sticker drawer is shown; comment drawers style the search bar differently.
 */
public enum StickerDrawerType {
    COMMENTS_DRAWER,
    COMMENTS_WITH_VISUALS
}
