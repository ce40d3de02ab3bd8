package app.video;

import android.net.Uri;

/** The action that hands a call to action's tap (its {@link EventParams}) to the dispatcher. */
public final class EventWrapper {
    public final EventParams params;

    public EventWrapper(EventParams params) {
        this.params = params;
    }

    /** The link of a url, or none for no url. */
    public static Uri forUrl(String url) {
        return url == null ? null : Uri.parse(url);
    }
}
