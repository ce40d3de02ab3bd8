package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Singleton;

/**
 * Carries out subscription and account-linking actions: opens the publisher's page of the request
 * in the browser, from which the linking callback link returns.
 */
@Singleton
public final class LinkingActionDispatcher {
    private static volatile LinkingActionDispatcher instance;

    public static LinkingActionDispatcher getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (LinkingActionDispatcher.class) {
                if (instance == null) {
                    instance = new LinkingActionDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     * A call to action's tap: the same request as a linking action, for the tapped link, from the
     * tap's target.
     */
    public void logEvent(EventWrapper event) {
        EventParams params = event.params;
        LinkingRequest request = new LinkingRequest(params.context, params.publisherId, null);
        request.url = params.link != null ? params.link.toString() : null;
        request.entrypoint = params.target;
        request.type = params.eventType;
        dispatch(new LinkingRequestAction(request));
    }

    public void dispatch(LinkingRequestAction action) {
        LinkingRequest request = action.request;
        if (StringUtil.isNullOrEmpty(request.url)) {
            return;
        }
        Context context = request.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
