/*
 * Immutable model pairing required text with an optional colour override, which
 * SpannableTextFactory prefers over the style colour when present.
 */
package app.video;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import java.util.Objects;

public final class SpannableTextModel implements TextModelValue {
    public final Integer color;
    public final CharSequence text;

    public SpannableTextModel(CharSequence text, Integer color) {
        // Null text fails fast here with a NullPointerException.
        Preconditions.checkNotNull(text);
        this.text = text;
        this.color = color;
    }

    @Override
    public final boolean isEquivalentTo(TextModelValue otherModel) {
        // Equivalence needs exactly this class, equal text and equal colours; two null colours
        // count as equal.
        if (otherModel.getClass() != SpannableTextModel.class) {
            return false;
        }
        return this.text.equals(((SpannableTextModel) otherModel).text)
                && Objects.equals(this.color, ((SpannableTextModel) otherModel).color);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("name", this.text);
        helper.add("color", this.color);
        return helper.toString();
    }
}
