/*
 * Result callback for the mark-read mutation: success is ignored and failure only writes an error
 * log line.
 */
package app.video;

import android.util.Log;

public final class MarkThreadReadCallback implements ResultCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Log.e("FreddieMessengerMarkThreadReadMutatorImpl", "Error while marking thread as read");
    }
}
