/*
 * Favorite-request callback that marks the current game's flags as not visible when the request
 * reports back, whatever boolean the result carries.
 */
package app.video;

public final class FavoriteDisableListener implements FavoriteResultCallback {
    public final FloatingMenuController menu;
    
    public FavoriteDisableListener(FloatingMenuController controller) {
        this.menu = controller;
    }
    
    @Override
    public final void onResult(boolean result) {
        this.menu.activity.gameState.A04.flags.setVisible(false);
    }
}
