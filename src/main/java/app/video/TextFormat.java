package app.video;

/**
 * How a text block of an article is styled: the header pieces and the related-articles header.
 */
public enum TextFormat {
    KICKER,
    TITLE,
    SUBTITLE,
    RELATED_ARTICLES_HEADER_DARK;

    /** The format named by the value, or null for none or a format this reader does not know. */
    public static TextFormat fromValue(String value) {
        for (TextFormat format : values()) {
            if (format.name().equals(value)) {
                return format;
            }
        }
        return null;
    }
}
