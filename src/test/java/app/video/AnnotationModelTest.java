/*
 * Builds graph models for a text annotation and checks how AnnotationModel.fromGraphQl maps them:
 * the text comes from one field, and the horizontal and vertical positions, given as enum values
 * or as their names, become ComponentType alignment and presentation.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.facebook.graphql.enums.GraphQLTextAnnotationHorizontalPosition;
import com.facebook.graphql.enums.GraphQLTextAnnotationVerticalPosition;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How an article's text annotation (a caption over its media) is placed. */
@RunWith(RobolectricTestRunner.class)
public class AnnotationModelTest {
    /**
     * The text is always set, but each position is set only when given, so a null argument leaves
     * that field absent rather than stored as null.
     */
    private static GSTModelShape1S0000000 annotation(Object horizontal, Object vertical) {
        GSTModelShape1S0000000 data = new GSTModelShape1S0000000(0, null);
        data.setField(27, "Photo: the harbour at dawn");
        if (horizontal != null) {
            data.setField(-1284969375, horizontal);
        }
        if (vertical != null) {
            data.setField(-1140094784, vertical);
        }
        return data;
    }

    @Test
    public void positionsGiveAlignmentAndPlacement() {
        AnnotationModel model = AnnotationModel.fromGraphQl(1, annotation(GraphQLTextAnnotationHorizontalPosition.RIGHT, GraphQLTextAnnotationVerticalPosition.BOTTOM), null);
        assertEquals("Photo: the harbour at dawn", model.text);
        // RIGHT keeps its name, while LEFT in the next test maps to START.
        assertEquals(ComponentType.RIGHT, model.alignment);
        assertEquals(ComponentType.BOTTOM, model.presentation);
    }

    @Test
    public void leftAndTopByName() {
        // Plain name strings are accepted in place of the enum values.
        AnnotationModel model = AnnotationModel.fromGraphQl(1, annotation("LEFT", "TOP"), null);
        assertEquals(ComponentType.START, model.alignment);
        assertEquals(ComponentType.TOP, model.presentation);
    }

    @Test
    public void unsetPositionsLeaveNoAlignment() {
        // With neither position set, both results are null even when the third argument is a
        // model.
        AnnotationModel model = AnnotationModel.fromGraphQl(1, annotation(null, null), new GSTModelShape1S0000000(0, null));
        assertNull(model.alignment);
        assertNull(model.presentation);
    }

    @Test
    public void noDataNoAnnotation() {
        // Null data yields no model at all rather than an empty one.
        assertNull(AnnotationModel.fromGraphQl(1, null, null));
    }
}
