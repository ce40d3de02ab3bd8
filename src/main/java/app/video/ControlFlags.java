/*
 * Mutable holder of five control-state flags, each false until set.
 */
package app.video;

public final class ControlFlags {
    public boolean autoHide;
    public boolean controlsLocked;
    public boolean controlsVisible;
    public boolean fullscreen;
    public boolean muted;
}
