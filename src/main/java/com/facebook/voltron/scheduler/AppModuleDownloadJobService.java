/*
 * A JobServiceCompat subclass that only declares a public AppModuleDownloadRunner field.
 */
package com.facebook.voltron.scheduler;

import app.video.AppModuleDownloadRunner;

import com.facebook.common.jobscheduler.compat.JobServiceCompat;

public class AppModuleDownloadJobService extends JobServiceCompat {
    public AppModuleDownloadRunner downloader;
}
