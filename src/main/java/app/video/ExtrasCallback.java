/*
 * Event that dispatch sends as code 15: the map first, then the bundle behind a presence flag.
 */
package app.video;

import android.os.Bundle;

import java.util.Map;

public final class ExtrasCallback extends BrowserLiteCallbacker {
    public final Bundle extras;
    public final Map values;

    public ExtrasCallback(Map map, Bundle bundle) {
        this.values = map;
        this.extras = bundle;
    }
}
