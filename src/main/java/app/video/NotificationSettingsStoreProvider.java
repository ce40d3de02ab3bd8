package app.video;

import com.facebook.user.model.User;

/**
 * The logged-in user as the per-user settings take it: the key they are stored under.
 */
public final class NotificationSettingsStoreProvider {
    private NotificationSettingsStoreProvider() {
    }

    /** The logged-in user's id, or null when nobody is logged in. */
    public static String getUserKey(InjectorLike injector) {
        User user = (User) ServiceLocator.get(8789, injector);
        return user == null ? null : user.id;
    }

    /** The same id, read each time the value is asked for. */
    public static ValueProvider getInstance(InjectorLike injector) {
        return () -> getUserKey(injector);
    }
}
