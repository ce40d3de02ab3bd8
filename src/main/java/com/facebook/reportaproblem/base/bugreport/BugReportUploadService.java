/*
 * Handles each piece of queued work by entering the ConfigProviderHolder class lock and throwing
 * IllegalStateException, so onHandleWork never completes normally.
 */
package com.facebook.reportaproblem.base.bugreport;

import app.video.ConfigProviderHolder;
import app.video.IntentWorkService;

import android.content.Intent;

public class BugReportUploadService extends IntentWorkService {
    public final void onHandleWork(Intent intent) {
        synchronized (ConfigProviderHolder.class) {
            throw new IllegalStateException("Config Provider should be set in the app's onCreate");
        }
    }
}
