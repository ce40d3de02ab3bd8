/*
 * A GcmTaskServiceCompat subclass that only declares a public AppModuleDownloadRunner field, which
 * nothing in this class sets.
 */
package com.facebook.voltron.fbdownloader;

import app.video.AppModuleDownloadRunner;

import com.facebook.common.jobscheduler.compat.GcmTaskServiceCompat;

public class AppModuleDownloadGcmTaskService extends GcmTaskServiceCompat {
    public AppModuleDownloadRunner downloader;
}
