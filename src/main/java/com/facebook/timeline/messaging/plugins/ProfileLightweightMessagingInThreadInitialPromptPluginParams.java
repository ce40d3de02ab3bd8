package com.facebook.timeline.messaging.plugins;

import com.facebook.freddie.messenger.plugins.state.impl.InThreadInitialPromptPluginState;

/**
 * A thread's in-thread initial prompt: which plugin implements it, the step that completes it and
 * the state shared with the plugin.
 */
public final class ProfileLightweightMessagingInThreadInitialPromptPluginParams {
    public String pluginType;
    public int triggerStep;
    public InThreadInitialPromptPluginState state;
}
