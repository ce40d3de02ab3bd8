/*
 * Ignores its context and returns a new ScheduledThreadPoolExecutor with one core thread on every
 * getExecutorService call. Callers therefore never share an executor, and each one owns the
 * executor it receives.
 */
package com.facebook.voltron.scheduler;

import app.video.ExecutorServiceFactory;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class DefaultExecutorServiceFactory implements ExecutorServiceFactory {
    public DefaultExecutorServiceFactory(Context context) {
    }

    @Override // X.ExecutorServiceFactory
    public final ExecutorService getExecutorService() {
        return new ScheduledThreadPoolExecutor(1);
    }
}
