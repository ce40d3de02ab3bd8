package app.video;

import android.content.Context;
import android.util.AttributeSet;

/* Stand-in for the video engine's base of the players an app defines (outside code). */
public class VideoViewBase extends PlayerView {
    public VideoViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
