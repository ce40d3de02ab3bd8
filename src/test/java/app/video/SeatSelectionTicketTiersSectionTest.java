/*
 * Mounts the ticket tier section for two tiers, one on sale and one with an unset sale status, and
 * reads the texts of the mounted views in tree order. Only the tier on sale gets a minus, count
 * and plus picker. Tapping plus dispatches a TierSelectionEvent through the recycler action to its
 * component, and this test catches that event by overriding dispatchEvent.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatSelectionTicketTiersSectionTest {

    /**
     * Each tier uses its name as both id and label, and starts at quantity 1.
     */
    private static EventTicketTierModel tier(String name, GraphQLTicketTierSaleStatus status) {
        TicketTierBuilder tier = new TicketTierBuilder();
        tier.ticketTierId = name;
        tier.setTicketTierName(new EventTicketsFormattedString(name));
        tier.selectedQuantity = 1;
        tier.saleStatus = status;
        return new EventTicketTierModel(tier);
    }

    /**
     * Adds the view if it is a TextView and still walks its children, so texts come in depth-first
     * order.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void aTierOnSaleTakesQuantityChangesAndTellsTheSeatList() {
        Context app = RuntimeEnvironment.getApplication();
        EventTicketTierModel balcony = tier("Balcony", GraphQLTicketTierSaleStatus.ON_SALE);
        EventTicketTierModel stalls = tier("Stalls", GraphQLTicketTierSaleStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        MetadataBuilder metadata = new MetadataBuilder();
        metadata.selectionType = 1;
        BuyTicketsModelBuilder model = new BuyTicketsModelBuilder();
        model.metadata = new EventTicketingMetadata(metadata);
        model.ticketTiers = ImmutableList.of(balcony, stalls);
        List<TierSelectionEvent> picked = new ArrayList<>();
        // Takes what the section dispatches through recyclerAction and records it as a
        // TierSelectionEvent.
        Component seatList = new Component("SeatList") {
            @Override
            public Object dispatchEvent(ComponentAction action, Object event) {
                picked.add((TierSelectionEvent) event);
                return null;
            }
        };
        SeatSelectionTicketTiersSection section = new SeatSelectionTicketTiersSection(app);
        section.ticketsModel = new EventBuyTicketsModel(model);
        section.ticketTiers = model.ticketTiers;
        // The action routes its dispatches to seatList; the integer id is passed unchanged.
        section.recyclerAction = new ComponentAction(seatList, 1958116764, new Object[0]);

        List<TextView> views = texts(section.mount(new ComponentContext(app)), new ArrayList<>());
        List<String> shown = new ArrayList<>();
        for (TextView view : views) {
            shown.add(view.getText().toString());
        }
        // The tier not on sale has no quantity picker.
        assertEquals(List.of("Balcony", "\u2212", "1", "+", "Stalls"), shown);

        // Index 3 is Balcony's +, going by the order asserted above.
        views.get(3).performClick();
        assertEquals(1, picked.size());
        assertEquals(balcony, picked.get(0).tier);
        // After one + tap from quantity 1, the event is expected to carry 2.
        assertEquals(2, picked.get(0).position);
    }
}
