/*
 * Lays out a real ScrollView and runs KeyboardVisibilityListener on one global layout pass to see
 * whether it shows or hides the host's footer. footerAfterLayout builds a new host and scroll view
 * for each case, so the three cases share no state.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The footer is shown only while the scroll view's content is taller than the scroll view. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardVisibilityListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View footerAfterLayout(int viewHeight, int contentHeight) {
        ScrollView scrollView = new ScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(contentHeight);
        scrollView.addView(content);
        // EXACTLY specs pin the scroll view at 100 px by viewHeight, so the listener compares
        // exactly the numbers each case passes in.
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, viewHeight);
        KeyboardHost host = new KeyboardHost(context, null);
        host.scrollView = scrollView;
        host.footer = new View(context);
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(host));
        // Dispatching directly runs the listener at once, without waiting for a real frame.
        scrollView.getViewTreeObserver().dispatchOnGlobalLayout();
        return host.footer;
    }

    @Test
    public void footerIsHiddenWhenTheContentFitsAndShownWhenItOverflows() {
        assertEquals(View.GONE, footerAfterLayout(800, 600).getVisibility());
        // Equal heights (800 and 800) still count as fitting; one pixel more, 801, shows the
        // footer, so the test is strictly greater-than.
        assertEquals(View.GONE, footerAfterLayout(800, 800).getVisibility());
        assertEquals(View.VISIBLE, footerAfterLayout(800, 801).getVisibility());
    }
}
