/*
 * Float opacity value stored per view under OPACITY. Overlay containers read it to set alpha and
 * visibility, and interpolate blends it linearly between animation states.
 */
package app.video;

import java.text.DecimalFormat;

public final class OpacityAnimatableValue implements Interpolatable {
    private static final DecimalFormat FORMAT;
    public final float opacity;

    static {
        // Shared formatter that prints opacity with exactly two decimals, for example 0.5 as 0.50,
        // in debug strings.
        FORMAT = new DecimalFormat("0.00");
    }

    public OpacityAnimatableValue(float f) {
        this.opacity = f;
    }

    @Override
    public final Interpolatable copy() {
        return new OpacityAnimatableValue(this.opacity);
    }

    @Override
    public final Interpolatable interpolate(Interpolatable interpolatable, float f) {
        // Linear blend: opacity 1.0 toward 0.0 at f 0.3 gives 0.7. The target's value must be a
        // Float.
        return new OpacityAnimatableValue(this.opacity + (f * (((Float) interpolatable.getValue()).floatValue() - this.opacity)));
    }

    @Override
    public final ViewProperty getType() {
        return ViewProperty.OPACITY;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(this.opacity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.opacity == ((OpacityAnimatableValue) obj).opacity;
    }

    @Override
    public final int hashCode() {
        return Float.valueOf(this.opacity).hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("{").append("type: ").append(getType()).append(", ").append("opacity: ").append(FORMAT.format((double) this.opacity)).append("}").toString();
    }
}
