/*
 * Boolean animatable value stored under FADES_WITH_CONTROLS; unlike the numeric values it has no
 * in-between states.
 */
package app.video;

public final class BooleanAnimatableValue implements Interpolatable {
    /**
     * Not final: equals and hashCode read it, so changing it while the object sits in a hashed
     * collection strands its entry.
     */
    public Boolean value;

    public BooleanAnimatableValue(boolean value) {
        this.value = Boolean.valueOf(value);
    }

    @Override
    public final Interpolatable copy() {
        return new BooleanAnimatableValue(this.value.booleanValue());
    }

    @Override
    public final Interpolatable interpolate(Interpolatable interpolatable, float f) {
        // Snaps to the target's value at any fraction: current false, target true and f 0.1 give
        // true. The target's value must be a Boolean.
        return new BooleanAnimatableValue(((Boolean) interpolatable.getValue()).booleanValue());
    }

    @Override
    public final ViewProperty getType() {
        return ViewProperty.FADES_WITH_CONTROLS;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value.equals(((BooleanAnimatableValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
