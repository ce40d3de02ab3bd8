/*
 * A Litho component that mounts a plain ImageView showing a KeyframesImageDrawable stretched to
 * the view bounds. Its boolean flag chooses the view's layer type. Equivalence compares the flag
 * and the drawable, so two components that differ only in identity count as equal.
 */
package app.video;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class KeyframesImageComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public KeyframesImageDrawable drawable;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useHardwareLayer;

    public KeyframesImageComponent() {
        super("FbSimpleKeyframesImage");
    }

    public final Integer getTypeId() {
        return ComponentType.ID;
    }

    public final Object createMountContent(Context context) {
        return new ImageView(context);
    }

    /**
     * Layer type 1 is View.LAYER_TYPE_SOFTWARE and is chosen when the flag is true; 0 is
     * LAYER_TYPE_NONE. FIT_XY stretches the drawable and ignores its aspect ratio.
     */
    public final void mountContent(ComponentContext componentMountContext, Object obj) {
        ImageView imageView = (ImageView) obj;
        KeyframesImageDrawable keyframesImageDrawable = this.drawable;
        if (this.useHardwareLayer) {
            imageView.setLayerType(1, null);
        } else {
            imageView.setLayerType(0, null);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageDrawable(keyframesImageDrawable);
    }

    /**
     * Drops the drawable so that an ImageView kept for later mounts no longer holds it.
     */
    public final void unmountContent(ComponentContext componentMountContext, Object obj) {
        ((ImageView) obj).setImageDrawable(null);
    }

    public final int getMountType() {
        return 3;
    }

    /**
     * The same instance or the same component id counts as equivalent at once. Otherwise the flags
     * must match, and the drawables must be both null or equal by equals.
     */
    @Override
    public final boolean isEquivalentTo(Component component) {
        boolean z = true;
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        KeyframesImageComponent keyframesImageComponent = (KeyframesImageComponent) component;
        if (super.id == ((Component) keyframesImageComponent).id) {
            return true;
        }
        if (this.useHardwareLayer != keyframesImageComponent.useHardwareLayer) {
            z = false;
        }
        if (!z) {
            return false;
        }
        KeyframesImageDrawable keyframesImageDrawable = this.drawable;
        if (keyframesImageDrawable == null) {
            return keyframesImageComponent.drawable == null;
        } else {
            return keyframesImageDrawable.equals(keyframesImageComponent.drawable);
        }
    }

    public final boolean isEquivalentToObject(Object obj) {
        return isEquivalentTo((Component) obj);
    }

    public final boolean canPreallocate() {
        return false;
    }
}
