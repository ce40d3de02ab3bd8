package app.video;

import com.facebook.graphql.enums.GraphQLAudioAnnotationPlayMode;
import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * A media block with its annotations: header, footer, icon, action and body models, the caption,
 * audio play mode, feedback and how the media is presented.
 */
public interface BlockAnnotationModel extends BlockModel {
    GSTModelShape1S0000000 getActionModel();

    String getAnnotationText();

    GSTModelShape1S0000000 getBodyModel();

    GraphQLFeedback getFeedback();

    GraphQLDocumentFeedbackOptions getFeedbackOptions();

    GSTModelShape1S0000000 getFooterModel();

    GSTModelShape1S0000000 getHeaderModel();

    GSTModelShape1S0000000 getIconModel();

    GraphQLAudioAnnotationPlayMode getPlayMode();

    GraphQLDocumentMediaPresentationStyle getPresentationStyle();
}
