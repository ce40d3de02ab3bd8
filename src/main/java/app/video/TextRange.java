/*
 * Immutable range of a message's text with an optional link url. TextRangeSpanner covers start up
 * to start plus length with the end exclusive, so start 5 and length 3 spans characters 5, 6 and
 * 7.
 */
package app.video;

public final class TextRange {

    public final int start;
    public final int length;
    public final String url;


    public TextRange(TextRangeBuilder builder) {
        this.start = builder.start;
        this.length = builder.length;
        this.url = builder.url;
    }

    @Override
    public final boolean equals(Object obj) {
        TextRange other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRange)) {
            return false;
        }
        other = (TextRange) obj;
        // Two ranges are equal only when start, length and url all match; hashCode combines the
        // same three values.
        if (this.start == other.start && this.length == other.length && ModelUtils.equal(this.url, other.url)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ModelUtils.hash((31 + this.length) * 31 + this.start, this.url);
    }
}
