/*
 * A Handler subclass that adds no behavior; each constructor passes straight to the matching
 * Handler constructor.
 */
package app.video;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
