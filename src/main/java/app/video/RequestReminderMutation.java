/*
 * GraphQL mutation definition for the reminder request, with a single "input" parameter;
 * AccountLinkingRequester fills it in and sends it.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RequestReminderMutation extends GraphQLMutationBase {
    public RequestReminderMutation() {
        super(GSTModelShape1S0000000.class, -169061455, 4125905841L, false, true, 96, "StonehengeRequestReminderMutation", "stonehenge_request_reminders", "input", 4125905841L);
    }
}
