/*
 * Event that dispatch sends as code 4, writing the event and the bundle each behind its own
 * presence flag.
 */
package app.video;

import android.os.Bundle;

import com.facebook.iabeventlogging.model.IABEvent;

public final class IabEventCallback extends BrowserLiteCallbacker {
    public final IABEvent event;
    public final Bundle extras;

    public IabEventCallback(IABEvent event, Bundle bundle) {
        this.event = event;
        this.extras = bundle;
    }
}
