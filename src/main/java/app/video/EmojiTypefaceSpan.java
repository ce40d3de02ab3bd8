/*
 * Draws one emoji in place of a span's text, in the given typeface at a fixed pixel size; getSize
 * and draw use the same derived paint.
 */
package app.video;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import com.facebook.ui.emoji.model.Emoji;

/**
 * Draws an emoji in place of its text (an emoticon), in the emoji typeface at a px size.
 */
public final class EmojiTypefaceSpan extends ReplacementSpan {
    private final Typeface typeface;
    private final Emoji emoji;
    private final int size;

    public EmojiTypefaceSpan(Typeface typeface, Emoji emoji, int size) {
        this.typeface = typeface;
        this.emoji = emoji;
        this.size = size;
    }

    /**
     * Copies the caller's paint so its own settings stay unchanged; a null typeface keeps the
     * paint's.
     */
    private Paint emojiPaint(Paint paint) {
        Paint emojiPaint = new Paint(paint);
        if (typeface != null) {
            emojiPaint.setTypeface(typeface);
        }
        emojiPaint.setTextSize(size);
        return emojiPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        Paint emojiPaint = emojiPaint(paint);
        // Filling given metrics from the emoji paint sizes the line to the emoji.
        if (metrics != null) {
            emojiPaint.getFontMetricsInt(metrics);
        }
        // The width is the emoji's, not that of the replaced text between start and end.
        return Math.round(emojiPaint.measureText(emoji.text));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(emoji.text, x, y, emojiPaint(paint));
    }
}
