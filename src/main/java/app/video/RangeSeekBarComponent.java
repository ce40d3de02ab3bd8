/*
 * Mounts a RangeSeekBarView with a track range, a selected sub-range and a change listener.
 * bindMountContent pushes all four values and the listener onto the view, and unbindMountContent
 * detaches the listener again. isEquivalentTo, which isEqualTo also uses, compares the five props
 * field by field, treating unset selections as equal to each other.
 */
package app.video;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class RangeSeekBarComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float maxValue;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float minValue;
    /**
     * NaN marks the selection bounds as unset; bindMountContent then selects the full range, using
     * minValue and maxValue instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float selectedMaxValue = Float.NaN;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RangeSeekListener listener;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float selectedMinValue = Float.NaN;

    @Override // X.Component
    public final void bindMountContent(ComponentContext componentContext, Object obj) {
        RangeSeekBarView rangeSeekBarView = (RangeSeekBarView) obj;
        float f = this.minValue;
        float f2 = this.maxValue;
        float f3 = this.selectedMinValue;
        float f4 = this.selectedMaxValue;
        RangeSeekListener rangeSeekListener = this.listener;
        // The listener is set and the view refreshed only when one is given; a null listener
        // leaves whatever listener the view already holds.
        if (rangeSeekListener != null) {
            rangeSeekBarView.changeListener = rangeSeekListener;
            RangeSeekBarView.refresh(rangeSeekBarView);
        }
        // The track range is set before the selection, so the selection is applied against the new
        // bounds.
        rangeSeekBarView.setRange(f, f2);
        // Unset selected values fall back to the whole range
        rangeSeekBarView.setSelectedRange(!Float.isNaN(f3) ? f3 : f, !Float.isNaN(f4) ? f4 : f2);
    }

    @Override // X.Component
    public final Integer getComponentTypeId() {
        return ComponentType.VIEW;
    }

    @Override // X.Component
    public final int getComponentKind() {
        return 3;
    }

    @Override // X.Component
    public final boolean canMeasure() {
        return false;
    }

    @Override // X.Component
    public final Object createMountContent(Context context) {
        return new RangeSeekBarView(context);
    }

    @Override // X.Component
    public final void unbindMountContent(ComponentContext componentContext, Object obj) {
        RangeSeekBarView rangeSeekBarView = (RangeSeekBarView) obj;
        // Clearing the listener on unbind keeps a recycled view from reporting moves to this
        // component's listener.
        rangeSeekBarView.changeListener = null;
        RangeSeekBarView.refresh(rangeSeekBarView);
    }

    @Override // X.Component
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        RangeSeekBarComponent rangeSeekBarComponent = (RangeSeekBarComponent) component;
        // Components with the same id count as equivalent without comparing any props.
        if (this.id == rangeSeekBarComponent.id) {
            return true;
        }
        // Float.compare treats two NaN values as equal, so two unset selections match; it also
        // tells 0.0f apart from -0.0f.
        if (Float.compare(this.maxValue, rangeSeekBarComponent.maxValue) != 0 || Float.compare(this.minValue, rangeSeekBarComponent.minValue) != 0) {
            return false;
        }
        RangeSeekListener rangeSeekListener = this.listener;
        if (rangeSeekListener != null) {
            // Listeners are compared with equals; a listener class without its own equals only
            // matches the same instance.
            if (!rangeSeekListener.equals(rangeSeekBarComponent.listener)) {
                return false;
            }
        } else if (rangeSeekBarComponent.listener != null) {
            return false;
        }
        if (Float.compare(this.selectedMaxValue, rangeSeekBarComponent.selectedMaxValue) == 0) {
            return Float.compare(this.selectedMinValue, rangeSeekBarComponent.selectedMinValue) == 0;
        }
        return false;
    }

    public RangeSeekBarComponent() {
        super("RangeSeekBar");
    }

    @Override // X.Component
    public final boolean isEqualTo(Object obj) {
        return isEquivalentTo((Component) obj);
    }
}
