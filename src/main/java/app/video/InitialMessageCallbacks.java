package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/**
 * Per-message hooks for building, gating and annotating an initial message send.
 */
public interface InitialMessageCallbacks {

   MessagePayload buildSendPayload(Message2 message);

   boolean isSendable(Message2 message);

   GQLCallInputCInputShape1S0000000 attachInput(Message2 message, GQLCallInputCInputShape1S0000000 input);
}
