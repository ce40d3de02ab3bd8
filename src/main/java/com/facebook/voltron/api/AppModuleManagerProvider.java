package com.facebook.voltron.api;

import app.video.AppModuleManager;

/**
 * Supplies an AppModuleManager to callers that ask for one.
 */
public interface AppModuleManagerProvider {
    AppModuleManager getAppModuleManager();
}
