package app.video;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text in a typeface (the named family while the typeface isn't loaded) at a px size.
 */
public final class FontNameSpan extends MetricAffectingSpan {
    private final String family;
    private final Typeface typeface;
    private final int size;

    public FontNameSpan(String family, Typeface typeface, int size) {
        this.family = family;
        this.typeface = typeface;
        this.size = size;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface != null ? typeface : Typeface.create(family, Typeface.NORMAL));
        paint.setTextSize(size);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
