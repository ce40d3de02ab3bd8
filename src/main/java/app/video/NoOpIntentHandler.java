/*
 * Provides an intent handler that declines activity, context and fragment intents by returning
 * false from each of its three handle methods. Its constructor only queries a gatekeeper and
 * passes the result to QuickExperimentUtil.checkEnabled.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class NoOpIntentHandler extends IntentHandlerBase {
    public NoOpIntentHandler(final InjectorLike injector, final GatekeeperStore3 gatekeeperStore) {
        new ScopedProvider(2, injector);
        QuickExperimentUtil.checkEnabled(((GatekeeperStore3) gatekeeperStore).isEnabled(568640785221667L));
    }

    @Override
    public final boolean handleActivity(final Intent intent, final int requestCode, final Activity activity) {
        return false;
    }

    @Override
    public final boolean handleContext(final Intent intent, final Context context) {
        return false;
    }

    @Override
    public final boolean handleFragment(final Intent intent, final int requestCode, final Fragment fragment) {
        return false;
    }
}
