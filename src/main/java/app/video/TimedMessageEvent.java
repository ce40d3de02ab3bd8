/*
 * Callback event carrying a named Bundle payload together with an integer request code and a long
 * timestamp, all set at construction.
 */
package app.video;

import android.os.Bundle;

public final class TimedMessageEvent extends BrowserLiteCallbacker {

    public final String name;
    public final Bundle payload;
    public final int requestCode;
    public final long timestamp;

    public TimedMessageEvent(String str, Bundle bundle, int i, long j) {
        this.name = str;
        this.payload = bundle;
        this.requestCode = i;
        this.timestamp = j;
    }
}
