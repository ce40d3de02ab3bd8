/*
 * Renders a message nested in another message's metadata above the outer message's own component,
 * stacking the two in one aligned column. The nested message goes through a private
 * ComponentRenderer over the same registries, so it gets its own renderer and decorator chains.
 */
package app.video;

import com.facebook.youth.threadview.model.photo.Photo;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.Column;

public final class ComponentTreeDecorator  implements ComponentDecorator {
    private final ComponentRenderer renderer;

    public ComponentTreeDecorator(RendererRegistry rendererRegistry, DecoratorRegistry decoratorRegistry) {
        this.renderer = new ComponentRenderer(rendererRegistry, decoratorRegistry);
    }

    @Override
    public final Component decorate(SectionContext c, Component child, ThreadViewMessage message, int position, List siblings) {
        ThreadViewMessage messagex;

        // A missing holder and a holder with a null message both leave the child untouched.
        MessageHolder messageHolder = (MessageHolder) message.getMetadata(MessageHolderKey.INSTANCE);
        if (messageHolder != null) {
            messagex = messageHolder.message;
        } else {
            messagex = null;
        }
        if (messagex == null) {
            return child;
        }
        ColumnBuilder column = Column.create(c);
        column.addChild(this.renderer.renderComponent(c, messagex, position, siblings));
        boolean skip_padding = false;

        // Only a story reply without a photo skips the bottom padding; every other nested message
        // gets it.
        if (messagex instanceof StoryReplyMessage) {
            Photo photo = ((StoryReplyMessage) messagex).photo;
            skip_padding = photo == null;
        }
        else {
            skip_padding = false;
        }
        if (!skip_padding) {
            ((ComponentBuilder4) column).setPaddingRes(SpacingEdge.BOTTOM, 2132148539);
        }
        ColumnBuilder container = Column.create(c);
        // Outgoing messages push both the nested block and the child to the end edge, incoming
        // ones to the start.
        AlignmentValues alignment = message.outgoing ? AlignmentValues.FLEX_END : AlignmentValues.FLEX_START;
        container.setAlignItems(alignment);
        container.addChildBuilder(column);
        container.addChild(child);
        return container.component;
    }
}
