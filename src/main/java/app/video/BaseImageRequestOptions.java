/*
 * Holds three image flags fixed at construction from a builder, with value equality over exactly
 * those flags.
 */
package app.video;

/**
 * Image options: whether the image is rotated, resized or flipped. Equal options give equal
 * requests.
 */
public class BaseImageRequestOptions {
    public final boolean rotationEnabled;
    public final boolean resizeEnabled;
    public final boolean flipEnabled;

    public BaseImageRequestOptions(BaseImageRequestOptionsBuilder builder) {
        this.rotationEnabled = builder.rotationEnabled;
        this.resizeEnabled = builder.resizeEnabled;
        this.flipEnabled = builder.flipEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // base instance, even with the same flags.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseImageRequestOptions other = (BaseImageRequestOptions) obj;
        return rotationEnabled == other.rotationEnabled && resizeEnabled == other.resizeEnabled
                && flipEnabled == other.flipEnabled;
    }

    @Override
    public int hashCode() {
        // Each flag takes its own bit, so the eight combinations map to the distinct values 0 to
        // 7; for example, rotation and flip without resize gives 4 + 1 = 5.
        return (rotationEnabled ? 4 : 0) + (resizeEnabled ? 2 : 0) + (flipEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "rotate=" + rotationEnabled + " resize=" + resizeEnabled + " flip=" + flipEnabled;
    }
}
