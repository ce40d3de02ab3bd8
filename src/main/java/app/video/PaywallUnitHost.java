package app.video;

import android.os.Bundle;

/**
 * The document of an article page as the paywall sees it: its services, and the article id from
 * the page's arguments.
 */
public class PaywallUnitHost extends DataSourceHolder {
    public ScopedProvider injector;

    public static String getArticleId(Bundle arguments) {
        return arguments == null ? null : arguments.getString("extra_instant_articles_id");
    }
}
