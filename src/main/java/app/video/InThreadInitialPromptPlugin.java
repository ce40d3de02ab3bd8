/*
 * Prompt plugin holding its configuration params and a state object; completing the configured
 * trigger step sets the state's completed flag.
 */
package app.video;

import com.facebook.freddie.messenger.plugins.state.impl.InThreadInitialPromptPluginState;
import com.facebook.timeline.messaging.plugins.ProfileLightweightMessagingInThreadInitialPromptPluginParams;

public final class InThreadInitialPromptPlugin implements PluginMarker {

   public ProfileLightweightMessagingInThreadInitialPromptPluginParams params;
   public InThreadInitialPromptPluginState state;

   public InThreadInitialPromptPlugin(ProfileLightweightMessagingInThreadInitialPromptPluginParams params, InThreadInitialPromptPluginState state) {
      this.params = params;
      this.state = state;
   }

   // Marks the prompt state completed when the given step is the configured one.
   public final void completeStep(int step) {
      if(step == this.params.triggerStep) {
         InThreadInitialPromptPluginState state = this.state;
         // The state is the params' own state object, handed over by PluginRegistry, so the lock
         // is on that shared instance; steps other than triggerStep are ignored.
         synchronized(state) {
            state.completed = true;
         }
      }
   }
}
