package app.video;

import android.content.Context;

import com.facebook.user.model.User;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The logged-in user, as the injector hands it out under id 8789 (null while nobody is logged in).
 * It is read from the session that the sign-in flow keeps in the "login_session" preferences under
 * "viewer_context" (the viewer context's JSON object, see LoginManager).
 */
public final class LoggedInUserProvider {
    static final String PREFS = "login_session";
    static final String SESSION = "viewer_context";

    private LoggedInUserProvider() {
    }

    /** The user (id and name) of the stored session, or null when there is none. */
    static User readSession(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(SESSION, null);
        if (json == null) {
            return null;
        }
        try {
            JsonNode session = new ObjectMapper().readTree(json);
            UserBuilder builder = new UserBuilder();
            builder.type = UserKeyType.FACEBOOK;
            builder.id = session.path("user_id").asText(null);
            builder.name = session.path("username").asText(null);
            return builder.build();
        } catch (IOException e) {
            return null;
        }
    }

    public static User get(InjectorLike injector) {
        return (User) ServiceLocator.get(8789, injector);
    }

    /** Hands out the logged-in user each time it is asked. */
    public static ServiceProvider getInstance(InjectorLike injector) {
        return ServiceLocator.getProvider(8789, injector);
    }

    /** Hands out the logged-in user's id (null while nobody is logged in) each time it is asked. */
    public static ServiceProvider getViewerIdProvider(InjectorLike injector) {
        return () -> {
            User user = get(injector);
            return user != null ? user.id : null;
        };
    }
}
