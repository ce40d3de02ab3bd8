/*
 * GraphQL mutation descriptor for muting push notifications. applyMute sets its "input" parameter
 * for each subscription and passes it to the executor.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PushNotificationsMuteMutation extends GraphQLMutationBase {
    public PushNotificationsMuteMutation() {
        super(GSTModelShape1S0000000.class, -839469686, 3455497610L, false, true, 96, "PushNotificationsMuteMutation", "push_token_mute_notifications", "input", 3455497610L);
    }
}
