/*
 * Per-user holder of the presence manager and of the viewer key, which the tile factory's badge
 * scan caches here on first use; clearUserData drops the key so it is looked up again.
 */
package app.video;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.user.model.UserKey;

@UserScoped
public final class ViewerTileState implements ClearableUserData {

    public ViewerTileState(InjectorLike injector) {
        this.injector = new ScopedProvider(0, injector);
        this.activeStatusManager = PresenceManager2.getInstance(injector);
        UserLookup.getInstance(injector);
    }

    public ScopedProvider injector;
    public static ScopeHolder instanceHolder;
    public final PresenceManager2 activeStatusManager;
    public UserKey viewerKey = null;

    @Override
    public final void clearUserData() {
        this.viewerKey = null;
    }
}
