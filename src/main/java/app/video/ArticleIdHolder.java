/*
 * Event carrying a single article id string.
 */
package app.video;

public final class ArticleIdHolder implements Event {
    public final String articleId;

    public ArticleIdHolder(String articleId2) {
        this.articleId = articleId2;
    }
}
