package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The carousel's header: the current page's title bar over the bar that fills as the reader
 * swipes to the next page.
 */
public class CarouselHostHolder extends FrameLayout {
    public AnimatedClipView animatedClipView;

    public CarouselHostHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.animatedClipView = (AnimatedClipView) findViewById(R.id.carousel_swipe_progress);
    }
}
