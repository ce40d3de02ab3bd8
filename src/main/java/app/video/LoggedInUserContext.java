/*
 * Pairs an Android Context with the logged-in user, which is resolved once when the object is
 * constructed and not refreshed afterwards.
 */
package app.video;

import android.content.Context;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.user.model.User;

public final class LoggedInUserContext {
    public final Context context;
    @LoggedInUser
    public final User user;

    public LoggedInUserContext(InjectorContext injector, Context context) {
        this.user = LoggedInUserProvider.get(injector);
        this.context = context;
    }
}
