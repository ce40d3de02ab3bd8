package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the video engine's plugin state builder (outside code). */
public final class PluginStateBuilder {
    public VideoPlayerParams playerParams;
    public float aspectRatio;
    public CallerContext callerContext;
    private final Map<String, Object> extras = new HashMap<>();

    public PluginStateBuilder putExtra(String key, Object value) {
        extras.put(key, value);
        return this;
    }

    public PluginState build() {
        PluginState state = new PluginState();
        state.playerParams = playerParams;
        state.aspectRatio = aspectRatio;
        state.callerContext = callerContext;
        state.extras.putAll(extras);
        return state;
    }
}
