/*
 * Configures the base mutation with a result model class, ids, flags, and the names of the
 * send-message mutation and its input.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SendMessageMutation extends RootTreeMutationBase {

   public SendMessageMutation() {
      super(GSTModelShape1S0000000.class, 1924132113, 1924132113L, false, true, 96,
            "MessagingInBlueSendMessageMutation", "messaging_in_blue_send_message", "input", 1924132113L);
   }
}
