/*
 * Builds an explicit intent that names FreddieMessengerMainActivity by class string inside the
 * caller's package and carries the given params under the messenger_params extra.
 */
package app.video;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessengerIntents {
    public static Intent createMessengerIntent(Context context, FreddieMessengerParams freddieMessengerParams) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, "com.facebook.freddie.messenger.ui.activity.FreddieMessengerMainActivity"));
        intent.putExtra("messenger_params", freddieMessengerParams);
        return intent;
    }
}
