/*
 * Event type with no fields or behavior.
 */
package app.video;

public final class ArticleMarkerB implements Event {
}
