/*
 * Overlay container for a video surface, with highlights on by default and child clipping turned
 * off. When a surface is set, the highlight area becomes the surface's rect and the background
 * paints around it. Layout places the surface after the items, then rotates this view by the
 * stored angle.
 */
package app.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

public class RotatingContainerView extends OverlayContainerView {
    public VideoSurface surface;

    public RotatingContainerView(Context context) {
        this(context, null);
    }

    public RotatingContainerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RotatingContainerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.highlightsEnabled = true;
        // With clipping off, highlight views, which extend past item rects by the padding, can
        // draw beyond this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    @Override
    public final Rect getHighlightArea() {
        return this.surface != null ? getRect(this.surface.getSurfaceView()) : super.getHighlightArea();
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        boolean surfaceVisible;
        if (this.surface != null) {
            surfaceVisible = this.surface.getSurfaceView().getVisibility() == View.VISIBLE;
        } else {
            surfaceVisible = false;
        }
        if (surfaceVisible) {
            Rect localBounds = getLocalBounds();
            Rect itemRect = super.getRect(this.surface.getSurfaceView());
            // Paint everything except the area covered by the surface.
            if (!(localBounds == null || itemRect == null || localBounds.equals(itemRect))) {
                canvas.save();
                canvas.clipRect(itemRect, Region.Op.DIFFERENCE);
                canvas.drawRect(localBounds, this.paint);
                canvas.restore();
            }
            // The base background is not drawn while the surface is visible.
            return;
        }
        super.drawBackground(canvas);
    }

    @Override
    public final boolean shouldShowHighlights() {
        // Without a surface, falls back to the base behaviour, since the base layout pass calls this
        // whenever it lays out.
        return (this.surface == null || this.surface.isSurfaceReady()) && super.shouldShowHighlights();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean surfaceVisible = this.surface != null && this.surface.getSurfaceView().getVisibility() == View.VISIBLE;
        if (surfaceVisible) {
            // A visible surface must have a stored rect, because layoutChildInRect reads its
            // edges.
            Rect surfaceRect = super.getRect(this.surface.getSurfaceView());
            layoutChildInRect(this.surface.getSurfaceView(), surfaceRect);
        }
        // Always reads the parent's store, so the parent must be a PropertyHost; with no stored
        // angle, rotation resets to 0.
        AngleAnimatableValue angleAnimatableValue = (AngleAnimatableValue) ((PropertyHost) getParent()).getPropertyStore().get(this, ViewProperty.ANGLE);
        float angle = 0.0f;
        if (angleAnimatableValue != null) {
            angle = angleAnimatableValue.angle.floatValue();
        }
        setRotation(angle);
    }
}
