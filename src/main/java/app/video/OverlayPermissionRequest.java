/*
 * Carries the game activity to updateOverlayPermission, which either launches settings from it or
 * refreshes it.
 */
package app.video;

import com.facebook.quicksilver.QuicksilverActivity;

public final class OverlayPermissionRequest {
    public final QuicksilverActivity activity;
    
    public OverlayPermissionRequest(QuicksilverActivity activity) {
        this.activity = activity;
    }
}
