/*
 * Wraps an InitialMessageSendHandler; InitialMessagePlugin returns it as the initial-send
 * callback.
 */
package app.video;

public final class InitialMessageCallbackHolder {

   public final InitialMessageSendHandler handler;

   public InitialMessageCallbackHolder(InitialMessageSendHandler handler) {
      this.handler = handler;
   }
}
