/*
 * Checks through the package manager that AppModuleDownloadGcmTaskService is declared with
 * exported false, and that a service built and created by Robolectric returns null from onBind for
 * its own intent, so it can be started but not bound.
 */
package com.facebook.voltron.fbdownloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppModuleDownloadGcmTaskServiceTest {
    @Test
    public void itIsDeclaredPrivateAndStartedNeverBound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With flags 0, getServiceInfo reads the manifest declaration and throws
        // NameNotFoundException if the service isn't declared; the throws clause lets that fail
        // the test.
        assertFalse(context.getPackageManager().getServiceInfo(new ComponentName(context, AppModuleDownloadGcmTaskService.class), 0).exported);
        Intent intent = new Intent(context, AppModuleDownloadGcmTaskService.class);
        assertNull(Robolectric.buildService(AppModuleDownloadGcmTaskService.class, intent).create().get().onBind(intent));
    }
}
