/*
 * Checks the vertical padding MessagePaddingDecorator puts around each message component, chosen
 * from the message's place in a newest-first list and the direction of its neighbours, with the
 * sizes taken from ThreadViewDimensions. Each decorated component is mounted into a real View so
 * its padding can be read.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.facebook.litho.SectionContext;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessagePaddingDecoratorTest {

    /**
     * Sticker messages serve only as content whose direction the test sets.
     */
    static ThreadViewMessage message(boolean outgoing) {
        StickerMessageBuilder builder = new StickerMessageBuilder();
        builder.stickerId = "1";
        builder.outgoing = outgoing;
        return builder.build();
    }

    /** The list runs newest first: two incoming messages under one outgoing message. */
    @Test
    public void runsOfOneDirectionGetTheGroupSeparatorAndTheListEndsTheExteriorPadding() {
        SectionContext context = new SectionContext(RuntimeEnvironment.getApplication());
        ThreadViewDimensions dimensions = new ThreadViewDimensions(RuntimeEnvironment.getApplication());
        MessagePaddingDecorator decorator = new MessagePaddingDecorator(dimensions);
        List<ThreadViewMessage> messages = ImmutableList.of(message(false), message(false), message(true));

        View newest = decorator.decorate(context, ComponentRendererTest.text("a"), messages.get(0), 0, messages).mount(context);
        // The newest message, at index 0, ends the list at the bottom and takes the exterior
        // padding there.
        assertEquals(dimensions.exteriorPadding, newest.getPaddingBottom());
        assertEquals(dimensions.groupSeparatorPaddingTop, newest.getPaddingTop());
        View middle = decorator.decorate(context, ComponentRendererTest.text("b"), messages.get(1), 1, messages).mount(context);
        assertEquals(dimensions.interiorPaddingVertical, middle.getPaddingBottom());
        // The last incoming message before the outgoing one takes the group separator on top.
        assertEquals(dimensions.groupSeparatorPaddingTop, middle.getPaddingTop());
        View oldest = decorator.decorate(context, ComponentRendererTest.text("c"), messages.get(2), 2, messages).mount(context);
        // The oldest, at the far end of the list, takes the exterior padding on top.
        assertEquals(dimensions.exteriorPadding, oldest.getPaddingTop());
        assertEquals(dimensions.interiorPaddingVertical, oldest.getPaddingBottom());
    }
}
