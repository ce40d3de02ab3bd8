package app.video;

import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

/**
 * Finds users the app knows by their key (service 33652): the logged-in user; null for others.
 */
public final class UserLookup {
    private final InjectorLike injector;

    private UserLookup(InjectorLike injector) {
        this.injector = injector;
    }

    public static UserLookup getInstance(InjectorLike injector) {
        return new UserLookup(injector);
    }

    public User getUser(UserKey key) {
        User viewer = LoggedInUserProvider.get(injector);
        return viewer != null && viewer.userKey.equals(key) ? viewer : null;
    }
}
