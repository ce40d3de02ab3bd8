/*
 * Clickable span whose click does nothing. It only restyles the linked text, drawing it in a color
 * resource resolved through a context from the service locator, with no underline.
 */
package app.video;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final ShippingStyleFormView host;

    public LinkSpan(ShippingStyleFormView shippingStyleFormView) {
        this.host = shippingStyleFormView;
    }

    @Override
    public final void onClick(View view) {
    }

    @Override  // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // The context and the color are looked up again on every draw-state update.
        textPaint.setColor(((Context) ServiceLocator.get(1, 41298, this.host.context)).getResources().getColor(2131100050));
        textPaint.setUnderlineText(false);
    }
}
