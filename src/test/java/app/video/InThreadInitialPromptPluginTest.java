/*
 * Checks that InThreadInitialPromptPlugin marks its state completed only when the step equal to
 * params.triggerStep completes, and that a later step leaves it completed.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.freddie.messenger.plugins.state.impl.InThreadInitialPromptPluginState;
import com.facebook.timeline.messaging.plugins.ProfileLightweightMessagingInThreadInitialPromptPluginParams;

import org.junit.Test;

public class InThreadInitialPromptPluginTest {

    @Test
    public void onlyTheTriggerStepCompletesThePromptAndItStaysCompleted() {
        ProfileLightweightMessagingInThreadInitialPromptPluginParams params = new ProfileLightweightMessagingInThreadInitialPromptPluginParams();
        params.triggerStep = 2;
        params.state = new InThreadInitialPromptPluginState();
        // The plugin gets the same state object the params hold, so the test reads its changes
        // through params.state.
        InThreadInitialPromptPlugin plugin = new InThreadInitialPromptPlugin(params, params.state);
        plugin.completeStep(1);
        assertFalse(params.state.completed);
        plugin.completeStep(2);
        assertTrue(params.state.completed);
        plugin.completeStep(3);
        // Step 3 is past the trigger and does not reset completion.
        assertTrue(params.state.completed);
    }
}
