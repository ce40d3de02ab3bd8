/*
 * An EnumMap prefilled with ratio values for two presentation styles. get returns null for every
 * other style.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

import java.util.EnumMap;

public final class VideoAspectRatios extends EnumMap<GraphQLDocumentWebviewPresentationStyle, Float> {
    public VideoAspectRatios(final Class clazz) {
        super(clazz);
        this.put(GraphQLDocumentWebviewPresentationStyle.YOUTUBE, 1.7777778f);
        this.put(GraphQLDocumentWebviewPresentationStyle.VINE, 1.0f);
    }
}
