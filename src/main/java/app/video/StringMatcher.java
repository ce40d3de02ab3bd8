package app.video;

import android.text.Spannable;

/**
 * Marks what it matches in a text with spans drawn at the given text size (px).
 */
public interface StringMatcher {
    void linkify(Spannable text, int textSize);
}
