package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that FadeListener fades out and hides.
 */
public final class FadeView extends View {
    public FadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
