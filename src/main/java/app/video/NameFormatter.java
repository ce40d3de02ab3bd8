package app.video;

import com.facebook.user.model.User;

/**
 * Formats the signed-in user's name for the payments texts.
 */
public final class NameFormatter {
    private final InjectorLike injector;

    public NameFormatter(InjectorLike injector) {
        this.injector = injector;
    }

    public User getCurrentUser() {
        return LoggedInUserProvider.get(injector);
    }

    /** The user's display name, or "" when nobody is signed in. */
    public String format(User user) {
        return user == null || user.A0A() == null ? "" : user.A0A();
    }
}
