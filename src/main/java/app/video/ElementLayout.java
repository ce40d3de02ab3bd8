package app.video;

/**
 * The layout of a banner placed with a section of the article.
 */
public interface ElementLayout {
}
