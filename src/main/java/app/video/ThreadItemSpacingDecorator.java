/*
 * Decorates incoming messages: in compact mode it indents the first message of a group, or a lone
 * message, by a start margin; otherwise it wraps the message in a ProfilePictureDecoratorComponent
 * with a border resource picked from the message's reaction state. Outgoing messages pass through
 * untouched.
 */
package app.video;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SectionContext;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.Column;

public final class ThreadItemSpacingDecorator
        implements ComponentDecorator {
    private ReactionsModelHolder modelHolder;
    private boolean compactMode = false;

    /**
     * Leaves compact mode off and the model holder null.
     */
    public ThreadItemSpacingDecorator() {
    }

    public ThreadItemSpacingDecorator(boolean compactMode, ReactionsModelHolder modelHolder) {
        this.compactMode = compactMode;
        this.modelHolder = modelHolder;
    }

    @Override
    public final Component decorate(SectionContext componentContext, Component child, ThreadViewMessage message, int i, List messages) {
        // Outgoing messages never get the indent or the profile picture wrapper.
        if (message.outgoing) {
            return child;
        }
        int groupSeparatorPaddingTop;

        MultimapValueWrapper reactionsState = (MultimapValueWrapper) message.getMetadata(ReactionsStateKey.INSTANCE);
        if (this.compactMode) {
            Integer resolveType = ComponentTypeResolver.resolveType(message, i, messages);
            // Compact GROUP_START and SINGLE messages return here and never get the profile
            // picture wrapper; other group types fall through to it.
            if (resolveType == ComponentType.GROUP_START || resolveType == ComponentType.SINGLE) {

                ColumnBuilder column = Column.create(componentContext);
                column.addChild(child);
                ((ComponentBuilder4) column).setMargin(SpacingEdge.START, 60.0f);
                return column.component;
            }
        }

        Component output;
        // Only a non-empty reaction collection selects the second resource; missing state, a null
        // collection and an empty one all select the first.
        if (reactionsState != null) {
            ReactionCollection reactions = reactionsState.multimap;
            if (reactions != null) {
                if (reactions.isEmpty()) {
                    groupSeparatorPaddingTop = 2132148333;
                } else {
                    groupSeparatorPaddingTop = 2132148248;
                }
            }
            else {
                groupSeparatorPaddingTop = 2132148333;
            }
        }
        else {
            groupSeparatorPaddingTop = 2132148333;
        }

        ProfilePictureDecoratorComponent decorated = new ProfilePictureDecoratorComponent();
        Component c = ((ComponentContext) componentContext).parentComponent;
        if (c != null) {
            ((Component) decorated).scope = c.scopeHandle;
        }
        // The wrapper holds a shallow copy of the child; a null child stays null.
        if (child != null) {
            output = child.makeShallowCopy();
        } else {
            output = null;
        }
        decorated.child = output;

        decorated.message = message;
        decorated.borderRes = groupSeparatorPaddingTop;
        decorated.menuController = this.modelHolder;
        return decorated;
    }
}
