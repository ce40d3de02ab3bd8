/*
 * Callback for the remove-reaction request: success does nothing, and failure logs the same error
 * as adding.
 */
package app.video;

import android.util.Log;

public final class ReactionRemoveCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Log.e("FreddieMessageReactionMutatorImpl", "Error while sending reaction");
    }
}
