/*
 * Handles the result of a user action that turns the current game's favorite state off. On success
 * it clears the enabled flag in the game's shared SynchronizedFlags, refreshes the activity, and
 * tells the menu listener, if one is set, that the favorite is now off. Failures change nothing.
 */
package app.video;

import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.quicksilver.model.GameInformation;

public final class ClearFavoriteCallback implements UserActionListener {
    public final QuicksilverActivity activity;
    
    public ClearFavoriteCallback(QuicksilverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess() {
        QuicksilverActivity activity = this.activity;
        GameInformation info = activity.gameState.A04;
        SynchronizedFlags flags = info.flags;
        flags.setEnabled(false);
        QuicksilverActivity.refresh(activity);
        if (this.activity.menuListener != null) {
            this.activity.menuListener.onFavoriteChanged(false);
        }
    }
    
    @Override
    public final void onFailure(Throwable error) {
    }
}
