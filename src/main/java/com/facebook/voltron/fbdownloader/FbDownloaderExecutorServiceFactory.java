/*
 * Gives the downloader the app's background executor as its ExecutorService. The executor is
 * resolved once from the context's injector at construction, so every getExecutorService call
 * returns that same instance.
 */
package com.facebook.voltron.fbdownloader;

import app.video.BlockProvider;
import app.video.ExecutorServiceFactory;
import app.video.ExecutorsModule;
import app.video.ServiceLocator;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class FbDownloaderExecutorServiceFactory implements ExecutorServiceFactory, BlockProvider {
    public ExecutorService executor;

    public FbDownloaderExecutorServiceFactory(Context context) {
        this.executor = ExecutorsModule.getBackgroundExecutor(ServiceLocator.get(context));
    }

    @Override // X.ExecutorServiceFactory
    public final ExecutorService getExecutorService() {
        return this.executor;
    }
}
