package com.facebook.video.plugins;

import android.content.Context;
import android.widget.FrameLayout;

/* Stand-in for the video engine's plugin that shows the video's frames (outside code): it shows none. */
public class VideoPlugin extends FrameLayout {
    public VideoPlugin(Context context) {
        super(context);
    }
}
