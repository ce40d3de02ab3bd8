/*
 * Holds the values needed to render one text annotation and builds them from two GraphQL-backed
 * models. fromGraphQl reads the text, presentation style, horizontal and vertical position enums
 * and a nested footer tree from data. It maps each enum to a ComponentType value or null and
 * passes the results positionally to the constructor. The constructor then looks up a second model
 * through ModelHelper.findModel using id and the endOffset value. From that model it reads an
 * alignment style, which is used only when no horizontal alignment was passed in.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLAlignmentStyle;
import com.facebook.graphql.enums.GraphQLTextAnnotationHorizontalPosition;
import com.facebook.graphql.enums.GraphQLTextAnnotationPresentationStyle;
import com.facebook.graphql.enums.GraphQLTextAnnotationVerticalPosition;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * AnnotationModel is a condensed data structure which contains information for rendering annotations.
 */
public class AnnotationModel {
    public final String text;
    public final Object footer;
    public final Integer alignment;
    public final Integer id;

    public final Integer endOffset;
    public final Integer presentation;

    public AnnotationModel(Integer id, String text, Object topic, Integer i, Integer alignOverride, Integer textAlign, GSTModelShape1S0000000 model) {
        this.id = id;
        this.text = text;
        this.footer = topic;
        this.endOffset = i;
        this.presentation = textAlign;
        // The lookup key pairs id with i, which fromGraphQl fills with the mapped presentation
        // style.
        GraphQLModel graphQLModel = ModelHelper.findModel(model, id, i);
        Integer alignmentValue = null; //null is unset
        if (graphQLModel != null) {
            // Ordinals 1 to 3 map to START, CENTER and WRAP. Any other ordinal, including that of
            // the UNSET default, leaves alignmentValue null.
            GraphQLAlignmentStyle alignStyle = (GraphQLAlignmentStyle) graphQLModel.getEnumValue(-1783100079, GraphQLAlignmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (alignStyle != null) {
                switch (alignStyle.ordinal()) {
                    case 1:
                        alignmentValue = ComponentType.START;
                        break;
                    case 2:
                        alignmentValue = ComponentType.CENTER;
                        break;
                    case 3:
                        alignmentValue = ComponentType.WRAP;
                        break;
                }
            }
        }
        // A non-null alignOverride always wins, and the model's style fills in only when it is
        // null. For example, alignOverride null with alignmentValue CENTER gives CENTER, while
        // alignOverride WRAP gives WRAP whatever the model says.
        this.alignment = alignOverride == null && alignmentValue != null ? alignmentValue : alignOverride;
    }

    public static AnnotationModel fromGraphQl(Integer id, GSTModelShape1S0000000 data, GSTModelShape1S0000000 model) {
        // Without data there is no annotation, so callers receive null rather than an empty model.
        if (data == null) {
            return null;
        }
        String text = data.getFieldString(27);
        GraphQLTextAnnotationPresentationStyle textAnnotationPresentationStyle = (GraphQLTextAnnotationPresentationStyle) ((GraphQLModel) data).getEnumValue(-1140097341, GraphQLTextAnnotationPresentationStyle.A05);
        Integer presentationValue = null;
        if (textAnnotationPresentationStyle != null) {
            // Ordinals 1 to 4 map to WRAP, CENTER, TOP and BOTTOM; anything else leaves
            // presentationValue null.
            switch (textAnnotationPresentationStyle.ordinal()) {
                case 1:
                    presentationValue = ComponentType.WRAP;
                    break;
                case 2:
                    presentationValue = ComponentType.CENTER;
                    break;
                case 3:
                    presentationValue = ComponentType.TOP;
                    break;
                case 4:
                    presentationValue = ComponentType.BOTTOM;
                    break;
            }
        }

        //positioning info
        GraphQLTextAnnotationHorizontalPosition horizontalPositionValue = (GraphQLTextAnnotationHorizontalPosition) ((GraphQLModel) data).getEnumValue(-1284969375, GraphQLTextAnnotationHorizontalPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        Integer horizontalAlignment = HorizontalPositionMapper.map(horizontalPositionValue);

        GraphQLTextAnnotationVerticalPosition verticalPositionValue = (GraphQLTextAnnotationVerticalPosition) ((GraphQLModel) data).getEnumValue(-1140094784, GraphQLTextAnnotationVerticalPosition.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        Integer textAlignmentValue = VerticalPositionMapper.map(verticalPositionValue);

        Object footer = data.getNestedTree(11);
        // Arguments are positional: presentationValue becomes endOffset, horizontalAlignment
        // becomes alignOverride, and the vertical mapping becomes presentation.
        return new AnnotationModel(id, text, footer, presentationValue, horizontalAlignment, textAlignmentValue, model);
    }
}
