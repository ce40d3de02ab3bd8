package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;

import javax.inject.Singleton;

/**
 * Holds the ConfigProvider looked up for the given injector context.
 */
@Singleton
public final class ConfigHolder2 extends DocumentConfig {
    public static volatile ConfigHolder2 instance;

    public final ConfigProviderHolder config;
    /** The screen that opened the article being shown. */
    public String sourceName;
    /** The article's document data (its text block margins among them). */
    public GSTModelShape1S0000000 data;
    /** The link the article's inline calls to action offer (or null); its publisher page is pageId. */
    public String url;
    /** The id of the viewer logged in when the holder was made, or null. */
    public final String viewerId;

    public ConfigHolder2(InjectorContext injectorContext) {
        this.config = ConfigProviderHolder.getInstance(injectorContext);
        User user = LoginManager.getInstance(injectorContext).getLoggedInUser();
        this.viewerId = user != null ? user.id : null;
    }

    public static ConfigHolder2 getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ConfigHolder2.class) {
                if (instance == null) {
                    instance = new ConfigHolder2(injectorContext);
                }
            }
        }
        return instance;
    }

}
