package app.video;

import com.facebook.graphql.enums.GraphQLTextBlockMarginUnit;

/**
 * One side's spacing of a block: TYPE_FIXED is value pixels, TYPE_BLOCK is value times the
 * dimension resource resId, TYPE_NONE leaves the spacing unset.
 */
public final class ElementStyle {
    public static final ElementStyle ZERO = new ElementStyle(ComponentType.TYPE_FIXED, 0.0f, 0);
    public static final ElementStyle EMPTY = new ElementStyle(ComponentType.TYPE_NONE, 0.0f, 0);
    public static final ElementStyle DEFAULT = new ElementStyle(ComponentType.TYPE_NONE, 0.0f, 0);
    public final Integer type;
    public final float value;
    public final int resId;

    public ElementStyle(Integer type, float value, int resId) {
        this.type = type;
        this.value = value;
        this.resId = resId;
    }

    /** A margin the article's style gives in unit. */
    public static ElementStyle ofMargin(GraphQLTextBlockMarginUnit unit, float value) {
        return new ElementStyle(ComponentType.TYPE_FIXED, value, 0);
    }
}
