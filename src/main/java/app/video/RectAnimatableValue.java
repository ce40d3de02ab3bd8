/*
 * Rectangle value stored per view under RECT, which overlay containers use to measure and place
 * children. Constructors copy the given Rect, so later changes to the caller's Rect do not reach
 * this value. getValue and the public bounds field, however, expose the live Rect that setLeft and
 * setTop move in place.
 */
package app.video;

import android.graphics.Rect;

public final class RectAnimatableValue implements Interpolatable {
    public final Rect bounds;

    public RectAnimatableValue(int left, int top, int right, int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
    }

    public RectAnimatableValue(Rect rect) {
        this.bounds = new Rect(rect);
    }

    private RectAnimatableValue(RectAnimatableValue rectAnimatableValue) {
        this(rectAnimatableValue.bounds);
    }

    // Moves the rect horizontally, keeping its width.
    public final void setLeft(int left) {
        int width = this.bounds.width();
        // Width is read before left changes: with width 50, moving left to 30 gives right 80.
        this.bounds.left = left;
        this.bounds.right = left + width;
    }

    // Moves the rect vertically, keeping its height.
    public final void setTop(int top) {
        int height = this.bounds.height();
        this.bounds.top = top;
        this.bounds.bottom = top + height;
    }

    @Override
    public final Interpolatable copy() {
        // Goes through the copying constructor, so the copy never shares its Rect with this value.
        return new RectAnimatableValue(this.bounds);
    }

    @Override
    public final Interpolatable interpolate(Interpolatable interpolatable, float f) {
        Rect target = (Rect) interpolatable.getValue();
        // Each edge moves separately and is rounded: left 0 toward 100 at f 0.333 gives 33.3,
        // rounded to 33. Width and height can therefore differ by a pixel from an exact blend.
        return new RectAnimatableValue(new Rect(Math.round(((float) this.bounds.left) + (((float) (target.left - this.bounds.left)) * f)), Math.round(((float) this.bounds.top) + (((float) (target.top - this.bounds.top)) * f)), Math.round(((float) this.bounds.right) + (((float) (target.right - this.bounds.right)) * f)), Math.round(((float) this.bounds.bottom) + (f * ((float) (target.bottom - this.bounds.bottom))))));
    }

    @Override
    public final ViewProperty getType() {
        return ViewProperty.RECT;
    }

    @Override
    public final Object getValue() {
        return this.bounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.bounds.equals(((RectAnimatableValue) obj).bounds);
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final String toString() {
        // Prints left, top, width and height rather than the four edges.
        return new StringBuilder("{").append("type: ").append(getType()).append(", ").append("l: ").append(this.bounds.left).append(", ").append("t: ").append(this.bounds.top).append(", ").append("w: ").append(this.bounds.width()).append(", ").append("h: ").append(this.bounds.height()).append("}").toString();
    }
}
