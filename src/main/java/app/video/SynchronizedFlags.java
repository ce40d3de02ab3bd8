/*
 * Two boolean flags whose setters lock the instance; GameSessionInfoProvider also locks it, so
 * these callers exclude each other.
 */
package app.video;

public final class SynchronizedFlags {
    public boolean enabled;
    public boolean visible;
    
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public final synchronized void setVisible(boolean visible) {
        this.visible = visible;
    }
}
