package com.facebook.voltron.api;

import X.AppModuleManager;

/**
 * Supplies the AppModuleManager; implementations decide how it is obtained.
 */
public interface AppModuleManagerProvider {
    AppModuleManager getAppModuleManager();
}
