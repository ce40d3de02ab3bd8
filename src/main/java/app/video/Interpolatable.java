package app.video;

public interface Interpolatable {
    Interpolatable copy();

    ViewProperty getProperty();

    Object getValue();

    /**
     * Blends this value toward the given one by f; getProperty says which view property the value
     * belongs to.
     */
    Interpolatable interpolate(Interpolatable interpolatable, float f);
}
