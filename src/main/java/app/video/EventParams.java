package app.video;

import android.content.Context;
import android.net.Uri;

/**
 * A reader's tap on an article's call to action that opens a link: the publisher it belongs to,
 * the link, where it was tapped (target), its kind (eventType) and the reading session.
 */
public final class EventParams {
    public final Context context;
    public final String publisherId;
    public final Uri link;
    public String target;
    public Integer eventType;
    public String sessionId;

    public EventParams(Context context, String publisherId, Uri link) {
        this.context = context;
        this.publisherId = publisherId;
        this.link = link;
    }
}
