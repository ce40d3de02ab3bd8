/*
 * Checks when TicketRegistrationChecker.needsRegistration requires a registration step, across
 * target types, question lists and tier choices. tier sets whether a tier asks for registration
 * and how many of its tickets are chosen, and model wraps a registration target, its questions and
 * the tiers. Per-order registration is needed only when there are questions; per-ticket
 * registration needs a chosen tier that asks for it.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicketRegistrationCheckerTest {
    private static EventTicketTierModel tier(boolean required, int quantity) {
        TicketTierBuilder b = new TicketTierBuilder();
        b.isRegistrationRequired = required;
        // The quantity decides whether a tier counts as chosen: 0 means not chosen.
        b.selectedQuantity = quantity;
        return new EventTicketTierModel(b);
    }

    private static EventBuyTicketsModel model(GraphQLEventRegistrationTargetTypeEnum target, ImmutableList questions, EventTicketTierModel... tiers) {
        RegistrationBuilder r = new RegistrationBuilder();
        r.targetType = target;
        r.questions = questions;
        BuyTicketsModelBuilder b = new BuyTicketsModelBuilder();
        b.registrationModel = new EventBuyTicketsRegistrationModel(r);
        b.ticketTiers = ImmutableList.copyOf(tiers);
        return new EventBuyTicketsModel(b);
    }

    @Test
    public void perOrderRegistrationIsNeededOnlyWhenItHasQuestions() {
        // The question list is non-empty, so per-order registration is needed.
        assertTrue(TicketRegistrationChecker.needsRegistration(model(GraphQLEventRegistrationTargetTypeEnum.PER_ORDER, ImmutableList.of("name"))));
        // An empty question list needs no registration even though the target is per-order.
        assertFalse(TicketRegistrationChecker.needsRegistration(model(GraphQLEventRegistrationTargetTypeEnum.PER_ORDER, ImmutableList.of())));
        // A model with no registration data and no tiers returns false rather than failing.
        assertFalse(TicketRegistrationChecker.needsRegistration(new EventBuyTicketsModel(new BuyTicketsModelBuilder())));
    }

    @Test
    public void perTicketRegistrationNeedsAChosenTierThatAsksForIt() {
        ImmutableList questions = ImmutableList.of("email");
        // The tier that asks for registration has 0 chosen, and the chosen tier does not ask, so
        // the result is false.
        assertFalse(TicketRegistrationChecker.needsRegistration(model(GraphQLEventRegistrationTargetTypeEnum.PER_TICKET, questions, tier(true, 0), tier(false, 2))));
        // The second tier both asks and has 1 chosen, so the result is true; its position in the
        // list makes no difference.
        assertTrue(TicketRegistrationChecker.needsRegistration(model(GraphQLEventRegistrationTargetTypeEnum.PER_TICKET, questions, tier(false, 2), tier(true, 1))));
    }
}
