package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Finds an annotation's style in a document's style model, which keeps one style per annotation
 * kind (under the kind's id), refined per presentation (under the presentation's value).
 */
public final class ModelHelper {
    private ModelHelper() {
    }

    /**
     * The kind's style for that presentation, else the kind's style; null without a style model
     * or a style for the kind.
     */
    public static GraphQLModel findModel(GSTModelShape1S0000000 styles, Integer kind, Integer presentation) {
        if (styles == null || kind == null) {
            return null;
        }
        GSTModelShape1S0000000 kindStyle = styles.getFieldTree(kind);
        GSTModelShape1S0000000 presentationStyle = kindStyle == null || presentation == null ? null : kindStyle.getFieldTree(presentation);
        return presentationStyle != null ? presentationStyle : kindStyle;
    }
}
