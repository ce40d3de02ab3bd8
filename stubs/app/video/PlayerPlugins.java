package app.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/* Stand-in for the video engine's plugin registry (outside code): a player's plugins are its child views. */
public final class PlayerPlugins {
    private final ViewGroup player;

    PlayerPlugins(ViewGroup player) {
        this.player = player;
    }

    /** Makes sure the player has a plugin of the type, adding one (made with its context) if not. */
    public void requirePlugin(Class<? extends View> type) {
        for (int i = 0; i < player.getChildCount(); i++) {
            if (type.isInstance(player.getChildAt(i))) {
                return;
            }
        }
        try {
            player.addView(type.getConstructor(Context.class).newInstance(player.getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
