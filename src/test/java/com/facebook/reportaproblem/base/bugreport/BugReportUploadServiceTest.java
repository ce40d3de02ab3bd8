/*
 * Checks that the bug report upload service refuses work when no config provider was set when the
 * app started.
 */
package com.facebook.reportaproblem.base.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BugReportUploadServiceTest {
    @Test
    public void anUploadWithoutAConfigProviderSetAtStartFails() {
        // Robolectric builds the service and calls onCreate, but it sets no config provider.
        BugReportUploadService service = Robolectric.buildService(BugReportUploadService.class).create().get();
        // Handling any intent must throw IllegalStateException with exactly this message.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> service.onHandleWork(new Intent()));
        assertEquals("Config Provider should be set in the app's onCreate", failure.getMessage());
    }
}
