/*
 * Computes an integer status for a given block model.
 */
package app.video;

public interface ArticleStatusResolver {
    int resolveStatus(BlockModel blockModel);
}
