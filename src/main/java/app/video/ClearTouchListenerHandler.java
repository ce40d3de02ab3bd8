/*
 * Removes the touch listener from the View carried in message.obj when message.what is 9999; every
 * message is reported as handled.
 */
package app.video;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class ClearTouchListenerHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 9999) {
            ((View) message.obj).setOnTouchListener(null);
        }
        return true;
    }
}
