/*
 * Turns a text-with-entities model into this view's text with clickable ranges, each click
 * reporting its range's url to the listener.
 */
package app.video;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A payments text line that can carry links: a text-with-entities model gives the text (field 39)
 * and its ranges (field 12: offset 6, length 3, entity 8 whose url is field 44).
 */
public class PaymentSpinner extends TextView {
    public PaymentSpinner(Context context) {
        super(context);
    }

    public PaymentSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setTextWithLinks(GSTModelShape1S0000000 textWithEntities, SubtitleLinkListener listener) {
        SpannableString text = new SpannableString(textWithEntities.getFieldString(39));
        // Each range becomes one ClickableSpan; an empty range list leaves plain, unclickable
        // text.
        for (Object item : textWithEntities.getFieldTreeList(12)) {
            GSTModelShape1S0000000 range = (GSTModelShape1S0000000) item;
            String url = range.getTreeValue(8).getFieldString(44);
            int offset = range.getFieldInt(6);
            // The span runs from offset to offset plus length: offset 4 and length 5 cover
            // characters 4 to 8. SpannableString.setSpan throws if that passes the text's end.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    listener.onLinkClicked(url);
                }
            }, offset, offset + range.getFieldInt(3), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Without LinkMovementMethod, taps on the spans never reach their onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
