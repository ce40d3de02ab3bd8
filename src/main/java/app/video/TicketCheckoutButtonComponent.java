/*
 * Renders the ticket confirmation button and keeps it in step with the shared buy-tickets model.
 * addModelListener seeds state from the ticketsModel prop and registers a
 * TicketCheckoutModelListener with the model store, whose changes then arrive as state updates. It
 * must run before the first build, because buildComponent reads the model straight from state, not
 * from the prop. The model in state decides whether the button is enabled, and clicks go to the
 * clickListener prop.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.google.common.base.Predicate;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.StateHolder;

public final class TicketCheckoutButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel ticketsModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;
    public ScopedProvider mProvider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private TicketCheckoutButtonState state;

    public final StateContainer getStateContainer() {
        return this.state;
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * Each call adds another listener to the store's list. The model is written to state directly
     * rather than through a state update.
     */
    public final void addModelListener(ComponentContext c) {
        StateHolder modelHolder = new StateHolder();
        modelHolder.set(this.ticketsModel);
        BuyTicketsModelStore modelStore = (BuyTicketsModelStore) ServiceLocator.getInstance(0, 33339, this.mProvider);
        TicketCheckoutModelListener modelListener = new TicketCheckoutModelListener(c);
        modelStore.listeners.add(modelListener);
        this.state.currentModel = (EventBuyTicketsModel) modelHolder.value;
    }

    public TicketCheckoutButtonComponent(Context context) {
        super("EventTicketRegistrationCheckoutButton");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.mProvider = new ScopedProvider(1, serviceLocator);
        this.state = new TicketCheckoutButtonState();
    }

    public final Component buildComponent(ComponentContext c) {
        boolean isValid;
        EventBuyTicketsModel currentModel = this.state.currentModel;
        // The button is enabled only with tickets selected and valid viewer info.
        if (currentModel.getTotalSelectedQuantity() > 0) {
            // The contact is checked before the name, and either failing disables the button. For
            // example, 2 selected tickets with a valid name but an invalid contact give isValid
            // false.
            EventTicketingViewerInfo viewerInfo = currentModel.getViewerInfo();
            Predicate secondaryValidator = ViewerInfoValidators.SECONDARY_INFO_VALIDATOR;
            Object secondaryInfo = viewerInfo.purchaserContact;
            Predicate primaryValidator = ViewerInfoValidators.PRIMARY_INFO_VALIDATOR;
            Object primaryInfo = viewerInfo.purchaserName;
            isValid = true;
            if (!secondaryValidator.apply(secondaryInfo)) {
                isValid = false;
            } else if (!primaryValidator.apply(primaryInfo)) {
                isValid = false;
            }
        } else {
            isValid = false;
        }
        ComponentBuilderCBuilderShape0_0S0300000 button = WarningButtonComponent.create(c);
        ((ComponentBuilder) button).testKey("confirm_tickets_button");
        button.A22(isValid ? 260 : 8196, 50);
        ((ComponentBuilder) button).enabled(isValid);
        ((ComponentBuilder) button).paddingDip(SpacingEdge.ALL, 12.0f);
        button.A22(2131889030, 40);
        // The event id matches the click case in onEvent.
        button.A2Y(ComponentUtils.newEventHandler(TicketCheckoutButtonComponent.class, c, -1351902487, new Object[]{c}), 0);
        return button.A1o();
    }

    /**
     * Only the current model carries over, so models delivered by the listener survive into the
     * next container.
     */
    public final void copyState(StateContainer previousState, StateContainer nextState) {
        TicketCheckoutButtonState previous = (TicketCheckoutButtonState) previousState;
        ((TicketCheckoutButtonState) nextState).currentModel = previous.currentModel;
    }

    /**
     * The click id passes the event's view to the target's clickListener. The dispatch id forwards
     * the event with the context from args[0].
     */
    public final Object onEvent(ComponentAction action, Object event) {
        switch (action.id) {
            case -1351902487:
                ((TicketCheckoutButtonComponent) (Object) action.target).clickListener.onClick(((ClickEvent) event).view);
                return null;
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) action.args[0], (ComponentEvent) event);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh state container, so it never writes into the original's model.
        TicketCheckoutButtonComponent copy = (TicketCheckoutButtonComponent) super.makeShallowCopy();
        copy.state = new TicketCheckoutButtonState();
        return copy;
    }
}
