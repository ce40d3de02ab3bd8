/*
 * Plugin whose only handler is a DelegatingState given the inverse of enter_fullscreen. The
 * controller field is not set here.
 */
package app.video;

import android.content.Context;

public final class VideoControlsSyncPlugin extends VideoPlayerPlugin {
    public VideoController controller;

    public VideoControlsSyncPlugin(Context context, boolean enter_fullscreen) {
        super(context);
        setHandlers(new DualFlagBase[]{new DelegatingState(this, !enter_fullscreen)});
    }

    @Override
    public final String getName() {
        return "VideoControlsSyncPlugin";
    }
}
