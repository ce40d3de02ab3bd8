/*
 * Copies a source bitmap into a destination, then stamps an overlay bitmap at its own size. The
 * overlay's bottom-right corner sits 2 dp up and to the left of the point (offset, offset).
 */
package app.video;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public final class OverlayBitmapProcessor extends BaseBitmapProcessor {
    public final BitmapFactoryContext context;
    public final Bitmap overlay;
    public final int offset;

    public OverlayBitmapProcessor(BitmapFactoryContext factoryContext, Bitmap bitmap, int offset) {
        this.context = factoryContext;
        this.overlay = bitmap;
        this.offset = offset;
    }

    @Override
    public final void applyTo(Bitmap destination, Bitmap source) {
        BitmapFactoryContext factoryContext = this.context;
        Bitmap overlayBitmap = this.overlay;
        int edge = this.offset;
        Canvas canvas = new Canvas(destination);
        // The source is drawn first and unscaled, so the overlay lands on top.
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        int margin = DimensionUtil.dpToPx(factoryContext.context, 2.0f);
        // With offset 100, a 24x24 overlay and a 4 px margin, the overlay goes into Rect(72, 72,
        // 96, 96).
        canvas.drawBitmap(overlayBitmap, null, new Rect((edge - overlayBitmap.getWidth()) - margin, (edge - overlayBitmap.getHeight()) - margin, edge - margin, edge - margin), null);
    }
}
