package app.video;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view of a ProfileImageView: shows an annotation's content.
 */
public final class RichTextView extends TextView {
    public RichTextView(Context context) {
        super(context);
    }

    /** Shows the content's text (its spans kept); null clears it. */
    public void bind(AnnotationContent content) {
        setText(content == null ? null : content.text);
    }
}
