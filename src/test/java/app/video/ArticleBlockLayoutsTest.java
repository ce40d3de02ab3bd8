/*
 * Checks that two block descriptors build their views inside a throwaway parent and bind each to
 * its presenter. The feedback block's view exposes its more button and tags it with a pixel size,
 * and the stub holder is bound to a web view block holder.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The negative feedback block and the stub web view block, made by their descriptors from their layouts. */
@RunWith(RobolectricTestRunner.class)
public class ArticleBlockLayoutsTest {
    @Test
    public void feedbackAndStubBlocksAreMadeFromTheirLayouts() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        NegativeFeedbackBlockView feedback = (NegativeFeedbackBlockView) new NegativeFeedbackDescriptor().create(parent);
        assertSame(feedback.getView().findViewById(2131368379), feedback.moreButton);
        // The tag has to be a boxed Integer equal to the resource's pixel size, so a Float or a
        // size rounded another way fails the equality.
        assertEquals(feedback.getContext().getResources().getDimensionPixelSize(2132148280), feedback.moreButton.getTag(2131368692));
        assertTrue(feedback.getPresenter() instanceof NegativeFeedbackPresenter);

        StubBlockViewHolder stub = (StubBlockViewHolder) new WebViewBlockFactoryAlt().create(parent);
        assertTrue(stub.getPresenter() instanceof WebViewBlockHolder);
    }
}
