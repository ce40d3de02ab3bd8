/*
 * Copies the caption, play mode, feedback options, feedback and five shape models of a MediaBlock
 * into final fields once, at construction, and exposes each one through a final getter required by
 * BlockAnnotationModel. Subclasses cannot override these getters. Each value they report is
 * therefore the one captured from the block passed in, and reassigning that block's fields
 * afterwards does not change them.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLAudioAnnotationPlayMode;
import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class AbstractBlockModel extends Element implements BlockAnnotationModel
{
    private final GSTModelShape1S0000000 actionModel;
    private final String annotationText;
    private final GSTModelShape1S0000000 bodyModel;
    private final GraphQLDocumentFeedbackOptions feedbackOptions;
    private final GraphQLAudioAnnotationPlayMode playMode;
    private final GSTModelShape1S0000000 iconModel;
    private final GraphQLFeedback feedback;
    private final GSTModelShape1S0000000 footerModel;
    private final GSTModelShape1S0000000 headerModel;
    
    /**
     * Element is set up from the same block before the copies are made. The getter names do not
     * follow the source field names: header comes from sourceShape, footer from linkShape, icon
     * from captionShape, action from thumbnailShape and body from mediaShape. Keep this mapping in
     * step when changing either side.
     */
    public AbstractBlockModel(final MediaBlock mediaBlock) {
        super(mediaBlock);
        this.headerModel = mediaBlock.sourceShape;
        this.footerModel = mediaBlock.linkShape;
        this.iconModel = mediaBlock.captionShape;
        this.actionModel = mediaBlock.thumbnailShape;
        this.annotationText = mediaBlock.caption;
        this.playMode = mediaBlock.playMode;
        this.bodyModel = mediaBlock.mediaShape;
        this.feedbackOptions = mediaBlock.feedbackOptions;
        this.feedback = mediaBlock.feedback;
    }
    
    @Override
    public final GSTModelShape1S0000000 getActionModel() {
        return this.actionModel;
    }
    
    @Override
    public final String getAnnotationText() {
        return this.annotationText;
    }
    
    @Override
    public final GSTModelShape1S0000000 getBodyModel() {
        return this.bodyModel;
    }
    
    @Override
    public final GraphQLFeedback getFeedback() {
        return this.feedback;
    }
    
    @Override
    public final GraphQLDocumentFeedbackOptions getFeedbackOptions() {
        return this.feedbackOptions;
    }
    
    @Override
    public final GSTModelShape1S0000000 getFooterModel() {
        return this.footerModel;
    }
    
    @Override
    public final GSTModelShape1S0000000 getHeaderModel() {
        return this.headerModel;
    }
    
    @Override
    public final GSTModelShape1S0000000 getIconModel() {
        return this.iconModel;
    }
    
    @Override
    public final GraphQLAudioAnnotationPlayMode getPlayMode() {
        return this.playMode;
    }
}
