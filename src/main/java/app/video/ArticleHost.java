package app.video;

/**
 * A screen that shows articles and names itself to the article analytics.
 */
public interface ArticleHost {
    String getSourceName();
}
