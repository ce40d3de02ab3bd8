package app.video;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A started service that hands each intent, one at a time, to onHandleWork on its own worker
 * thread, and stops that start once the work returns (or throws).
 */
public abstract class IntentWorkService extends Service {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public abstract void onHandleWork(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker.execute(() -> {
            try {
                onHandleWork(intent);
            } finally {
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        worker.shutdown();
        super.onDestroy();
    }
}
