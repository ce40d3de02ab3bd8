package app.video;

import javax.inject.Singleton;

/**
 * The document being read: the publisher page it belongs to, and whether its blocks react to
 * document events.
 */
@Singleton
public class DocumentConfig {
    public String pageId;
    public boolean enabled;

    /** The document config is one object under two names: ConfigHolder2 (service 32910) is it. */
    public static DocumentConfig getInstance(InjectorContext injectorContext) {
        return ConfigHolder2.getInstance(injectorContext);
    }
}
