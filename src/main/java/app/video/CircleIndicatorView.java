/*
 * A circle-shaped indicator that uses InchwormAnimatedView for drawing and animation, and answers
 * the SpecProvider calls with fixed results. Every constructor chains to the three-argument one,
 * with null attributes and a default style attribute of 0 where not given. buildPath in the parent
 * draws a circle for any view that is not a triangle or parallelogram view.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicatorView extends InchwormAnimatedView implements SpecProvider {
    /**
     * The same instance is returned on every getSpec call.
     */
    private DefaultPlaybackSpec shapeStyle = new DefaultPlaybackSpec();

    @Override
    public final boolean isReady() {
        // Reports not ready on every call, whatever the animation state.
        return false;
    }

    @Override
    public final AnnotationModel getSpec() {
        return this.shapeStyle;
    }

    @Override
    public final void setActive(boolean active) {
    }

    @Override
    public final View getView() {
        return this;
    }

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleIndicatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
