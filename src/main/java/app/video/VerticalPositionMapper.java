package app.video;

import com.facebook.graphql.enums.GraphQLTextAnnotationVerticalPosition;

/**
 * Turns an annotation's vertical position into where it sits on its media (top, center, bottom).
 */
public final class VerticalPositionMapper {
    private VerticalPositionMapper() {
    }

    /** An unset position has none (null). */
    public static Integer map(GraphQLTextAnnotationVerticalPosition position) {
        if (position == null) {
            return null;
        }
        switch (position) {
            case TOP:
                return ComponentType.TOP;
            case CENTER:
                return ComponentType.CENTER;
            case BOTTOM:
                return ComponentType.BOTTOM;
            default:
                return null;
        }
    }
}
