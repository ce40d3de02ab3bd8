/*
 * Only wraps the context's injector in a public ScopedProvider field; the class declares no
 * methods of its own.
 */
package com.facebook.voltron.fbdownloader;

import app.video.ScopedProvider;
import app.video.ServiceLocator;

import android.content.Context;

public class DefaultModuleDownloadPreferencesProvider {
    public ScopedProvider injector;

    public DefaultModuleDownloadPreferencesProvider(Context context) {
        this.injector = new ScopedProvider(0, ServiceLocator.get(context));
    }
}
