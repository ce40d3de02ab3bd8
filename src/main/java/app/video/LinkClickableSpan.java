/*
 * Makes a text range tappable: a click opens the range's url with an ACTION_VIEW intent started
 * from the clicked view's context.
 */
package app.video;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.net.Uri;

public final class LinkClickableSpan extends ClickableSpan {
    public final TextRange range;

    public LinkClickableSpan(TextRange range) {
        this.range = range;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.range.url));
        widget.getContext().startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super is not called, so apart from dropping the underline the paint keeps the colour
        // from other spans, such as the ForegroundColorSpan that TextRangeSpanner lays over the
        // same range.
        ds.setUnderlineText(false);
    }
}
