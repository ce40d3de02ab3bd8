/*
 * Adds the article id to logging data, but only for ArticleBlock instances; other types add
 * nothing.
 */
package app.video;

public class LoggableArticle {
    public final void addLoggingParams(LoggingBuilder trackabledata) {
        if (this instanceof ArticleBlock) {
            trackabledata.put("instant_article_id", ((ArticleModel) ((ArticleBlock) this).model).getArticleId());
        }
    }
}
