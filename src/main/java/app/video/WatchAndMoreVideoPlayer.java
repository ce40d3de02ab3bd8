/*
 * Video player that adds only the WatchAndMoreDataSource role to its base. asPlayer hands back the
 * instance itself, which works because the class is already a PlayerView.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class WatchAndMoreVideoPlayer extends RichDocumentVideoPlayer implements WatchAndMoreDataSource {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.WatchAndMoreRichDocumentVideoPlayer";

    public WatchAndMoreVideoPlayer(Context context) {
        // The shorter constructors chain down, passing null attributes and then style 0.
        this(context, null);
    }

    public WatchAndMoreVideoPlayer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public WatchAndMoreVideoPlayer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final PlayerView asPlayer() {
        return this;
    }
}
