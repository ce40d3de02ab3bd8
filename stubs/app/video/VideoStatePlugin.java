package app.video;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the video engine's playback state plugin (outside code): with no engine there is no
 * state to show. */
public class VideoStatePlugin extends FrameLayout {
    public VideoStatePlugin(Context context) {
        super(context);
    }
}
