/*
 * Pressable text button whose scale start and end values are multiplied by scaleFactor; with a
 * factor of 0.7, a value of 1.0 is stored as 0.7. Each constructor chains to the three-argument
 * one, which installs a ScalingTouchListener.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

public class ScalingButtonView extends PressableTextView implements Scalable {
    public boolean scalingEnabled = true;
    public float scaleFactor = 1.0f;
    public ServiceProvider touchHandlerProvider = TouchSpringScaler.getProvider(ServiceLocator.get(getContext()));
    public TouchSpringScaler touchHandler;

    @Override
    public final void setScaledStartValue(float value) {
        super.setScaledStartValue(this.scaleFactor * value);
    }

    @Override
    public final void setScaledEndValue(float value) {
        super.setScaledEndValue(this.scaleFactor * value);
    }

    /**
     * When scalingEnabled is false the call is ignored and the values keep what they were.
     */
    public final void setScale(float scale) {
        if (this.scalingEnabled) {
            setScaledStartValue(scale);
            setScaledEndValue(scale);
        }
    }

    public ScalingButtonView(Context context) {
        this(context, null);
    }

    public ScalingButtonView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ScalingButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOnTouchListener(new ScalingTouchListener(this));
        // Clipping is turned off so content can draw outside this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }
}
