package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-app browser's per-session data, kept for the application and keyed by session id:
 * tracking codes, event ids, bounce survey ids and prefetch timings.
 */
public final class SessionStore {
    public static volatile SessionStore instance;

    public final Map trackingCodes = new HashMap();
    public final Map eventIds = new HashMap();
    public final Map bounceSurveyIds = new HashMap();
    public final Map prefetchTimings = new HashMap();

    public SessionStore(InjectorLike injector) {
    }

    /** The application's store, made on first use. */
    public static SessionStore getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (SessionStore.class) {
                if (instance == null) {
                    instance = new SessionStore(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
