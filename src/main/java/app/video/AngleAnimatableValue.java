/*
 * Animatable angle value that a property store keeps per view under the ANGLE property. The boxed
 * angle is final, so interpolate and copy always return a new instance rather than changing this
 * one.
 */
package app.video;

public final class AngleAnimatableValue implements Interpolatable {
    public final Float angle;

    public AngleAnimatableValue(float f) {
        this.angle = Float.valueOf(f);
    }

    @Override
    public final Interpolatable copy() {
        return new AngleAnimatableValue(this.angle.floatValue());
    }

    @Override
    public final Interpolatable interpolate(Interpolatable interpolatable, float f) {
        // Linear blend toward the target, whose value must be a Float: angle 10, target 30 and f
        // 0.25 give 10 + 0.25 × 20 = 15. An f outside 0 to 1 extrapolates past either end.
        return new AngleAnimatableValue(this.angle.floatValue() + (f * (((Float) interpolatable.getValue()).floatValue() - this.angle.floatValue())));
    }

    @Override
    public final ViewProperty getType() {
        return ViewProperty.ANGLE;
    }

    @Override
    public final Object getValue() {
        return this.angle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares the boxed Floats with Float.equals, which matches the hashCode below.
        return this.angle.equals(((AngleAnimatableValue) obj).angle);
    }

    @Override
    public final int hashCode() {
        return this.angle.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("{").append("type: ").append(getType()).append(", ").append("v: ").append(this.angle).toString();
    }
}
