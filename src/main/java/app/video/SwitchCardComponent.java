/*
 * Renders a waiver card: a title row with a switch that shows the order's waiverChecked value, and
 * below it a hint text while the waiver is required but not yet accepted. Toggling the switch
 * fires action -190364601, which writes waiverChecked into the store's registration model and
 * moves the component's waiverCheckedState to the same value. initState seeds waiverCheckedState
 * from enabled, so a card created with enabled false and showWaiver true starts with the hint
 * visible.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentEvent;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;
import com.facebook.litho.ComponentInstance;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.Row;
import com.facebook.litho.Column;
import com.facebook.litho.TextComponent;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.PositionType;

public final class SwitchCardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BuyTicketsModelStore orderState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * Enables the switch; the switch's checked value does not depend on it.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean expanded;
    /**
     * Read only by initState, as the starting waiverCheckedState, so it must be non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean enabled;
    /**
     * Holds waiverCheckedState, which decides whether the hint is drawn.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private WaiverState switchState = new WaiverState();
    /**
     * Unboxed in onCreateLayout whenever waiverCheckedState is false, so it must be non-null then.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean showWaiver;

    public final boolean isPureRender() {
        return true;
    }

    public SwitchCardComponent() {
        super("EventSwitchCardComponent");
    }

    public final Component onCreateLayout(ComponentContext context) {
        String title = this.title;
        Boolean showWaiver = this.showWaiver;
        boolean expanded = this.expanded;
        BuyTicketsModelStore store = this.orderState;
        boolean waiverCheckedState = this.switchState.waiverCheckedState;
        ColumnBuilder column = Column.create(context);
        RowBuilder row = Row.create(context);
        ComponentBuilderCBuilderShape2_0S0300000 titleBuilder = TextComponent.create(context);
        titleBuilder.A1u(title);
        ((ComponentBuilder4) titleBuilder).marginDip(SpacingEdge.TOP, 12.0F);
        titleBuilder.A1i(2130969534, 3);
        titleBuilder.A1h(16.0F, 6);
        row.child(titleBuilder.A1g());
        SwitchComponent toggle = new SwitchComponent();
        ResourceResolver resourceResolver = context.resourceResolver;
        Component current = context.currentComponent;
        if (current != null) {
            ((Component) toggle).scopedKey = current.globalKey;
        }
        AlignmentValues alignment = AlignmentValues.FLEX_END;
        CommonProps commonProps = ((Component) toggle).getOrCreateCommonProps();
        commonProps.alignSelf(alignment);
        commonProps.positionType(PositionType.RELATIVE);
        commonProps.paddingPx(SpacingEdge.BOTTOM, resourceResolver.dipsToPixels(12.0F));
        // Reads the registration model through store.model, not store.getRegistrationModel();
        // checkNotNull throws NullPointerException when it is null. The switch follows the store
        // while the hint follows component state, and the toggle handler updates both.
        EventBuyTicketsRegistrationModel registrationModel = store.model.getRegistrationModel();
        Preconditions.checkNotNull(registrationModel);
        toggle.checked = registrationModel.getOrderRegistrationData().waiverChecked;
        toggle.enabled = expanded;
        // Switch changes arrive as action -190364601, with the context as their only param.
        toggle.onCheckedChange = ComponentUtils.createEventHandler(SwitchCardComponent.class, context, -190364601, new Object[]{context});
        row.child(toggle);
        column.child(row.component);
        // Hint shown while the waiver is required but not yet accepted
        ComponentBuilderCBuilderShape2_0S0300000 hintBuilder;
        if (!waiverCheckedState && showWaiver) {
            hintBuilder = TextComponent.create(context);
            ((ComponentBuilder4) hintBuilder).marginDip(SpacingEdge.END, 12.0F);
            ((ComponentBuilder4) hintBuilder).marginDip(SpacingEdge.RIGHT, 6.0F);
            hintBuilder.A1i(2131889607, 5);
            hintBuilder.A1h(12.0F, 6);
            hintBuilder.A1i(2130969547, 3);
        } else {
            hintBuilder = null;
        }
        // hintBuilder is null when the hint is hidden.
        column.childBuilder(hintBuilder);
        return column.component;
    }

    /**
     * Copies enabled through a StateHolder into waiverCheckedState.
     */
    public final void initState(ComponentContext context) {
        StateHolder z = new StateHolder();
        z.setValue(this.enabled);
        this.switchState.waiverCheckedState = ((Boolean) z.value).booleanValue();
    }

    /**
     * Copies only waiverCheckedState, from the first container into the second.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((WaiverState) stateContainer2).waiverCheckedState = ((WaiverState) stateContainer).waiverCheckedState;
    }

    @Override
    public final Component makeShallowCopy() {
        SwitchCardComponent copy = (SwitchCardComponent) super.makeShallowCopy();
        copy.switchState = new WaiverState();
        return copy;
    }

    public final StateContainer getState() {
        return this.switchState;
    }

    /**
     * Action -1048037474 is passed to ComponentUtils.handleEvent with the context from params[0];
     * -190364601 handles the switch; any other id returns null.
     */
    public final Object onEvent(ComponentAction action, Object event) {
        int id = action.id;
        if (id != -1048037474) {
            if (id == -190364601) {
                WaiverCheckEvent checkEvent = (WaiverCheckEvent) event;
                ComponentInstance owner = action.owner;
                ComponentContext context = (ComponentContext) action.params[0];
                boolean checked = checkEvent.checked;
                BuyTicketsModelStore store = ((SwitchCardComponent) (Object) owner).orderState;
                EventBuyTicketsRegistrationModel registrationModel = store.getRegistrationModel();
                OrderRegistrationDataModel orderRegistrationData = registrationModel.getOrderRegistrationData();
                orderRegistrationData.waiverChecked = checked;
                RegistrationBuilder registrationBuilder = new RegistrationBuilder(registrationModel);
                registrationBuilder.setOrderRegistrationData(orderRegistrationData);
                store.updateRegistration(new EventBuyTicketsRegistrationModel(registrationBuilder));
                Boolean checkedValue = checked;
                // The store write above happens even without a current component; only the state
                // update is skipped then.
                if (context.currentComponent != null) {
                    context.updateState(new StateUpdate(0, new Object[]{checkedValue}), "updateState:EventSwitchCardComponent.updateWaiverCheck");
                }
            }
            return null;
        }
        ComponentUtils.handleEvent((ComponentContext) action.params[0], (ComponentEvent) event);
        return null;
    }
}
