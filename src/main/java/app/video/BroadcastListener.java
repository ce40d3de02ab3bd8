package app.video;

import android.content.Context;
import android.content.Intent;

/**
 * Handles a broadcast action it was registered for.
 */
public interface BroadcastListener {
    void onReceive(Context context, Intent intent, BroadcastReceiverInfo receiver);
}
