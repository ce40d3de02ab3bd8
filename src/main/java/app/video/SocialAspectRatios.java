/*
 * An EnumMap prefilled with ratio values for four presentation styles; the two social-embed style
 * constants share 3.82. Other styles are absent, so get returns null for them.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentWebviewPresentationStyle;

import java.util.EnumMap;

public final class SocialAspectRatios extends EnumMap<GraphQLDocumentWebviewPresentationStyle, Float> {
    /**
     * The caller must pass the presentation style enum class; EnumMap type-checks keys, so another
     * class makes the puts below throw ClassCastException.
     */
    public SocialAspectRatios(final Class clazz) {
        super(clazz);
        this.put(GraphQLDocumentWebviewPresentationStyle.INSTAGRAM, 1.11f);
        this.put(GraphQLDocumentWebviewPresentationStyle.TWEET, 3.3f);
        this.put(GraphQLDocumentWebviewPresentationStyle.FACEBOOK, 3.82f);
        this.put(GraphQLDocumentWebviewPresentationStyle.SOCIAL_EMBED, 3.82f);
    }
}
