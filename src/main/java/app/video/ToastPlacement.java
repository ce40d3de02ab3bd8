package app.video;

import android.view.View;

/**
 * Where an interactive toast shows (its anchor's window, gravity and vertical offset) and for how
 * long (0 or less: until dismissed).
 */
public final class ToastPlacement {
    public View anchorView;
    public int gravity;
    public int yOffset;
    public long durationMs;
}
