/*
 * Builds by hand the views an annotation holder looks up by fixed ids, then binds text and applies
 * a section layout to check the label's text, padding, gravity and its collapse and expand on tap.
 * The section helper supplies a footer whose fixed values become the label's padding. The base
 * holder and the extended holder are both covered; the extended one also hides its top view and
 * pads the inner text's right side.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An article annotation block: its text, its layout from the section style, and taps on it. */
@RunWith(RobolectricTestRunner.class)
public class AnnotationViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void annotationShowsItsTextLaidOutBySectionAndTapsCollapseIt() {
        LinearLayout root = new LinearLayout(context);
        ProfileImageView text = text(root);
        BaseAnnotationViewHolder holder = new BaseAnnotationViewHolder(root);

        holder.bindModel(new AnnotationContent("Photo: A. Reporter"));
        holder.applySource(section(ComponentType.CENTER));

        assertEquals("Photo: A. Reporter", text.label.getText().toString());
        // The footer's fixed values reappear unchanged as the label's left, top and bottom
        // padding.
        assertEquals(6, text.label.getPaddingLeft());
        assertEquals(2, text.label.getPaddingTop());
        assertEquals(4, text.label.getPaddingBottom());
        // The mask keeps only the horizontal bits, since vertical gravity may also be set.
        assertEquals(Gravity.CENTER_HORIZONTAL, text.label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertTrue(text.isExpanded());
        // Measuring and laying the root out at 100 by 40 gives the text real bounds, so the tap at
        // (10, 10) lands on it.
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 40);
        tap(root);
        // A tap collapses the expanded text to a single line, and a second tap expands it again.
        assertFalse(text.isExpanded());
        assertEquals(1, text.label.getMaxLines());
        tap(root);
        assertTrue(text.isExpanded());
    }

    @Test
    public void extendedAnnotationHidesItsTopViewAndPadsTheInnerText() {
        LinearLayout root = new LinearLayout(context);
        View top = new View(context);
        // The extended holder finds this view by its id and hides it.
        top.setId(2131368451);
        root.addView(top);
        LinearLayout inner = new LinearLayout(context);
        root.addView(inner);
        ProfileImageView text = text(inner);
        ExtendedAnnotationViewHolder holder = new ExtendedAnnotationViewHolder(root);

        // Only the section is applied here, with no text bound first.
        holder.applySource(section(ComponentType.RIGHT));

        assertEquals(View.GONE, top.getVisibility());
        assertEquals(6, text.label.getPaddingRight());
        // A RIGHT section aligns the inner text right and pads its right side.
        assertEquals(Gravity.RIGHT, text.label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    private ProfileImageView text(LinearLayout parent) {
        ProfileImageView text = new ProfileImageView(context, null);
        text.setId(2131368691);
        parent.addView(text, new LinearLayout.LayoutParams(100, 40));
        return text;
    }

    /** A section whose footer pads the text by 6 at the sides, 2 above and 4 below. */
    private static ArticleSectionLayout section(Integer alignment) {
        // A fixed style of 6 serves as both the left and right margin of the footer.
        ElementStyle side = new ElementStyle(ComponentType.TYPE_FIXED, 6f, 0);
        BlockMargins footer = new BlockMargins(side, new ElementStyle(ComponentType.TYPE_FIXED, 2f, 0), side,
                new ElementStyle(ComponentType.TYPE_FIXED, 4f, 0));
        // Only the footer carries margins; the other block margins are empty.
        return new ArticleSectionLayout(BlockMargins.EMPTY, alignment, null, 0, null, footer);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap with no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
