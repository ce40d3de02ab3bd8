/*
 * Builds a list section from the items in props. createSection flattens the source items and maps
 * each one through SectionItemMapper into a MappedSectionItem. It drops the items that map to null
 * and adds the rest, as one ChildrenUpdate, after a leading ComponentNode. That update carries
 * three actions whose ids route back into handleEvent. There, an action either builds an item's
 * component with the section's dataModel or compares two mapped items by item or by value.
 * isEquivalentTo compares only dataModel and props.
 */
package app.video;

import android.content.Context;

import com.google.common.base.Objects;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.ChildListBuilder;
import com.facebook.litho.ComponentContext;

public final class EventCreationSection extends ComparableSection {

    /**
     * createSection reads the source items from this field and passes it to every
     * SectionItemMapper; isEquivalentTo compares it with equals, and null matches only null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventCreationProps props;
    /**
     * Handed to each item factory's createComponent when a render event arrives, and also compared
     * in isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventDataModel dataModel;
    /**
     * Service provider built in the constructor; createSection's parameter has the same name, so
     * that method reaches this field only through this.
     */
    public ScopedProvider componentContext;

    public EventCreationSection(Context context) {
        super("EventCreationSection");
        ServiceLocator locator = ServiceLocator.get(context);
        componentContext = new ScopedProvider(1, locator);
    }

    public final _2zl createSection(SectionContext componentContext) {
        EventCreationProps props = this.props;
        // The ItemRegistry is looked up once per createSection call and shared by the mapper for
        // every item.
        ItemRegistry itemRegistry = (ItemRegistry) ServiceLocator.getService(0, 49220, this.componentContext);
        ImmutableList flatItems = SectionItemUtils.flatten(props.getSource().items);
        ChildListBuilder builder = _2zl.A00();
        builder.add(new ComponentNode(((ComponentContext) componentContext).context));

        ChildrenUpdate childrenUpdate = new ChildrenUpdate();
        // Items whose registry entry is not a SectionComponentFactory map to null and are filtered
        // out, so five flattened items with two such entries give three children.
        childrenUpdate.children = CheckoutStreamHelper.of(flatItems)
                .map(new SectionItemMapper(itemRegistry, props))
                .filter(Predicates.notNull())
                .toList();
        // Each action stores its id and the section context as args[0]; handleEvent switches on
        // these same ids, and the render branch reads args[0] back.
        childrenUpdate.renderEvent = ComponentUtils.createAction(componentContext, -1171880539, new Object[]{componentContext});
        childrenUpdate.itemEquals = ComponentUtils.createAction(componentContext, 1721665569, new Object[]{componentContext});
        childrenUpdate.valueEquals = ComponentUtils.createAction(componentContext, -794421330, new Object[]{componentContext});
        builder.tree.children.add(childrenUpdate);
        return builder.tree;
    }

    @Override
    public final boolean isEquivalentTo(ComparableSection componentProps) {
        // An identical reference is equivalent at once; null or a different class is not.
        if (this != componentProps) {
            if (componentProps != null && this.getClass() == componentProps.getClass()) {
                EventCreationSection sectionProps = (EventCreationSection) componentProps;
                EventDataModel eventDataModel = this.dataModel;

                EventDataModel sectionEventDataModel = sectionProps.dataModel;
                if (eventDataModel != null) {
                    if (!eventDataModel.equals(sectionEventDataModel)) {
                        return false;
                    }
                } else if (sectionEventDataModel != null) {
                    return false;
                }
                EventCreationProps props = this.props;

                EventCreationProps sectionProps3 = sectionProps.props;
                if (props != null) {
                    if (!props.equals(sectionProps3)) {
                        return false;
                    }
                } else if (sectionProps3 != null) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final Object handleEvent(ComponentAction context, Object eventBody) {
        // Ids other than the three registered in createSection fall through to return null.
        int i = context.id;
        if (i != -1171880539) {
            Object first;
            Object second;
            if (i != -794421330) {
                if (i != 1721665569) {
                    return null;
                }
                // The item-equality action compares the source SectionItems, while the value
                // action below compares resolved values instead; Objects.equal treats two nulls as
                // equal.
                ChoiceContentPair contentPair = (ChoiceContentPair) eventBody;
                first = ((MappedSectionItem) contentPair.first).item;
                second = ((MappedSectionItem) contentPair.second).item;
            } else {
                ChoiceSelectionPair selectionPair = (ChoiceSelectionPair) eventBody;
                first = ((MappedSectionItem) selectionPair.first).value;
                second = ((MappedSectionItem) selectionPair.second).value;
            }
            return Objects.equal(first, second);
        }
        // Render event: build the component for the mapped item
        DiffData resulter = (DiffData) eventBody;
        ComponentInstance componentHandle = context.target;
        SectionContext componentContext = (SectionContext) context.args[0];
        final MappedSectionItem source = (MappedSectionItem) resulter.data;
        // dataModel is read from the action's target section, not from this instance.
        final EventDataModel dataModel = ((EventCreationSection) componentHandle).dataModel;
        ComponentResultBuilder builder = RecyclerViewRecycler.create();
        // The mapper resolved the value once; only the component is built here.
        builder.component = source.factory.createComponent(componentContext, source.value, dataModel);
        return builder.build();
    }

    public final boolean isEquivalent(Object obj) {
        return isEquivalentTo((ComparableSection) obj);
    }
}
