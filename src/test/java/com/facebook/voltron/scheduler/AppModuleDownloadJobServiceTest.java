/*
 * Checks that AppModuleDownloadJobService is declared as requiring BIND_JOB_SERVICE, the
 * permission Android's job scheduler holds to bind job services, and that onStartJob returns
 * false, which tells the scheduler no work remains, so the job ends as soon as it starts.
 */
package com.facebook.voltron.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppModuleDownloadJobServiceTest {
    @Test
    public void theSchedulerMayStartItAndAJobEndsAtOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, AppModuleDownloadJobService.class), 0);
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, info.permission);
        AppModuleDownloadJobService service = Robolectric.buildService(AppModuleDownloadJobService.class).create().get();
        // The call passes null job parameters, so it can only succeed if onStartJob never reads
        // them.
        assertFalse(service.onStartJob(null));
    }
}
