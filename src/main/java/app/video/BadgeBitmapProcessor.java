/*
 * Renders a map-pin style badge into a pooled bitmap. The badge is a coloured square with a white
 * inner panel, the given bitmap inset in that panel, and a coloured triangle pointing down beneath
 * the square. The constructor converts the dp values of BadgeStyle.DEFAULT to pixels once.
 * buildBadge draws the layers back to front and hands the pooled reference to the caller.
 */
package app.video;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

public final class BadgeBitmapProcessor extends BaseBitmapProcessor {
    public final Resources resources;
    public BadgeStyle style;
    public int padding;
    public int border;
    public int cornerSize;
    public int arrowSize;

    public BadgeBitmapProcessor(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.style = BadgeStyle.DEFAULT;
        this.padding = DimensionUtil.dpToPx(this.resources, this.style.padding);
        this.border = DimensionUtil.dpToPx(this.resources, this.style.border);
        this.cornerSize = DimensionUtil.dpToPx(this.resources, this.style.size);
        this.arrowSize = DimensionUtil.dpToPx(this.resources, this.style.arrowSize);
    }

    @Override
    public final CloseableReference buildBadge(Bitmap bitmap, BitmapPool bitmapPool) {
        // The square side is the content size plus padding and border on both sides. With DEFAULT
        // at one px per dp this is 40 + (3 + 3) * 2 = 52. The bitmap is arrowSize taller to make
        // room for the triangle, so at one px per dp it is 52 by 59.
        int badgeSize = this.cornerSize + ((this.padding + this.border) << 1);
        CloseableReference closeableReference = bitmapPool.createBitmap(badgeSize, this.arrowSize + badgeSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas((Bitmap) closeableReference.get());
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(this.style.color);
        canvas.drawRect(new RectF(0.0f, 0.0f, (float) badgeSize, (float) badgeSize), backgroundPaint);
        Paint paint = new Paint();
        paint.setColor(-1);
        // The white panel runs from padding to padding + 2*border + content. With the numbers
        // above that is 3 to 49, which leaves a 3 px coloured frame around it.
        float innerEnd = (float) ((this.border << 1) + this.padding + this.cornerSize);
        canvas.drawRect(new RectF((float) this.padding, (float) this.padding, innerEnd, innerEnd), paint);
        int arrowColor = this.style.color;
        Paint arrowPaint = new Paint();
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStrokeWidth((float) this.style.strokeWidth);
        arrowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        arrowPaint.setAntiAlias(true);
        // The triangle hangs from the square's bottom edge. At 52 px its points are (19,52),
        // (26,59) and (33,52).
        int centerX = badgeSize >> 1;
        Point arrowLeft = new Point(centerX - this.arrowSize, badgeSize);
        Point arrowTip = new Point(centerX, this.arrowSize + badgeSize);
        Point arrowRight = new Point(centerX + this.arrowSize, badgeSize);
        Path path = new Path();
        path.moveTo((float) arrowLeft.x, (float) arrowLeft.y);
        path.lineTo((float) arrowTip.x, (float) arrowTip.y);
        path.lineTo((float) arrowRight.x, (float) arrowRight.y);
        path.lineTo((float) arrowLeft.x, (float) arrowLeft.y);
        path.close();
        canvas.drawPath(path, arrowPaint);
        // The bitmap is scaled into an inset square of side cornerSize. At the sizes above that
        // square is 6..46, so a 3 px white ring shows around it inside the panel.
        int inset = this.padding + this.border;
        ((Bitmap) closeableReference.get()).setHasAlpha(true);
        canvas.drawBitmap(bitmap, null, new RectF((float) inset, (float) inset, (float) (inset + this.cornerSize), (float) (inset + this.cornerSize)), null);
        return closeableReference;
    }
}
