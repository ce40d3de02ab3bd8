package app.video;

/**
 * The length of a text as the user sees it: in characters, an emoji made of two chars counting
 * once.
 */
public final class TextLengthMeasurer {
    private TextLengthMeasurer() {
    }

    public static int measure(String text) {
        return text.codePointCount(0, text.length());
    }
}
