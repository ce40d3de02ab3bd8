/*
 * Applies a message's text ranges as spans and, through applySpans, stores the spanned text back
 * on the message. applyTextRanges is the shared worker and is also called directly by
 * FreddieXmaMessageComponent. applySpans picks a spannable, lets the worker mark it, and rebuilds
 * the message only when something was applied.
 */
package app.video;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.util.Iterator;

public final class TextRangeSpanner implements SpanProcessor {
    /**
     * Returns false and leaves the text untouched when the message has no TextRanges extension or
     * its list is null or empty. Otherwise every range gets a colour span, a highlight span when
     * addHighlight is set and a click span when its url is non-empty, and true is returned. A
     * range ending past the text length makes setSpan throw an IndexOutOfBoundsException.
     */
    public static boolean applyTextRanges(Message message, Spannable text, int color, int padding, boolean addHighlight) {
        TextRanges textRangesExtension = (TextRanges) message.getExtension(TextRangesKey.INSTANCE);
        if (!(textRangesExtension == null || textRangesExtension.textRanges == null || textRangesExtension.textRanges.isEmpty())) {
            Iterator it = textRangesExtension.textRanges.iterator();
            while (it.hasNext()) {
                TextRange range = (TextRange) it.next();
                text.setSpan(new ForegroundColorSpan(color), range.start, range.start + range.length, 33);
                if (addHighlight) {
                    text.setSpan(new TextHighlightSpan(padding, color), range.start, range.start + range.length, 33);
                }
                if (!StringUtil.isEmpty(range.url)) {
                    text.setSpan(new LinkClickableSpan(range), range.start, range.start + range.length, 33);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Message applySpans(Message message) {
        // Messages that are not SpannableMessage pass through unchanged.
        if (!(message instanceof SpannableMessage)) {
            return message;
        }
        SpannableMessage spannableMessage = (SpannableMessage) message;
        SpannableExtension spannableExtension = (SpannableExtension) spannableMessage.getExtension(SpannableExtensionKey.INSTANCE);
        Spannable text;
        // An existing extension's spannable is reused and gains spans in place, so spans already
        // on it are kept. Without an extension, a fresh spannable is built from the plain text.
        if (spannableExtension == null) {
            text = Spannable.Factory.getInstance().newSpannable(spannableMessage.text);
        } else {
            text = spannableExtension.spannable;
        }
        boolean addHighlight = spannableMessage.highlighted;
        // Colours come from the light-mode fallback of the highlight or link token, and highlight
        // spans are added only for highlighted messages.
        if (applyTextRanges(spannableMessage, text, (addHighlight ? ColorToken.HIGHLIGHT_TEXT : ColorToken.LINK_TEXT).lightModeFallBackColorInt, 16, addHighlight)) {
            // Only when spans were added is a new message built with the extension replaced;
            // otherwise the original instance is returned.
            SpannableExtensionKey key = SpannableExtensionKey.INSTANCE;
            SpannableExtensionBuilder extensionBuilder = new SpannableExtensionBuilder();
            extensionBuilder.spannable = text;
            ModelUtils.checkNotNull(text, "text");
            SpannableExtension updatedExtension = new SpannableExtension(extensionBuilder);
            MessageBuilder messageBuilder = message.toBuilder();
            messageBuilder.setExtension(key, updatedExtension);
            return messageBuilder.build();
        }
        return message;
    }
}
