/*
 * Callback event carrying a name, a URL and a Bundle of extras, all set once at construction.
 */
package app.video;

import android.os.Bundle;

public final class NamedPayloadEvent extends BrowserLiteCallbacker {

    public final String name;
    public final String url;
    public final Bundle extras;

    public NamedPayloadEvent(String str, String str2, Bundle bundle) {
        this.name = str;
        this.url = str2;
        this.extras = bundle;
    }
}
