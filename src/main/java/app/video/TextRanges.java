/*
 * Message extension holding the list of text ranges that TextRangeSpanner reads under
 * TextRangesKey. The list must be non-null; because the builder starts with an empty list, an
 * untouched builder gives an extension with no ranges.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TextRanges implements MessageExtensionValue {

    public final ImmutableList textRanges;

    public TextRanges(TextRangesBuilder builder) {
        ImmutableList list = builder.textRanges;
        ModelUtils.checkNotNull(list, "textRanges");
        this.textRanges = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextRanges)) {
            return false;
        }
        // Equality and hashCode depend only on the range list.
        if (ModelUtils.equal(this.textRanges, ((TextRanges) obj).textRanges)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ModelUtils.hash(1, this.textRanges);
    }

    @Override
    public final String toString() {
        return "TextRanges{textRanges=" + this.textRanges + "}";
    }
}
