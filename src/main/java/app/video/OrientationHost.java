/*
 * Non-Activity context that accepts a requested screen orientation.
 */
package app.video;

public interface OrientationHost {
    void setRequestedOrientation(int i);
}
