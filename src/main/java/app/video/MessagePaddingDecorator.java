/*
 * Wraps each message in padding chosen from its index in the list and its group type, using pixel
 * sizes copied from ThreadViewDimensions at construction.
 */
package app.video;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.PaddingComponentBuilder;

public final class MessagePaddingDecorator implements ComponentDecorator {
    public final int mExteriorMessagePadding;
    public final int mGroupSeparatorPaddingTop;
    public final int mInteriorMessagePaddingVertical;

    public MessagePaddingDecorator(ThreadViewDimensions dimensions) {
        this.mExteriorMessagePadding = dimensions.exteriorPadding;
        this.mGroupSeparatorPaddingTop = dimensions.groupSeparatorPaddingTop;
        this.mInteriorMessagePaddingVertical = dimensions.interiorPaddingVertical;
    }

    @Override
    public final Component decorate(SectionContext componentContext, Component component, ThreadViewMessage message, int messageIndex, List allMessages) {
        Integer resolveType = ComponentTypeResolver.resolveType(message, messageIndex, allMessages);
        PaddingComponentBuilder paddingBuilder = PaddingComponentBuilder.create(componentContext);
        paddingBuilder.setChild(component);
        ((ComponentBuilder4) paddingBuilder).setPaddingPx(SpacingEdge.VERTICAL, mInteriorMessagePaddingVertical);
        // Index 0 gets the exterior padding on its bottom edge and the last index gets it on its
        // top edge, so a one-message list gets both.
        if (messageIndex == 0) {
            ((ComponentBuilder4) paddingBuilder).setPaddingPx(SpacingEdge.BOTTOM, mExteriorMessagePadding);
        }
        // With an empty list the bound is -1, so any index passes this check.
        if (messageIndex >= allMessages.size() - 1) {
            ((ComponentBuilder4) paddingBuilder).setPaddingPx(SpacingEdge.TOP, mExteriorMessagePadding);
        }
        // This runs after the exterior top, so a last message that starts or ends a group, such as
        // index 2 of 3 marked GROUP_END, gets the separator value as its final top padding.
        if (resolveType == ComponentType.GROUP_START || resolveType == ComponentType.GROUP_END) {
            ((ComponentBuilder4) paddingBuilder).setPaddingPx(SpacingEdge.TOP, this.mGroupSeparatorPaddingTop);
        }
        return paddingBuilder.build();
    }
}
