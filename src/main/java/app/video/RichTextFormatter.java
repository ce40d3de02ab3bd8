package app.video;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Turns an article's text model into text to show.
 */
public final class RichTextFormatter {
    /** The model's text (field 523, as the article's text models keep it); null without one. */
    public static SpannableStringBuilder format(GSTModelShape1S0000000 model, Context context) {
        String text = model == null ? null : model.getFieldString(523);
        return text == null ? null : new SpannableStringBuilder(text);
    }
}
