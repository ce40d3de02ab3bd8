/*
 * Abstract base holding the shared data of a media element, such as caption, several model shapes,
 * feedback settings and an audio play mode, as public fields set directly by callers. The
 * constructor only forwards the block type to ElementBuilder.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLAudioAnnotationPlayMode;
import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class MediaBlock extends ElementBuilder {
    public String caption;
    public GSTModelShape1S0000000 captionShape;
    public GSTModelShape1S0000000 linkShape;
    public GSTModelShape1S0000000 sourceShape;
    public GSTModelShape1S0000000 thumbnailShape;
    public GSTModelShape1S0000000 mediaShape;
    public GraphQLFeedback feedback;
    public GraphQLDocumentFeedbackOptions feedbackOptions;
    public GraphQLAudioAnnotationPlayMode playMode;

    public MediaBlock(int i) {
        super(i);
    }
}
