/*
 * Collects the three image flags, which all start false, and leaves the making of the options
 * object to subclasses.
 */
package app.video;

/**
 * Builds the image options: whether the image is rotated, resized or flipped.
 */
public abstract class BaseImageRequestOptionsBuilder {
    public boolean rotationEnabled;
    public boolean resizeEnabled;
    public boolean flipEnabled;

    /**
     * Returns this builder so that the setters can be chained before build.
     */
    public BaseImageRequestOptionsBuilder setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
        return this;
    }

    public BaseImageRequestOptionsBuilder setResizeEnabled(boolean enabled) {
        this.resizeEnabled = enabled;
        return this;
    }

    public BaseImageRequestOptionsBuilder setFlipEnabled(boolean enabled) {
        this.flipEnabled = enabled;
        return this;
    }

    /**
     * The subclass chooses the concrete options type; it can pass this builder to the options
     * constructor, which reads the flags.
     */
    public abstract BaseImageRequestOptions build();
}
