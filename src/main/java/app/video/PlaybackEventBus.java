package app.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A player's playback events: the position (with the duration) as it plays, sent to the seek-bar
 * plugins attached to it; and the view turns plugins ask of a spherical video, summed up.
 */
public class PlaybackEventBus extends EventBus {
    public float viewYaw;
    public float viewPitch;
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

    public synchronized void postViewRotation(float yawDegrees, float pitchDegrees) {
        viewYaw += yawDegrees;
        viewPitch += pitchDegrees;
    }
}
