/*
 * Puts a bubble for a message nested in the outer message's metadata above the outer message's
 * component, both in one column aligned by direction.
 */
package app.video;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Column;

public final class MessageBubbleDecorator
        implements ComponentDecorator {
    @Override
    public final Component decorate(SectionContext c, Component child, ThreadViewMessage message, int position, List siblings) {
        ThreadViewMessage messagex;
        MessageHolder messageHolder = (MessageHolder) message.getMetadata(MessageHolderKey.INSTANCE);
        if (messageHolder != null) {
            messagex = messageHolder.message;
        } else {
            messagex = null;
        }
        // No holder, or a holder without a message, returns the child unchanged, so messages
        // without a nested one pass straight through.
        if (messagex == null) {
            return child;
        }
        ColumnBuilder container = Column.create(c);
        AlignmentValues alignment = message.outgoing ? AlignmentValues.FLEX_END : AlignmentValues.FLEX_START;
        container.setAlignItems(alignment);
        MessageBubbleComponent bubble = new MessageBubbleComponent();
        // The bubble adopts the parent component's scope handle when a parent exists; otherwise
        // its scope is left as constructed.
        Component c2 = ((ComponentContext) c).parentComponent;
        if (c2 != null) {
            ((Component) bubble).scope = c2.scopeHandle;
        }
        bubble.message = messagex;


        container.addChild(bubble);
        container.addChild(child);
        return container.component;
    }
}
