/*
 * Resolves the AppModuleManager through the service locator. The constructor wraps the injector
 * taken from the context in a ScopedProvider, and each getAppModuleManager call looks up the
 * manager through it.
 */
package com.facebook.voltron.fbdownloader;

import app.video.AppModuleManager;
import app.video.ScopedProvider;
import app.video.ServiceLocator;

import android.content.Context;

import com.facebook.voltron.api.AppModuleManagerProvider;

public class DefaultAppModuleManagerProvider implements AppModuleManagerProvider {
    public ScopedProvider injector;

    public DefaultAppModuleManagerProvider(Context context) {
        this.injector = new ScopedProvider(0, ServiceLocator.get(context));
    }

    @Override // com.facebook.voltron.api.AppModuleManagerProvider
    public final AppModuleManager getAppModuleManager() {
        // The lookup runs on every call and the result is not cached here.
        return (AppModuleManager) ServiceLocator.getInstance(34219, this.injector);
    }
}
