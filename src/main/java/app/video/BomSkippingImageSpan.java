/*
 * An ImageSpan that sizes and draws its drawable with density-scaled margins and raises it above
 * the baseline by 2 dp. It collapses to nothing when its text range holds only U+FEFF. getSize and
 * draw run the same scan over the range. Both fetch the drawable through loadDrawable, which
 * caches it behind a weak reference.
 */
package app.video;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class BomSkippingImageSpan extends ImageSpan {
    /**
     * The reference is weak so the drawable can be collected; loadDrawable then fetches it again
     * through getDrawable.
     */
    private WeakReference cachedDrawable;
    private final int marginDp;

    public BomSkippingImageSpan(Drawable drawable, int marginDp) {
        super(drawable, 0);
        this.marginDp = marginDp;
    }

    /**
     * Returns the cached drawable when it is still alive. Otherwise it calls getDrawable and
     * caches the new result.
     */
    private Drawable loadDrawable() {
        Drawable drawable;
        if (this.cachedDrawable != null) {
            drawable = (Drawable) this.cachedDrawable.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            drawable = getDrawable();
            this.cachedDrawable = new WeakReference(drawable);
        }
        return drawable;
    }

    // A range made only of U+FEFF characters draws nothing.
    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        boolean onlyBom = true;
        int index = start;
        // The scan stops at end or at the text length, whichever comes first. An empty range
        // therefore counts as all U+FEFF and draws nothing.
        while (true) {
            if (index >= end) {
                break;
            } else if (index >= charSequence.length()) {
                break;
            } else if (charSequence.charAt(index) != 65279) {
                onlyBom = false;
                break;
            } else {
                index++;
            }
        }
        if (!onlyBom) {
            Drawable drawable = loadDrawable();
            Rect bounds = drawable.getBounds();
            int marginPx = 0;
            int margin = this.marginDp;
            if (!(margin == 0)) {
                // dp are converted to px with rounding: 4 dp at density 2.0 gives (int)(8 + 0.5) =
                // 8.
                marginPx = (int) (((float) margin) * ((TextPaint) paint).density + 0.5f);
            }
            // Only the leading margin shifts the drawing; getSize reserves the margin on both
            // sides.
            x += (float) marginPx;
            // The drawable's bottom lands 2*density below the baseline y. For example,
            // bounds.bottom 30, y 100 and density 2 give dy = 74, so the bottom is at 104.
            float dy = (y - bounds.bottom) + (((TextPaint) paint).density * 2.0f);
            canvas.translate(x, dy);
            drawable.draw(canvas);
            // Undoes the translation so later spans draw at the original origin.
            canvas.translate(-x, -dy);
        }
    }

    // A range made only of U+FEFF characters takes no space.
    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        boolean onlyBom = true;
        int marginPx = 0;
        int index = start;
        while (true) {
            if (index >= end) {
                break;
            }
            if (index >= charSequence.length()) {
                break;
            }
            if (charSequence.charAt(index) != 65279) {
                onlyBom = false;
                break;
            }
            index++;
        }
        if (onlyBom) {
            return 0;
        }
        Drawable drawable = loadDrawable();
        Rect bounds = drawable.getBounds();
        int margin = this.marginDp;
        if (!(margin == 0)) {
            // The margin is doubled to cover both sides: 4 dp at density 2 gives (int)(16 + 0.5) =
            // 16 px.
            marginPx = (int) (((float) (margin << 1)) * ((TextPaint) paint).density + 0.5f);
        }
        if (fontMetricsInt != null) {
            // The ascent matches the drawable's height above the baseline and the descent matches
            // the 2*density drop used in draw, so the line makes room for the shifted image.
            fontMetricsInt.ascent = -bounds.bottom;
            fontMetricsInt.descent = (int) ((((TextPaint) paint).density * 2.0f) + 0.5f);
            fontMetricsInt.top = fontMetricsInt.ascent;
            fontMetricsInt.bottom = fontMetricsInt.descent;
        }
        // The width comes from bounds.right, not bounds.width().
        return bounds.right + marginPx;
    }
}
