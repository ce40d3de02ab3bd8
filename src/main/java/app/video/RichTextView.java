package app.video;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * The text view of a ProfileImageView: shows an annotation's content, its links clickable.
 */
public final class RichTextView extends TextView {
    public RichTextView(Context context) {
        super(context);
    }

    /** Shows the content's text; null clears it. */
    public void bind(AnnotationContent content) {
        setText(content == null ? null : content.text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
