package app.video;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.voltron.scheduler.AppModuleAlarmBasedDownloader;

/**
 * Ends one start of the alarm-based downloader: sets the next alarm (a day later after a download
 * that worked, a minute later to retry one that failed) and stops that start of the service.
 */
public final class AlarmDownloadCallback {
    private final Service service;
    private final Intent intent;
    private final Context context;
    private final int startId;

    public AlarmDownloadCallback(Service service, Intent intent, Context context, int startId) {
        this.service = service;
        this.intent = intent;
        this.context = context;
        this.startId = startId;
    }

    public void onDownloadFinished(boolean success) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        AppModuleAlarmBasedDownloader.schedule(context, extras,
                success ? AppModuleAlarmBasedDownloader.DAILY_INTERVAL_MS : AppModuleAlarmBasedDownloader.RETRY_DELAY_MS);
        service.stopSelf(startId);
    }
}
