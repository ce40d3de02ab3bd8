package app.video;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Builds the content a rich text view shows: a text model's text, after an optional label.
 */
public final class RichTextBuilder {
    private final Context context;
    private GSTModelShape1S0000000 model;
    private String label;

    public RichTextBuilder(Context context) {
        this.context = context;
    }

    /** The text model and the label put before its text (null for none). */
    public void setContent(GSTModelShape1S0000000 model, String label) {
        this.model = model;
        this.label = label;
    }

    /** The label, a space and the model's text; either part alone when the other is missing. */
    public AnnotationContent build() {
        SpannableStringBuilder text = RichTextFormatter.format(this.model, this.context);
        if (this.label != null) {
            text = text == null ? new SpannableStringBuilder(this.label) : text.insert(0, this.label + " ");
        }
        return new AnnotationContent(text);
    }
}
