/*
 * Callback event carrying a name and a Bundle payload, both set at construction.
 */
package app.video;

import android.os.Bundle;

public final class PayloadEvent extends BrowserLiteCallbacker {

    public final String name;
    public final Bundle payload;

    public PayloadEvent(String str, Bundle bundle) {
        this.name = str;
        this.payload = bundle;
    }
}
