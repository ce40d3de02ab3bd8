package app.video;

import javax.inject.Singleton;

/**
 * The document being read: the publisher page it belongs to, and whether its blocks react to
 * document events.
 */
@Singleton
public final class DocumentConfig {
    private static volatile DocumentConfig instance;
    public String pageId;
    public boolean enabled;

    public static DocumentConfig getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (DocumentConfig.class) {
                if (instance == null) {
                    instance = new DocumentConfig();
                }
            }
        }
        return instance;
    }
}
