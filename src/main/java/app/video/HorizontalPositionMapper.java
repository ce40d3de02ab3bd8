package app.video;

import com.facebook.graphql.enums.GraphQLTextAnnotationHorizontalPosition;

/**
 * Turns an annotation's horizontal position into its alignment (0 start, 1 center, 2 right).
 */
public final class HorizontalPositionMapper {
    private HorizontalPositionMapper() {
    }

    /** An unset position has no alignment (null). */
    public static Integer map(GraphQLTextAnnotationHorizontalPosition position) {
        if (position == null) {
            return null;
        }
        switch (position) {
            case LEFT:
                return ComponentType.START;
            case CENTER:
                return ComponentType.CENTER;
            case RIGHT:
                return ComponentType.RIGHT;
            default:
                return null;
        }
    }
}
