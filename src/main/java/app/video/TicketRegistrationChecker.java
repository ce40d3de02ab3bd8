/*
 * Decides whether an order needs a registration step, based on the model's registration questions,
 * their target type and the tiers currently selected.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.enums.GraphQLEventRegistrationTargetTypeEnum;
import com.google.common.collect.ImmutableList;

public final class TicketRegistrationChecker {
    public static boolean needsRegistration(EventBuyTicketsModel eventBuyTicketsModel) {
        EventBuyTicketsRegistrationModel registrationInfo = eventBuyTicketsModel.getRegistrationModel();
        // With no registration model, or one that has no questions, the result is false whatever
        // the tiers say.
        if (registrationInfo == null || registrationInfo.getQuestions().isEmpty()) {
            return false;
        }
        boolean perOrder;
        EventBuyTicketsRegistrationModel registrationInfo2 = eventBuyTicketsModel.getRegistrationModel();
        // Once questions exist, per-order registration always applies and the method returns true.
        if (registrationInfo2 != null && registrationInfo2.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_ORDER) {
            perOrder = true;
        } else {
            perOrder = false;
        }
        if (!perOrder) {
            EventBuyTicketsRegistrationModel registrationInfo3 = eventBuyTicketsModel.getRegistrationModel();
            // Per-ticket registration applies only if a selected tier asks for it
            boolean hasRegistrationTier = false;
            // A target type other than PER_ORDER or PER_TICKET skips the tier scan, so
            // hasRegistrationTier stays false and the method returns false.
            if (registrationInfo3 == null || registrationInfo3.targetType == GraphQLEventRegistrationTargetTypeEnum.PER_TICKET) {
                ImmutableList list = eventBuyTicketsModel.getTicketTiers();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Example: tiers A (required, quantity 0) and B (required, quantity 2)
                        // give true at B; if B were not required, the scan would end with false.
                        if (((EventTicketTierModel) list.get(i)).isRegistrationRequired
                                && ((EventTicketTierModel) list.get(i)).selectedQuantity > 0) {
                            hasRegistrationTier = true;
                            break;
                        }
                    }
                }
            }
            if (!hasRegistrationTier) {
                return false;
            }
        }
        return true;
    }
}
