/*
 * Declares hooks to test whether a message is sendable, build its send payload, and attach it to
 * GraphQL input.
 */
package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public interface InitialMessageCallbacks {

   MessagePayload buildSendPayload(ThreadViewMessage message);

   boolean isSendable(ThreadViewMessage message);

   GQLCallInputCInputShape1S0000000 attachInput(ThreadViewMessage message, GQLCallInputCInputShape1S0000000 input);
}
