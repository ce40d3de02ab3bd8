/*
 * Checks how ItemListView stacks annotation views. annotation() wraps a plain View and an
 * AnnotationModel in an anonymous, always-ready SpecProvider and appends it to the list. It
 * returns that View so the tests can read the layout params and enabled state the list gave it.
 * The tests cover spacing and alignment, enabling by presentation, the dropping of an equal
 * annotation, and the default gravity when no alignment is given.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Annotations stacked in a block's annotation list. */
@RunWith(RobolectricTestRunner.class)
public class ItemListViewTest {
    @Test
    public void laterAnnotationsAreSpacedAlignedAndOnlyCenteredOnesEnabled() {
        Context context = RuntimeEnvironment.getApplication();
        ItemListView list = new ItemListView(context);
        // Alignments 1 and 2 come out as gravities 1 and 5 below. Only the centered presentation
        // leaves its view enabled.
        View title = annotation(list, 1, 1, ComponentType.CENTERED);
        View credit = annotation(list, 2, 2, ComponentType.STANDARD);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        // The first child gets no top margin; only the annotations after it are spaced.
        assertEquals(0, titleParams.topMargin);
        assertEquals(1, titleParams.gravity);
        assertTrue(title.isEnabled());
        LinearLayout.LayoutParams creditParams = (LinearLayout.LayoutParams) credit.getLayoutParams();
        // ham_spacing, 8dp at mdpi.
        assertEquals(8, creditParams.topMargin);
        assertEquals(5, creditParams.gravity);
        assertFalse(credit.isEnabled());
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void anAnnotationEqualToOneShownIsNotShownTwice() {
        ItemListView list = new ItemListView(RuntimeEnvironment.getApplication());
        annotation(list, 1, 0, ComponentType.CENTERED);
        // The same id, text, alignment and presentation make a model equal to the first one. Both
        // the item list and the child count stay at 1, so the duplicate is dropped before any view
        // is added.
        annotation(list, 1, 0, ComponentType.CENTERED);

        assertEquals(1, list.items.size());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void anAnnotationWithoutAlignmentKeepsTheDefaultGravity() {
        ItemListView list = new ItemListView(RuntimeEnvironment.getApplication());
        View plain = annotation(list, 1, null, ComponentType.CENTERED);
        // -1 is LinearLayout.LayoutParams' default gravity, so a null alignment leaves the gravity
        // untouched.
        assertEquals(-1, ((LinearLayout.LayoutParams) plain.getLayoutParams()).gravity);
        assertEquals(1, list.getChildCount());
    }

    private static View annotation(ItemListView list, int id, Integer alignment, Integer presentation) {
        View view = new View(list.getContext());
        AnnotationModel model = new AnnotationModel(id, "text", null, 0, alignment, presentation, null);
        list.appendItem(new SpecProvider<AnnotationModel>() {
            public View getView() {
                return view;
            }

            public AnnotationModel getSpec() {
                return model;
            }

            public boolean isReady() {
                return true;
            }

            public void setActive(boolean active) {
            }
        });
        return view;
    }
}
