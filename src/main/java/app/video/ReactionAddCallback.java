/*
 * Callback for the add-reaction request: success does nothing, and failure only logs an error.
 */
package app.video;

import android.util.Log;

public final class ReactionAddCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Log.e("FreddieMessageReactionMutatorImpl", "Error while sending reaction");
    }
}
