/*
 * Renders a bordered contact-info section: a header row with an icon and a title, then two
 * editable rows showing the purchaser's name and contact from the ticketsModel prop. Each row
 * carries a validator and a click handler whose id selects a case in onEvent. An edit event there
 * rebuilds the viewer info with the new text, wraps it in a new model and passes it to the model
 * store's setModel, leaving this component's props unchanged.
 */
package app.video;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.TextComponent;
import com.facebook.litho.Column;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.Border;
import com.facebook.litho.BorderBuilder;

public final class TicketContactInfoComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel ticketsModel;
    /**
     * Used in onEvent to look up the model store.
     */
    public ScopedProvider mProvider;

    public final Component buildComponent(ComponentContext c) {
        EventBuyTicketsModel model = this.ticketsModel;
        ColumnBuilder container = Column.create(c);
        ((ComponentBuilder) container).paddingDip(SpacingEdge.ALL, 12.0f);
        // The border is drawn on the top edge only.
        BorderBuilder borderBuilder = Border.create(c);
        SpacingEdge borderEdge = SpacingEdge.TOP;
        borderBuilder.colorRes(borderEdge, R.color.event_contact_border);
        borderBuilder.widthDip(borderEdge, 0.5f);
        ((ComponentBuilder) container).border(borderBuilder.build());
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = LabelFactory.create(c);
        textBuilder.A22(R.string.event_contact_info_title, 41);
        textBuilder.A22(184, 52);
        Component headerText = textBuilder.A1u();
        RowBuilder header = Row.create(c);
        header.alignItems(AlignmentValues.CENTER);
        ComponentBuilderCBuilderShape0_0S0100000 icon = IconComponentBuilders.create(c);
        icon.A1f(R.drawable.event_contact_icon, 7);
        icon.A1f(-16777216, 2);
        ((ComponentBuilder) icon).widthDip(24.0f);
        ((ComponentBuilder) icon).heightDip(24.0f);
        ((ComponentBuilder) icon).marginDip(SpacingEdge.END, 12.0f);
        header.childBuilder(icon);
        header.child(headerText);
        container.child(header.component);
        ColumnBuilder rows = Column.create(c);
        ((ComponentBuilder) rows).paddingDip(SpacingEdge.START, 32.0f);
        ((ComponentBuilder) rows).paddingDip(SpacingEdge.TOP, 8.0f);
        TicketInfoRow primaryRow = new TicketInfoRow();
        DimensionResolver resolver = c.resolver;
        Component scope = c.componentScope;
        // Both rows take the enclosing scope's global key when a scope exists.
        if (scope != null) {
            ((Component) primaryRow).key = scope.globalKey;
        }
        primaryRow.title = resolver.getString(R.string.event_contact_name);
        // The viewer info is read once and feeds both rows.
        EventTicketingViewerInfo viewerInfo = model.getViewerInfo();
        primaryRow.value = viewerInfo.purchaserName;
        primaryRow.subtitle = resolver.getString(R.string.event_contact_name_hint);
        primaryRow.alpha = 255;
        // This is the same primary validator the checkout button applies to the name.
        primaryRow.visibilityFilter = ViewerInfoValidators.PRIMARY_INFO_VALIDATOR;
        // The id 1390749258 matches the name-edit case in onEvent.
        primaryRow.clickHandler = ComponentUtils.newEventHandler(TicketContactInfoComponent.class, c, 1390749258, new Object[]{c});
        rows.child(primaryRow);
        TicketInfoRow secondaryRow = new TicketInfoRow();
        DimensionResolver secondaryResolver = c.resolver;
        Component secondaryScope = c.componentScope;
        if (secondaryScope != null) {
            ((Component) secondaryRow).key = secondaryScope.globalKey;
        }
        secondaryRow.title = secondaryResolver.getString(R.string.event_contact_email);
        secondaryRow.value = viewerInfo.purchaserContact;
        secondaryRow.subtitle = secondaryResolver.getString(R.string.event_contact_email_hint);
        secondaryRow.alpha = 255;
        // This is the same secondary validator the checkout button checks first.
        secondaryRow.visibilityFilter = ViewerInfoValidators.SECONDARY_INFO_VALIDATOR;
        ((Component) secondaryRow).getCommonProps().marginPx(SpacingEdge.TOP,
                secondaryResolver.dipsToPixels(8.0f));
        // The id -1511968009 matches the contact-edit case in onEvent.
        secondaryRow.clickHandler = ComponentUtils.newEventHandler(TicketContactInfoComponent.class, c, -1511968009, new Object[]{c});
        rows.child(secondaryRow);
        container.child(rows.component);
        return container.component;
    }

    public TicketContactInfoComponent(Context context) {
        super("EventTicketRegistrationCheckoutContactInfoComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.mProvider = new ScopedProvider(1, serviceLocator);
    }

    /**
     * Both edit cases follow one path: copy the target's current model and viewer info into
     * builders, replace one field with the event text, and publish the rebuilt model through the
     * store's setModel. They differ only in which field they replace.
     */
    public final Object onEvent(ComponentAction action, Object event) {
        EventBuyTicketsModel model;
        BuyTicketsModelStore modelStore;
        String text;
        switch (action.id) {
            case -1511968009:
                ViewerInfoEditEvent secondaryEdit = (ViewerInfoEditEvent) event;
                text = secondaryEdit.text;
                model = ((TicketContactInfoComponent) (Object) action.target).ticketsModel;
                // The store is looked up through this component's provider, not through the
                // target's.
                modelStore = (BuyTicketsModelStore) ServiceLocator.getInstance(0, 33339, this.mProvider);
                BuyTicketsModelBuilder secondaryModelBuilder = new BuyTicketsModelBuilder(model);
                EventTicketingViewerInfo secondaryViewerInfo = model.getViewerInfo();
                ViewerInfoBuilder secondaryInfoBuilder = new ViewerInfoBuilder(secondaryViewerInfo);
                secondaryInfoBuilder.purchaserContact = text;
                // The assignment inside checkNotNull sets the builder's viewer info, and the check
                // covers the value just built.
                ModelUtils.checkNotNull(secondaryModelBuilder.viewerInfo = new EventTicketingViewerInfo(secondaryInfoBuilder), "viewerInfo");
                // The edited model goes only to the store; this component's ticketsModel is not
                // changed here.
                modelStore.setModel(new EventBuyTicketsModel(secondaryModelBuilder));
                return null;
            // Forwards the event with the context from args[0].
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) action.args[0], (ComponentEvent) event);
                return null;
            case 1390749258:
                ViewerInfoEditEvent primaryEdit = (ViewerInfoEditEvent) event;
                text = primaryEdit.text;
                model = ((TicketContactInfoComponent) (Object) action.target).ticketsModel;
                modelStore = (BuyTicketsModelStore) ServiceLocator.getInstance(0, 33339, this.mProvider);
                BuyTicketsModelBuilder primaryModelBuilder = new BuyTicketsModelBuilder(model);
                EventTicketingViewerInfo primaryViewerInfo = model.getViewerInfo();
                ViewerInfoBuilder primaryInfoBuilder = new ViewerInfoBuilder(primaryViewerInfo);
                // Only the name changes; all other viewer info is copied from the current model.
                primaryInfoBuilder.purchaserName = text;
                ModelUtils.checkNotNull(primaryModelBuilder.viewerInfo = new EventTicketingViewerInfo(primaryInfoBuilder), "viewerInfo");
                modelStore.setModel(new EventBuyTicketsModel(primaryModelBuilder));
                return null;
            default:
                return null;
        }
    }
}
