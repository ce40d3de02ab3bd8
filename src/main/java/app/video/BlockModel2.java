package app.video;

/**
 * The data of one related-article or call-to-action block, as a text element carries it.
 */
public final class BlockModel2 {
}
