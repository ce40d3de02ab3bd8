/*
 * Link span that draws its text in a color resource, resolved through a Context from the service
 * locator, with no underline; click handling is inherited from URLSpan.
 */
package app.video;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import androidx.core.content.ContextCompat;

public final class ColoredUrlSpan extends URLSpan {
    public final ContextHolder contextHolder;

    public ColoredUrlSpan(ContextHolder contextHolder, String str) {
        super(str);
        this.contextHolder = contextHolder;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The color is looked up again on every draw-state update rather than cached.
        textPaint.setColor(ContextCompat.getColor((Context) ServiceLocator.getInstance(0, 41298, this.contextHolder.injectionContext), 2131100050));
        textPaint.setUnderlineText(false);
    }
}
