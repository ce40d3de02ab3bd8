/*
 * Frame layout that, once attached, fits its first ImageView child to the insets of the player's
 * bounded layout. It then sets its own height from the animated rectangle stored for mapView. Its
 * grandparent must implement PlayerCallbacks, which supplies both the bounded layout and the
 * layout state.
 */
package app.video;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MediaStaticMap extends BaseFrameLayout {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.MediaStaticMap";
    public View mapView;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The cast throws ClassCastException unless the grandparent implements PlayerCallbacks.
        PlayerCallbacks parent = (PlayerCallbacks) getParent().getParent();
        BoundedLayout boundedLayout = parent.getBoundedLayout();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof ImageView) {
                LayoutState state = parent.getState();
                Rect rect = boundedLayout.insets;
                ImageView imageView = (ImageView) childAt;
                FrameLayout.LayoutParams newLayoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                // The image takes the size of the insets; for example, insets of 0,40 to 320,280
                // give 320 by 240.
                newLayoutParams.width = rect.width();
                newLayoutParams.height = rect.height();
                // 16 is Gravity.CENTER_VERTICAL.
                newLayoutParams.gravity = 16;
                imageView.setLayoutParams(newLayoutParams);
                Rect rect2 = ((RectAnimatableValue) state.getAnimatable(this.mapView, ViewProperty.RECT)).rect;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                // Only the height follows the animated rectangle; the width keeps whatever this
                // view already had.
                layoutParams.height = rect2.height();
                layoutParams.gravity = 16;
                setLayoutParams(layoutParams);
                // Stops after the first ImageView; with no ImageView child, no layout changes at
                // all.
                return;
            }
        }
    }

    public MediaStaticMap(Context context) {
        super(context);
    }

    public MediaStaticMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaStaticMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
