package app.video;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;

/**
 * Builds a text from strings, where a placeholder can be replaced by a text carrying a span.
 */
public final class SpannableTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SpannableTextBuilder(Resources resources) {
    }

    public SpannableTextBuilder append(String part) {
        text.append(part);
        return this;
    }

    /** Replaces the first placeholder by replacement, with span over it; absent, nothing changes. */
    public SpannableTextBuilder replace(String placeholder, String replacement, Object span, int flags) {
        int start = text.toString().indexOf(placeholder);
        if (start >= 0) {
            text.replace(start, start + placeholder.length(), replacement);
            text.setSpan(span, start, start + replacement.length(), flags);
        }
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
