package app.video;

public interface Interpolatable {
    Interpolatable copy();

    ViewProperty getType();

    Object getValue();

    /**
     * Blends this value toward the given one by f; getType says which view property the value
     * belongs to.
     */
    Interpolatable interpolate(Interpolatable interpolatable, float f);
}
