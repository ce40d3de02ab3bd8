package app.video;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextDeserializer;
import com.facebook.user.model.User;
import com.fasterxml.jackson.core.JsonFactory;

import java.io.IOException;

/**
 * Stand-in for the sign-in service's session store. The sign-in flow keeps the logged-in
 * viewer context in the app's preferences (see {@link LoggedInUserProvider}), as the JSON object
 * that {@link ViewerContextDeserializer} reads; nobody is logged in while it is absent.
 */
public class LoginManager {
    private final Context context;
    private ViewerContext viewerContext;
    private boolean loaded;

    public LoginManager(Context context) {
        this.context = context;
    }

    public static LoginManager getInstance(InjectorLike injector) {
        return new LoginManager(((ServiceLocator) injector.getApplicationInjector()).getContext());
    }

    /** The logged-in viewer context, or null when nobody is logged in. */
    public synchronized ViewerContext getLoggedInViewerContext() {
        if (!loaded) {
            String json = context.getSharedPreferences(LoggedInUserProvider.PREFS, Context.MODE_PRIVATE).getString(LoggedInUserProvider.SESSION, null);
            try {
                viewerContext = json == null ? null : new ViewerContextDeserializer().deserialize(new JsonFactory().createParser(json), null);
            } catch (IOException e) {
                viewerContext = null;
            }
            loaded = true;
        }
        return viewerContext;
    }

    public boolean isLoggedIn() {
        return getLoggedInViewerContext() != null;
    }

    /** The logged-in user (id and name of the session), or null when nobody is logged in. */
    public User getLoggedInUser() {
        return LoggedInUserProvider.readSession(context);
    }

    /** Drops the session read so far; the next call reads it from the store again. */
    public synchronized void resetViewerContext() {
        loaded = false;
    }
}
