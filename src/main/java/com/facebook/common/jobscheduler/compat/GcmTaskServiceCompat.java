package com.facebook.common.jobscheduler.compat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the services the Play services task scheduler starts; they are started, never bound.
 */
public class GcmTaskServiceCompat extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
