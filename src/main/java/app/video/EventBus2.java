package app.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player's playback events: the position (with the duration) as it plays, sent to the seek-bar
 * plugins attached to it.
 */
public class EventBus2 {
    private final List<BaseSeekBarPlugin> plugins = new CopyOnWriteArrayList<>();

    public void register(BaseSeekBarPlugin plugin) {
        plugins.add(plugin);
    }

    public void unregister(BaseSeekBarPlugin plugin) {
        plugins.remove(plugin);
    }

    public void postPosition(int positionMs, int durationMs) {
        for (BaseSeekBarPlugin plugin : plugins) {
            plugin.onPosition(positionMs, durationMs);
        }
    }
}
