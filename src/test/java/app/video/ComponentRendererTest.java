/*
 * Builds a renderer from two registries, then checks the order of drawing. One registry maps
 * message classes to renderers and has a fallback. The other maps renderer classes to decorators:
 * the message's renderer draws first, and its decorators wrap that output. The second test uses
 * the tree decorator with the same kind of registries. It draws a message held in another
 * message's metadata and stacks it above the holder's component. texts flattens the mounted views
 * so that stacking can be compared as one string.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.SectionContext;
import com.facebook.litho.TextComponent;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentRendererTest {
    /** Draws a sticker message as its id, and leaves any other message to the next renderer. */
    static final class StickerRenderer implements Renderer {
        @Override
        public Component render(SectionContext context, ThreadViewMessage message, int position, List siblings) {
            return message instanceof StickerMessage ? text("sticker " + ((StickerMessage) message).stickerId) : null;
        }
    }

    /**
     * Default renderer: it returns a component for any message, so a message class with no
     * registered renderer still draws.
     */
    static final class FallbackRenderer implements Renderer {
        @Override
        public Component render(SectionContext context, ThreadViewMessage message, int position, List siblings) {
            return text("unsupported");
        }
    }

    /**
     * Builds a bare text component. The tests compare its text field directly instead of mounting
     * it.
     */
    static TextComponent text(String value) {
        TextComponent component = new TextComponent();
        component.text = value;
        return component;
    }

    /**
     * The id serves as both message key and sticker id, so sticker("7", ...) renders as "sticker
     * 7".
     */
    static StickerMessage sticker(String id, boolean outgoing) {
        StickerMessageBuilder builder = new StickerMessageBuilder();
        builder.messageKey = id;
        builder.stickerId = id;
        builder.outgoing = outgoing;
        return builder.build();
    }

    /**
     * Decorators are keyed by renderer class, not by message class. The given decorator wraps only
     * StickerRenderer output, and every other renderer gets the empty default list.
     */
    private static ComponentRenderer renderer(ComponentDecorator stickerDecorator) {
        RendererRegistryBuilder renderers = new RendererRegistryBuilder();
        renderers.defaultRenderer = new FallbackRenderer();
        renderers.addRenderer(StickerMessage.class, new StickerRenderer());
        DecoratorRegistryBuilder decorators = new DecoratorRegistryBuilder();
        decorators.defaultDecorators = ImmutableList.of();
        decorators.addDecorators(StickerRenderer.class, ImmutableList.of(stickerDecorator));
        return new ComponentRenderer(new RendererRegistry(renderers), new DecoratorRegistry(decorators));
    }

    /**
     * Joins the text of every TextView under a view, depth first, with "|" between children; a
     * layout holding A then B gives "A|B". A view that is neither a TextView nor a ViewGroup fails
     * the cast.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            // No separator is written while nothing has been appended yet, so the result never
            // starts with "|".
            all.append(all.length() == 0 ? "" : "|").append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void aMessageIsDrawnByItsRendererThenItsDecorators() {
        SectionContext context = new SectionContext(RuntimeEnvironment.getApplication());
        final Component[] decorated = new Component[1];
        // The decorator records the child it receives, which proves it got the renderer's output.
        // It then wraps that text in brackets.
        ComponentRenderer renderer = renderer((c, child, message, position, siblings) -> {
            decorated[0] = child;
            return text("[" + ((TextComponent) child).text + "]");
        });

        // Trace: StickerRenderer gives "sticker 7", and the decorator turns that into "[sticker
        // 7]".
        assertEquals("[sticker 7]", ((TextComponent) renderer.renderComponent(context, sticker("7", false), 0, Collections.emptyList())).text);
        assertEquals("sticker 7", ((TextComponent) decorated[0]).text);
        // This message type has no renderer, so it falls to FallbackRenderer, which has no
        // decorators and returns its text unwrapped.
        ThreadViewMessage other = new UnknownMessageBuilder().build();
        assertEquals("no renderer and no decorator of its own", "unsupported", ((TextComponent) renderer.renderComponent(context, other, 0, Collections.emptyList())).text);
    }

    @Test
    public void aHeldMessageIsDrawnAboveTheMessageThatHoldsIt() {
        SectionContext context = new SectionContext(RuntimeEnvironment.getApplication());
        RendererRegistryBuilder renderers = new RendererRegistryBuilder();
        renderers.defaultRenderer = new FallbackRenderer();
        renderers.addRenderer(StickerMessage.class, new StickerRenderer());
        DecoratorRegistryBuilder decorators = new DecoratorRegistryBuilder();
        decorators.defaultDecorators = ImmutableList.of();
        // No renderer-specific decorators are registered here, so the held message is drawn by its
        // renderer alone.
        ComponentTreeDecorator decorator = new ComponentTreeDecorator(new RendererRegistry(renderers), new DecoratorRegistry(decorators));

        // The held story is a message type with no registered renderer, so the fallback draws it
        // as "unsupported".
        SinglePhotoMessageBuilder story = new SinglePhotoMessageBuilder();
        story.text = "a story without a photo";
        StickerMessageBuilder reply = (StickerMessageBuilder) sticker("2", true).toBuilder();
        // Attaching a MessageHolder under this key is what makes the reply a holder of the story.
        reply.putMetadata(MessageHolderKey.INSTANCE, new MessageHolder(story.build()));
        Component child = text("reply");
        Component shown = decorator.decorate(context, child, reply.build(), 0, Collections.emptyList());
        // Once mounted, the held message's text comes before the reply's, giving
        // "unsupported|reply".
        assertEquals("unsupported|reply", texts(shown.mount(context)));
        // A message without a holder gets back the very child passed in.
        assertSame(child, decorator.decorate(context, child, sticker("3", false), 0, Collections.emptyList()));
    }
}
