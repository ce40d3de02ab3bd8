package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens an app route (a uri) in the app's activity that handles it.
 */
public final class ActivityNavigator {
    private final InjectorLike injector;

    public ActivityNavigator(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Starts the activity for the uri; false when no activity of the app handles it. Outside an
     * activity the activity starts in a new task.
     */
    public boolean navigate(Context context, String uri) {
        Intent intent = ((IntentResolver) ServiceLocator.get(33175, this.injector)).getIntentForUri(context, uri);
        if (intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
