package app.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sends an action (ACTION_CLOSE_BROWSER, ACTION_INJECT_COOKIES...) to the in-app browser as a
 * broadcast.
 */
public final class BrowserLiteLauncher {
    private BrowserLiteLauncher() {
    }

    /**
     * inOwnProcess: whether the browser runs in this process. Either way it is part of this app,
     * so the broadcast stays inside its package.
     */
    public static void sendAction(Context context, String action, Bundle extras, boolean inOwnProcess) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
