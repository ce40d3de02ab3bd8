/*
 * Event that dispatch sends as code 38, writing the name, the map and then the bundle behind a
 * presence flag.
 */
package app.video;

import android.os.Bundle;

import java.util.Map;

public final class CustomEventCallback extends BrowserLiteCallbacker {
    public final String eventName;
    public final Bundle extras;
    public final Map params;

    public CustomEventCallback(String eventName, Map map, Bundle bundle) {
        this.eventName = eventName;
        this.params = map;
        this.extras = bundle;
    }
}
