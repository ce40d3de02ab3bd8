/*
 * Runs AppModuleAlarmBasedDownloader as a started service and checks the module it installs and
 * the delay of the alarm it schedules next. runWith puts the module names in the
 * "app_module_names" extra, creates the service and delivers one start command. It then reads the
 * next alarm from Robolectric's shadow AlarmManager and returns the gap between its trigger time
 * and now. A module put on ModuleDownloadServer gets installed and the next run is
 * DAILY_INTERVAL_MS away; a module absent from it isn't installed and the retry comes after
 * RETRY_DELAY_MS.
 */
package com.facebook.voltron.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import app.video.AppModuleManager;
import com.facebook.voltron.fbdownloader.DefaultAppModuleManagerProvider;
import app.video.ModuleDownloadServer;
import app.video.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppModuleAlarmBasedDownloaderTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ServiceLocator.bind(34219, "AppModuleManager");
        // Clears the static alarmManager so a value left by an earlier test doesn't carry into
        // this one.
        AppModuleAlarmBasedDownloader.alarmManager = null;
    }

    private long runWith(String... modules) {
        Intent intent = new Intent(context, AppModuleAlarmBasedDownloader.class)
                .putExtra("app_module_names", modules);
        // Flags 0 and start id 1: a single, first start of the service.
        Robolectric.buildService(AppModuleAlarmBasedDownloader.class, intent).create().startCommand(0, 1);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The tests compare this gap to the delay constants with exact equality, so they rely on
        // no elapsed time passing between scheduling and this read.
        return alarms.getNextScheduledAlarm().triggerAtTime - SystemClock.elapsedRealtime();
    }

    @Test
    public void downloadsModuleAndSchedulesNextDay() {
        ModuleDownloadServer.put("maps", new byte[] {1, 2, 3});
        long delay = runWith("maps");
        assertTrue(new DefaultAppModuleManagerProvider(context).getAppModuleManager().isInstalled("maps"));
        assertEquals(AppModuleAlarmBasedDownloader.DAILY_INTERVAL_MS, delay);
    }

    @Test
    public void missingModuleRetriesInAMinute() {
        long delay = runWith("not_on_server");
        assertFalse(new AppModuleManager(context).isInstalled("not_on_server"));
        assertEquals(AppModuleAlarmBasedDownloader.RETRY_DELAY_MS, delay);
    }
}
