package com.facebook.freddie.messenger.plugins.state.impl;

/** Whether a thread's initial prompt was completed; updated under this object's lock. */
public final class InThreadInitialPromptPluginState {
    public boolean completed;
}
