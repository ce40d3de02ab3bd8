/*
 * Renders a display name as a rounded chip in a pooled bitmap and draws it inline in text. The
 * chip has an optional leading icon, an ellipsized name and an optional close icon. buildDrawable
 * lays out and paints the chip and returns a BitmapDrawable of its size. getSize and draw read the
 * drawable field, so it must be set, for example to that result, before text layout. The pooled
 * bitmap is reused while the size stays the same; otherwise it is closed before a new one is
 * taken.
 */
package app.video;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

public final class DisplayNameDrawable extends DisplayNameDrawableBase {
    public final TextPaint textPaint;
    public final ColorStateList colors;
    public final int maxWidth;
    private final int textEndPadding;
    private final int verticalPadding;
    private final int startPadding;
    public Drawable drawable;
    private final Drawable closeIcon;
    private final int closeIconSize;
    private final int closePadding;
    public Rect closeBounds;
    public BitmapReference bitmapReference;
    public final DisplayNameBitmapFactory bitmapFactory;
    private final BitmapPool bitmapCreator;
    public DisplayNameDrawable(DisplayNameData data, TextPaint textPaint, Resources resources, ColorStateList colors, int maxWidth, int textEndPadding, int verticalPadding, int horizontalPadding, int horizontalPadding2, Drawable closeIcon, int closeIconSize, int closePadding, boolean data2, DisplayNameBitmapFactory bitmapFactory, BitmapPool bitmapCreator) {
        super(data, resources, maxWidth, data2);
        this.textPaint = textPaint;
        this.colors = colors;
        this.maxWidth = textEndPadding;
        this.textEndPadding = verticalPadding;
        this.verticalPadding = horizontalPadding;
        this.startPadding = horizontalPadding2;
        this.closeIcon = closeIcon;
        this.closeIconSize = closeIconSize;
        this.closePadding = closePadding;
        this.bitmapFactory = bitmapFactory;
        this.bitmapCreator = bitmapCreator;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore keep the translation from affecting later drawing. The chip's bottom is
        // aligned to the line bottom, and bounds moves to where the chip is drawn.
        canvas.save();
        int offsetY = bottom - this.drawable.getBounds().bottom;
        canvas.translate(x, (float) offsetY);
        super.bounds.offsetTo((int) x, offsetY);
        this.drawable.draw(canvas);
        canvas.restore();
    }
    public static Drawable buildDrawable(DisplayNameDrawable displayNameDrawable, Drawable drawable, int height, TextPaint textPaint, ColorStateList textColor) {
        Bitmap bitmap;
        int textEnd;
        int top;
        // Text starts after a square icon slot of size height plus startPadding: startPadding 8
        // and height 32 give x = 40.
        int maxName = displayNameDrawable.startPadding + height;
        boolean closeable = ((DisplayNameData) displayNameDrawable.state).closeable;
        if (closeable && displayNameDrawable.closeBounds == null) {
            displayNameDrawable.closeBounds = new Rect();
        }
        // The end area holds the close icon with closePadding on both sides, for example 16 + 2*4
        // = 24. Without a close icon it is a plain end padding.
        if (closeable) {
            textEnd = displayNameDrawable.closeIconSize + (displayNameDrawable.closePadding << 1);
        } else {
            textEnd = displayNameDrawable.textEndPadding;
        }
        // The width left for the name subtracts startPadding a second time plus the end area and
        // one space. A negative result throws IllegalStateException.
        float availableSpace = displayNameDrawable.availableWidth - maxName - displayNameDrawable.startPadding - textEnd - textPaint.measureText(" ");
        if (availableSpace < 0.0f) {
            throw new IllegalStateException("Space available to draw display name can not be negative");
        }
        String displayName = ((DisplayNameData) displayNameDrawable.state).getDisplayName();
        String displayName2;
        if (!StringUtil.isNullOrEmpty(displayName)) {
            // The name is ellipsized at the end to fit, after being wrapped in a format string
            // when useNameFormat is set. A null or empty name draws no text.
            displayName2 = TextUtils.ellipsize(displayNameDrawable.useNameFormat ? displayNameDrawable.resources.getString(2131897731, displayName) : displayName, textPaint, availableSpace, TextUtils.TruncateAt.END).toString();
        } else {
            displayName2 = "";
        }
        float measureText = textPaint.measureText(displayName2);
        // With text 100 wide, the pill ends at 100 + 40 + 24 = 164. The bitmap adds one space
        // width, for example 4, giving 168 with trailing room.
        int displayNameEnd = (int) (measureText + ((float) maxName) + textEnd);
        int endPadding = (int) (textPaint.measureText(" ") + ((float) displayNameEnd));
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The bitmap height adds verticalPadding above and below, for example 32 + 2*2 = 36.
        int height2 = (displayNameDrawable.verticalPadding << 1) + height;
        if (displayNameDrawable.bitmapReference != null) {
            bitmap = (Bitmap) displayNameDrawable.bitmapReference.get();
            if (!(bitmap.getWidth() == endPadding && bitmap.getHeight() == height2)) {
                displayNameDrawable.bitmapReference.close();
                displayNameDrawable.bitmapReference = null;
            }
        } else {
            bitmap = null;
        }
        if (displayNameDrawable.bitmapReference == null) {
            displayNameDrawable.bitmapReference = displayNameDrawable.bitmapCreator.createBitmap(endPadding, height2, Bitmap.Config.ARGB_8888);
            bitmap = (Bitmap) displayNameDrawable.bitmapReference.get();
        }
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        // The corner radius is half the smaller side, so the ends are fully round: min(168, 36)/2
        // = 18.
        float min = ((float) Math.min(endPadding, height2)) / 2.0f;
        Paint bgColor = new Paint();
        int defaultDisplayNameBgColor = displayNameDrawable.resources.getColor(2131100640);
        DisplayNameState state = displayNameDrawable.state;
        // The color is picked from the passed ColorStateList by priority disabled, highlighted,
        // selected, normal, with a color resource as fallback.
        bgColor.setColor(textColor.getColorForState(!state.isEnabled() ? DisplayNameDrawableBase.STATE_DISABLED : state.highlighted ? DisplayNameDrawableBase.STATE_HIGHLIGHTED : state.selected ? DisplayNameDrawableBase.STATE_SELECTED : DisplayNameDrawableBase.STATE_NORMAL, defaultDisplayNameBgColor));
        canvas.drawRoundRect(new RectF(0.0f, (float) displayNameDrawable.verticalPadding, (float) displayNameEnd, (float) (displayNameDrawable.verticalPadding + height)), min, min, bgColor);
        if (drawable != null) {
            top = displayNameDrawable.verticalPadding;
            drawable.setBounds(0, top, height, top + height);
            drawable.draw(canvas);
        }
        // ascent is negative, so height2 36 and ascent -20 give a baseline of (56 >> 1) - 2 = 26.
        canvas.drawText(displayName2, (float) maxName, (float) (((height2 - fontMetrics.ascent) >> 1) - displayNameDrawable.verticalPadding), textPaint);
        if (closeable) {
            // The close icon is centered in the end area: x = 164 - 24 + 4 = 144 and top = (36 -
            // 16) >> 1 = 10. closeBounds keeps these bitmap coordinates, and the icon is drawn at
            // alpha 136 of 255.
            maxName = (displayNameEnd - textEnd) + displayNameDrawable.closePadding;
            top = (height2 - displayNameDrawable.closeIconSize) >> 1;
            displayNameDrawable.closeBounds.set(maxName, top, maxName + displayNameDrawable.closeIconSize, displayNameDrawable.closeIconSize + top);
            displayNameDrawable.closeIcon.setBounds(displayNameDrawable.closeBounds);
            displayNameDrawable.closeIcon.setAlpha(136);
            displayNameDrawable.closeIcon.draw(canvas);
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(displayNameDrawable.resources, bitmap);
        Rect rect = displayNameDrawable.bounds;
        int left = rect.left;
        int rectTop = rect.top;
        // bounds keeps its left and top and takes the bitmap's size; draw moves it later.
        rect.set(left, rectTop, left + endPadding, rectTop + height2);
        bitmapDrawable.setBounds(0, 0, endPadding, height2);
        // A disabled chip is drawn at half opacity.
        bitmapDrawable.setAlpha(((DisplayNameData) displayNameDrawable.state).isEnabled() ? 255 : 128);
        return bitmapDrawable;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        TextPaint textPaint = (TextPaint) paint;
        if (fontMetricsInt != null) {
            textPaint.getFontMetricsInt(fontMetricsInt);
            float textHeight = (float) (fontMetricsInt.bottom - fontMetricsInt.top);
            float borderPadding = ((float) this.drawable.getBounds().height()) - textHeight;
            borderPadding /= 2.0f;
            fontMetricsInt.top = (int) (((float) fontMetricsInt.top) - borderPadding);
            fontMetricsInt.bottom = (int) (((float) fontMetricsInt.bottom) + borderPadding);
            fontMetricsInt.ascent = fontMetricsInt.top;
            fontMetricsInt.descent = fontMetricsInt.bottom;
        }
        return this.drawable.getBounds().width();
    }
}
