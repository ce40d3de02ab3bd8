/*
 * Routes a URI through an ordered array of LinkHandlers and stops at the first one that returns 1
 * or 2. A URI that no handler decides is logged and still reported as true.
 */
package app.video;

import android.content.Context;
import android.net.Uri;

public final class LinkRouter {
    public final LinkHandler[] handlers;
    public final Logger logger;

    public LinkRouter(final LinkHandler[] handlers, final Logger logger) {
        this.handlers = handlers;
        this.logger = logger;
    }

    public final boolean handleUri(final Context context, final Uri uri) {
        final LinkRequest request = new LinkRequest(context, uri);
        final LinkHandler[] handlers = this.handlers;
        for (int length = handlers.length, i = 0; i < length; ++i) {
            // The Integer result is unboxed for the switch, so a handler must not return null. A
            // result of 2 yields true, 1 yields false, and any other code moves on to the next
            // handler.
            switch (handlers[i].handle(request)) {
                default:
                    continue;
                case 2: {
                    return true;
                }
                case 1: {
                    return false;
                }
            }
        }
        this.logger.log("LinkHandler", "Uri not handled: " + request.uri, null);
        return true;
    }
}
