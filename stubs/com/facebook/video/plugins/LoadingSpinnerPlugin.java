package com.facebook.video.plugins;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/* Stand-in for the video engine's loading spinner plugin (outside code): a spinner over the player. */
public class LoadingSpinnerPlugin extends FrameLayout {
    public LoadingSpinnerPlugin(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
