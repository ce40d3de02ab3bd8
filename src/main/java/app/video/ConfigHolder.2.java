package app.video;

import javax.inject.Singleton;

/**
 * Holds the ConfigProvider looked up for the given injector context.
 */
@Singleton
public final class ConfigHolder {
    public static volatile ConfigHolder instance;

    public final ConfigProvider config;

    public ConfigHolder(InjectorContext injectorContext) {
        this.config = ConfigProvider.getInstance(injectorContext);
    }

}
