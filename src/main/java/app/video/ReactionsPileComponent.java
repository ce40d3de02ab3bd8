/*
 * Litho component that lays out a message's component and, when the message carries reactions,
 * overlays a reactions pile hanging below its bottom end corner. Reactions are read at layout time
 * from the message's ReactionsStateKey metadata, so the layout reflects whatever collection the
 * message holds then. ReactionsPileDecorator creates one per message.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.Column;
import com.facebook.litho.PositionType;
import com.facebook.litho.PaddingComponentBuilder;

public final class ReactionsPileComponent
     extends Component {

    public ReactionsPileComponent() {
        super("ReactionsPileDecoratorComponent");
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FreddieMessengerController model;

    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component child;

    /**
     * The message whose metadata supplies the reactions.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadViewMessage context;

    @Override
    public final Component createLayout(ComponentContext componentContext) {
        ReactionCollection reactionCollection;
        Component reactionsColumn = null;
        ThreadViewMessage message = this.context;
        Component child_ = this.child;
        FreddieMessengerController freddieMessengerController = this.model;

        // A message without reaction state is treated the same as one with an empty collection.
        if (message.getMetadata(ReactionsStateKey.INSTANCE) == null) {
            reactionCollection = null;
        }
        else {
        MultimapValueWrapper reactionsState = (MultimapValueWrapper) message.getMetadata(ReactionsStateKey.INSTANCE);
        reactionCollection = reactionsState.multimap;
        }

        ColumnBuilder container = Column.create(componentContext);

            ColumnBuilder contentColumn = Column.create(componentContext);
            // The child is wrapped in a padding builder with no padding set, then placed first in
            // the content column.
            PaddingComponentBuilder paddingBuilder = PaddingComponentBuilder.create(componentContext);
            paddingBuilder.setChild(child_);
            contentColumn.addChild(paddingBuilder.build());

            boolean empty = false;
        if (reactionCollection != null) {
            empty = reactionCollection.isEmpty();
        }
        else {
            empty = true;
        }

        // Reactions are overlaid on the message through an absolutely positioned column
        if (!empty) {
            // The overlay is pinned 0 from the end edge and -18 from the bottom, so it extends 18
            // below the content column's bottom.
            ColumnBuilder overlay = Column.create(componentContext);
            ((ComponentBuilder4) overlay).setPositionType(PositionType.ABSOLUTE);
            ((ComponentBuilder4) overlay).setOffset(SpacingEdge.END, 0.0f);
            ((ComponentBuilder4) overlay).setOffset(SpacingEdge.BOTTOM, -18.0f);

            // The inner column does not shrink, so the pile keeps its measured size inside the
            // overlay.
            ColumnBuilder innerColumn = Column.create(componentContext);
            ((ComponentBuilder4) innerColumn).setFlexShrink(0.0f);

            ReactionsComponent pile = new ReactionsComponent(componentContext.scope);
            Component c = componentContext.parentComponent;
            if (c != null) {
                ((Component) pile).scope = c.scopeHandle;
            }
            pile.reactions = reactionCollection;
            pile.model = freddieMessengerController;

            innerColumn.addChild(pile);
            overlay.addChild(innerColumn.component);
            reactionsColumn = overlay.component;
        }

        // reactionsColumn is still null here when the collection is missing or empty.
        contentColumn.addChild(reactionsColumn);
        container.addChildBuilder(contentColumn);

        // A 20 bottom margin is reserved only when reactions exist, leaving room for the overlay
        // that hangs 18 below the content.
        boolean empty3 = false;
        if (reactionCollection != null) {
            empty3 = reactionCollection.isEmpty();
        }
        else {
            empty3 = true;
        }

        ((ComponentBuilder4) container).setMargin(SpacingEdge.BOTTOM, (empty3) ? 0.0f : 20.0f);
        // Only a BubbleComponent child lets the container flex to fill; any other child gets flex
        // 0.
        float f = 1.0f;
        if (!(child_ instanceof BubbleComponent)) {
            f = 0.0f;
        }
        ((ComponentBuilder4) container).setFlex(f);

        return container.component;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own shallow copy of the child so the two components do not share a
        // child instance; a null child stays null.
        ReactionsPileComponent copy = (ReactionsPileComponent) super.makeShallowCopy();
        Component child =  copy.child;
        if (child != null) {
            copy.child = child.makeShallowCopy();
        } else {
            copy.child = null;
        }
        return copy;
    }
}
