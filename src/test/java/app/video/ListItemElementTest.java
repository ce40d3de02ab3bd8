/*
 * Builds list items through AdRequestBuilder and checks the label each one gets. item() passes a
 * text shape, the ordered flag and a zero-based position to the builder, and createElement returns
 * a ListItemElement. Position 2 in an ordered list is labelled "3."; an unordered item gets a
 * bullet at any position.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list items of an article: numbered from one in an ordered list, bulleted otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ListItemElementTest {
    private static ListItemElement item(boolean ordered, int position) {
        GSTModelShape1S0000000 text = new GSTModelShape1S0000000(0, null);
        text.setField(523, "Bring water");
        return (ListItemElement) new AdRequestBuilder(22, RuntimeEnvironment.getApplication(), text, ordered, position).createElement();
    }

    @Test
    public void orderedItemsCountFromOne() {
        ListItemElement third = item(true, 2);
        assertEquals("3.", third.label);
        assertEquals(GraphQLDocumentElementType.LIST_ITEM, third.getElementType());
        // getValue returns the text shape that was passed in, so the item's text is read back from
        // that shape.
        assertEquals("Bring water", HeaderModel.getText((TypedTreeModel) third.getValue(), 523));
    }

    @Test
    public void unorderedItemsShowABullet() {
        assertEquals("\u2022", item(false, 2).label);
    }
}
