/*
 * Builds a sticky-footer layout for ticket registration: a scrolling section of ticket tiers on
 * top, and at the bottom a row holding optional payment terms and a checkout button. A0V reads the
 * four props and fetches the model store from the provider set up in the constructor. It wires the
 * button through a CheckoutClickListener, so a click hands the store's current model to the
 * purchase controller. isEnabled drives both the section's loading flag and its clipping.
 */
package app.video;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComponentBuilder;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.SpacingEdge;

public final class RegistrationCheckoutComponent extends Component {

    /**
     * Provider built in the constructor; A0V fetches the BuyTicketsModelStore from it.
     */
    public ScopedProvider componentContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel model;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SeatSelectionReservationListener listener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketPurchaseController checkoutHandler;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isEnabled;

    public RegistrationCheckoutComponent(final Context context) {
        super("EventTicketRegistrationCheckoutComponent");

        componentContext = new ScopedProvider(1, ServiceLocator.get(context));

    }

    /**
     * The parameter hides the componentContext field, so the provider is reached through
     * this.componentContext below.
     */
    public final Component A0V(final ComponentContext componentContext) {
        final EventBuyTicketsModel model = this.model;
        final SeatSelectionReservationListener listener = this.listener;

        final TicketPurchaseController checkoutHandler = this.checkoutHandler;
        final boolean isEnabled = this.isEnabled;

        final BuyTicketsModelStore seatsState = (BuyTicketsModelStore) ServiceLocator.getInstance(0, 33339, this.componentContext);

        // These are the two required slots of StickyFooterLayout. Index i pairs with bit i of
        // bitSet, so bit 0 stands for bottom and bit 1 for top.
        final String[] attributeNames = new String[]{ "bottom", "top" };
        final BitSet bitSet = new BitSet(2);
        final StickyFooterLayout details = new StickyFooterLayout();
        // A08 is copied onto the new component only when the context's A04 exists; otherwise A09
        // keeps its default. The same guard repeats for every child built here.
        if (componentContext.A04 != null) {
            ((Component) details).A09 = componentContext.A04.A08;
        }
        bitSet.clear();

        final SectionComponentBuilder tierSelectionSection = SectionComponentBuilder.create(componentContext);
        final ComponentConfigBuilder recyclerConfig = DefaultViewSpec.create();
        final ComponentOptionsBuilder binderConfig = ComponentOptionsFactory.create();
        binderConfig.clipChildren = false;
        // The tier list shows loading whenever checkout is enabled, and the section below clips
        // children on the same flag.
        binderConfig.showLoading = isEnabled;
        recyclerConfig.options = binderConfig.build();
        tierSelectionSection.setConfig(recyclerConfig.build());
        new SectionContext(componentContext);

        final RegistrationTiersSection cannotAffordSection = new RegistrationTiersSection();
        cannotAffordSection.model = model;
        cannotAffordSection.listener = listener;
        tierSelectionSection.section(cannotAffordSection);

        tierSelectionSection.setSticky(true);
        tierSelectionSection.setClipChildren(isEnabled);
        tierSelectionSection.A0C(1f);
        tierSelectionSection.A0D(1f);
        final Component sectionComponent = tierSelectionSection.build();
        // top receives A1H of the built section, or null if build returned nothing.
        details.top = sectionComponent == null ? null : sectionComponent.A1H();
        bitSet.set(1);

        final RowBuilder checkoutContainer = Row.create(componentContext);
        checkoutContainer.paddingDip(SpacingEdge.TOP, 12f);
        checkoutContainer.paddingDip(SpacingEdge.BOTTOM, 8f);
        checkoutContainer.paddingDip(SpacingEdge.ALL, 12f);
        checkoutContainer.A0C(0f);
        checkoutContainer.A0D(0f);

        // getPurchaseData is used without a null check, so model must be set before rendering.
        final EventTicketPaymentTermsAndPolicyParcelable ticketsActionInfo = model.getPurchaseData().paymentTermsAndPolicy;
        final TermsAndPolicyComponent termsComponent;
        // Without payment terms and policy, the row is given a null child in place of the terms
        // component.
        if (ticketsActionInfo != null) {
            termsComponent = new TermsAndPolicyComponent();
            if (componentContext.A04 != null) {
                ((Component) termsComponent).A09 = componentContext.A04.A08;
            }
            termsComponent.paymentTerms = ticketsActionInfo.paymentTerms;
        } else {
            termsComponent = null;
        }
        checkoutContainer.child(termsComponent);


        final TicketCheckoutButtonComponent checkoutButton = new TicketCheckoutButtonComponent(componentContext.A09);
        if (componentContext.A04 != null) {
            ((Component) checkoutButton).A09 = componentContext.A04.A08;
        }
        checkoutButton.ticketsModel = model;
        // A fresh listener is made on each render and binds the controller to the store. The
        // purchase therefore starts from seatsState.model, which can differ from the model prop
        // used to lay out this button.
        checkoutButton.clickListener = new CheckoutClickListener(checkoutHandler, seatsState);
        checkoutContainer.child(checkoutButton);

        details.bottom = checkoutContainer.component != null ? checkoutContainer.component.A1H() : null;
        bitSet.set(0);
        // Both bits are set by this point, so the check sees top and bottom; dropping either
        // assignment would leave a required slot unset for checkArgs.
        ComponentBuilder.checkArgs(2, bitSet, attributeNames);

        return details;
    }
}
