package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the video engine's plugin host state (outside code): what a player hands its plugins:
 * the video to play, its aspect ratio, the caller and the plugins' extra data by key. */
public class PluginState {
    public VideoPlayerParams playerParams;
    public float aspectRatio;
    public CallerContext callerContext;
    public final Map<String, Object> extras = new HashMap<>();
}
