/*
 * Page view host interface that adds no members of its own.
 */
package app.video;

public interface ArticleListener extends PageViewHost {
}
