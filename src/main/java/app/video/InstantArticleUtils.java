/*
 * Empty final class with no members.
 */
package app.video;

public final class InstantArticleUtils {
}
