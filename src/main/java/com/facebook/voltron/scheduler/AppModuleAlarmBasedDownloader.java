/*
 * A service that runs app-module downloads when an alarm fires. schedule builds a PendingIntent
 * for this service that carries delay_ms and the given bundle, then sets a one-shot alarm delayMs
 * after the current elapsed time. onStartCommand passes the intent's extras to the runner created
 * in onCreate. Its callback receives the service, the intent and the start id.
 */
package com.facebook.voltron.scheduler;

import app.video.AlarmDownloadCallback;
import app.video.AppModuleDownloadRunner;
import app.video.ModelUtils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class AppModuleAlarmBasedDownloader extends Service {
    public static AlarmManager alarmManager = null;
    /**
     * One day is 86,400,000 ms and one minute is 60,000 ms.
     */
    public static final long DAILY_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);
    public static final long RETRY_DELAY_MS = TimeUnit.MINUTES.toMillis(1);
    private AppModuleDownloadRunner downloader;

    public static void schedule(Context context, Bundle bundle, long delayMs) {
        // The request code and target are fixed, so each call yields the same PendingIntent.
        // AlarmManager.set therefore replaces any alarm already set for it rather than adding a
        // second one.
        PendingIntent service = PendingIntent.getService(context, 1, new Intent(context, AppModuleAlarmBasedDownloader.class).putExtra("delay_ms", delayMs).putExtras(bundle), 134217728);
        AlarmManager manager = null;
        // The class lock makes the lazy caching of the shared AlarmManager happen only once across
        // threads.
        synchronized (AppModuleAlarmBasedDownloader.class) {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService("alarm");
            }
            manager = alarmManager;
        }
        // The trigger is measured from elapsedRealtime, so a delayMs of 60,000 fires about one
        // minute after this call, unaffected by wall-clock changes.
        manager.set(3, SystemClock.elapsedRealtime() + delayMs, service);
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding is not supported, so binders always get null.
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        this.downloader = new AppModuleDownloadRunner(this);
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Fails fast if a start arrives before onCreate has created the runner.
        ModelUtils.checkNotNull(this.downloader);
        this.downloader.runDownload(-1, intent.getExtras(), new AlarmDownloadCallback(this, intent, this, startId));
        return 3;
    }
}
