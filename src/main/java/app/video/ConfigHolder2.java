package app.video;

import javax.inject.Singleton;

/**
 * Holds the ConfigProvider looked up for the given injector context.
 */
@Singleton
public final class ConfigHolder2 {
    public static volatile ConfigHolder2 instance;

    public final ConfigProviderHolder config;
    /** The screen that opened the article being shown. */
    public String sourceName;

    public ConfigHolder2(InjectorContext injectorContext) {
        this.config = ConfigProviderHolder.getInstance(injectorContext);
    }

}
