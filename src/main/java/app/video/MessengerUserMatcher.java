/*
 * Resolves which user id a set of params refers to and compares ids against it; getUserId prefers
 * an explicit userId, then the viewer context's user id, then the logged-in viewer id from the
 * provider.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MessengerUserMatcher {
    private final ServiceProvider viewerIdProvider;

    public MessengerUserMatcher(InjectorContext injectorContext) {
        this.viewerIdProvider = LoggedInUserProvider.getViewerIdProvider(injectorContext);
    }

    public final String getUserId(FreddieMessengerParams freddieMessengerParams) {
        String str;
        ViewerContext viewerContext;
        if (freddieMessengerParams != null && (str = freddieMessengerParams.userId) != null) {
            return str;
        }
        // Null params or a missing viewer context both fall back to the provider, so the result
        // can still be null if the provider has no viewer.
        if (freddieMessengerParams == null || (viewerContext = freddieMessengerParams.viewerContext) == null) {
            return (String) this.viewerIdProvider.get();
        }
        return viewerContext.mUserId;
    }

    /**
     * A null id is never a match, even when getUserId also resolves to null.
     */
    public final boolean isSameUser(String str, FreddieMessengerParams freddieMessengerParams) {
        return str != null && StringUtil.areEqual(getUserId(freddieMessengerParams), str);
    }
}
