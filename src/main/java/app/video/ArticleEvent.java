/*
 * Marker interface for article block models; it declares no members.
 */
package app.video;

public interface ArticleEvent extends BlockModel {
}
