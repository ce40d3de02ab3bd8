package app.video;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    public Sensor accelerometer;
    private final ShakeListener listener;
    public SensorManager sensorManager;
    private final ShakeWindow shakeWindow = new ShakeWindow();

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Using the vector magnitude makes the test independent of how the device is held; for
        // example, (6, 8, 9) gives about 13.45, which counts as a shake sample.
        double gForce = Math.sqrt((double) (x * x + y * y + z * z));
        boolean isShake = gForce > 13.0D;
        // event.timestamp is in nanoseconds, so the window constants below are nanosecond counts.
        long now = event.timestamp;
        ShakeWindow window = this.shakeWindow;
        EntryPool pool = window.entryPool;

        // Drop samples older than 500 ms while at least 4 remain, returning them to the pool.
        long expiredTimetsamp = now - 500000000L;
        // Comparing by subtraction rather than with < keeps the age test correct even if the
        // timestamps wrap.
        while (window.size >= 4 && window.head != null && expiredTimetsamp - window.head.timestamp > 0L) {
            WindowEntry expired = window.head;
            if (expired.isShake) {
                --window.shakeCount;
            }

            --window.size;
            window.head = expired.next;
            if (window.head == null) {
                window.tail = null;
            }

            expired.next = pool.head;
            pool.head = expired;
        }

        WindowEntry newEntry = pool.head;
        if (newEntry == null) {
            newEntry = new WindowEntry();
        } else {
            pool.head = newEntry.next;
        }
        newEntry.timestamp = now;
        newEntry.isShake = isShake;
        // A node taken from the pool still links to the rest of the pool, so next must be cleared.
        newEntry.next = null;
        // An empty window has a null tail, so the new node becomes both its head and its tail.
        if (window.tail != null) {
            window.tail.next = newEntry;
        }

        window.tail = newEntry;
        if (window.head == null) {
            window.head = newEntry;
        }

        ++window.size;
        if (isShake) {
            ++window.shakeCount;
        }

        // A shake needs a window of at least 250 ms with three quarters of its samples accelerating.
        isShake = newEntry != null && window.head != null && newEntry.timestamp - window.head.timestamp >= 250000000L && window.shakeCount >= (window.size >> 2) + (window.size >> 1);
        if (isShake) {
            // The whole window goes back to the pool, so the next shake must build up from fresh
            // samples. The listener is called last, after the window state is consistent, on the
            // thread running this sensor callback.
            while (window.head != null) {
                WindowEntry entry = window.head;
                window.head = entry.next;
                entry.next = pool.head;
                pool.head = entry;
            }
            window.tail = null;
            window.size = 0;
            window.shakeCount = 0;
            this.listener.onShake();
        }

    }
}
