/*
 * Routes touches on a video surface among its on-screen controls and a spherical touch plugin.
 * onTouchEvent tries the seek bar, then the touch delegate container, then the audio play icon. If
 * none is hit, it hands the event to the spherical plugin, so it returns true for every touch.
 * When disabled and rotated, hit tests and the spherical plugin get coordinates remapped for the
 * rotation. onInterceptTouchEvent leaves touches on the pause icon or the seek bar to the
 * children.
 */
package app.video;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class RotatedTouchInterceptor extends PluginBase implements TouchInterceptor {
    public final AudioControlsHolder audioControls;
    public boolean consumed;
    public boolean enabled = true;
    public int height;
    public final PlayIconButton playIconButton;
    public final SeekBarView seekBar;
    private final SphericalTouchVideoPlugin sphericalPlugin;
    public final TouchDelegateHolder touchDelegateHolder;
    public Integer orientation;
    public int offset;
    public boolean rotated = false;
    public final ViewVisibilityTracker visibilityTracker;

    public RotatedTouchInterceptor(int height, PlayerHost host, SphericalTouchVideoPlugin sphericalPlugin, PlayIconButton playIconButton, TouchDelegateHolder touchDelegateHolder, SeekBarView seekBar, AudioControlsHolder audioControls, ViewVisibilityTracker tracker) {
        super(host);
        this.height = height;
        this.sphericalPlugin = sphericalPlugin;
        // Wires the spherical plugin to report to the same host.
        this.sphericalPlugin.listener = host;
        this.playIconButton = playIconButton;
        this.touchDelegateHolder = touchDelegateHolder;
        this.seekBar = seekBar;
        this.audioControls = audioControls;
        this.visibilityTracker = tracker;
    }

    /**
     * The hit rect is in parent coordinates, and verticalOffset is subtracted from the touch y
     * first: y 250 with offset 50 is tested as 200.
     */
    private static boolean isInside(View view, MotionEvent motionEvent, int verticalOffset) {
        Rect bounds = new Rect();
        view.getHitRect(bounds);
        return bounds.contains((int) motionEvent.getX(), ((int) motionEvent.getY()) - verticalOffset);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean onSeekBar = true;
        // The play icon counts only while it shows the pause state.
        boolean onPauseIcon = this.playIconButton != null && this.playIconButton.state == PlayIconState.PAUSE_ICON && isInside(this.playIconButton, motionEvent, 0);
        if (!onPauseIcon) {
            if (this.seekBar == null || !isInside(this.seekBar, motionEvent, 0)) {
                onSeekBar = false;
            }
            if (!onSeekBar) {
                // Outside both controls the result is the consumed flag as last set; over either
                // control it is false.
                return this.consumed;
            }
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        MotionEvent event;
        boolean hit = false;
        // The seek bar test uses raw coordinates and no offset.
        if (this.seekBar != null && isInside(this.seekBar, motionEvent, 0)) {
            hit = true;
        }
        if (hit) {
            return this.seekBar.onTouchEvent(motionEvent);
        }
        // While rotated, hit tests run against coordinates with swapped axes.
        if (!this.enabled && this.rotated) {
            // The axes swap: the new x is y, or height minus y unless orientation is ENABLED, and
            // the new y is x. With height 1000 and a touch at (200, 300) in another orientation,
            // the copy sits at (700, 200).
            event = MotionEvent.obtain(motionEvent);
            boolean enabled = this.orientation == ComponentType.ENABLED;
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            if (!enabled) {
                y = ((float) this.height) - y;
            }
            event.setLocation(y, x);
            event.offsetLocation(0.0f, 0.0f);
        } else {
            event = motionEvent;
        }
        // Container and icon tests use the remapped event and subtract the offset.
        if (this.touchDelegateHolder != null && this.touchDelegateHolder.container != null && isInside(this.touchDelegateHolder.container, event, this.offset)) {
            hit = true;
        }
        if (hit) {
            // The delegate gets a fresh copy so the temporary remapped copy can be recycled first;
            // the caller's event is never recycled here.
            MotionEvent reusedEvent = MotionEvent.obtain(event);
            reusedEvent.setLocation(event.getX(), event.getY());
            reusedEvent.offsetLocation(0.0f, 0.0f);
            if (event != motionEvent) {
                event.recycle();
            }
            // Expects the container to be a ViewGroup with a TouchDelegate set.
            boolean handled = ((ViewGroup) this.touchDelegateHolder.container).getTouchDelegate().onTouchEvent(reusedEvent);
            reusedEvent.recycle();
            return handled;
        }
        if (this.audioControls != null && this.audioControls.audioControls != null && this.audioControls.audioControls.playIcon != null && isInside(this.audioControls.audioControls.playIcon, event, this.offset)) {
            hit = true;
        }
        if (event != motionEvent) {
            event.recycle();
        }
        if (hit) {
            // A tap on the audio play icon hides the audio controls and marks the tap as consumed
            // there.
            AudioControlsHolder.setHidden(this.audioControls, true);
            this.audioControls.tapConsumed = true;
            return true;
        } else if (!this.enabled && this.rotated) {
            MotionEvent rotatedEvent = MotionEvent.obtain(motionEvent);
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // The spherical plugin gets a rotation rather than the swap above. ROTATED maps (x, y)
            // to (-y, x) and any other orientation to (y, -x), so (200, 300) becomes (-300, 200).
            if (this.orientation == ComponentType.ROTATED) {
                rotatedEvent.setLocation(-y, x);
            } else {
                rotatedEvent.setLocation(y, -x);
            }
            rotatedEvent.offsetLocation(0.0f, 0.0f);
            this.sphericalPlugin.onTouchEvent(rotatedEvent);
            rotatedEvent.recycle();
            return true;
        } else {
            this.sphericalPlugin.onTouchEvent(motionEvent);
            return true;
        }
    }
}
