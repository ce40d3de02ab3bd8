package app.video;

import com.google.common.base.Splitter;

import java.util.List;

/**
 * The text of a form field as the user typed it.
 */
public final class ContactInputText implements FormFieldValue {
    public final String text;

    public ContactInputText(String text) {
        this.text = text == null ? "" : text;
    }

    @Override
    public String getText() {
        return text;
    }

    /** The words of the text: its runs of non-blank characters. */
    public List<String> getTokens() {
        return Splitter.onPattern("\\s+").omitEmptyStrings().splitToList(text);
    }
}
