package com.facebook.common.jobscheduler.compat;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * Base of the services the platform job scheduler starts. A job it is given has no work left
 * here once started, so it is reported finished at once.
 */
public class JobServiceCompat extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
