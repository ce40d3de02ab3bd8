package app.video;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;

/**
 * A rich document player's plugin for the video's context (which player, for which caller); it
 * keeps neither, as nothing asks it for them.
 */
public final class ContextualVideoPlugin extends FrameLayout {
    public ContextualVideoPlugin(Context context, RichDocumentVideoPlayer player, CallerContext callerContext) {
        super(context);
    }
}
