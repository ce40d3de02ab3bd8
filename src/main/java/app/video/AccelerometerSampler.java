/*
 * Tracks the peak accelerometer reading and saves it to shared preferences in batches.
 * onSensorChanged folds each event's largest absolute axis value into an in-memory maximum and a
 * read count. Every BATCH_SIZE readings it merges that pair with the stored count and maximum,
 * writes both back and resets the in-memory pair.
 */
package app.video;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class AccelerometerSampler implements SensorEventListener {
    public static volatile AccelerometerSampler instance;
    public static final long BATCH_SIZE = 15000;
    public static final long STORAGE_RESET_INTERVAL = 1500000;
    private float currentMax;
    private ScopedProvider injector;
    private int readCount = 0;

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // Taking absolute values makes the peak independent of direction, so a strong negative
        // reading counts the same as a positive one.
        float max = Math.max(Math.max(Math.abs(values[0]), Math.abs(values[1])), Math.abs(values[2]));
        this.currentMax = Math.max(this.currentMax, max);
        this.readCount++;
        // With 15000 readings per batch, a stored count of 30000 becomes 45000. A stored 1,490,000
        // reaches 1,505,000, so the reset below stores 15000 and keeps only this batch's maximum.
        if (((long) this.readCount) >= BATCH_SIZE) {
            FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator.get(0, 34166, this.injector);
            ConfigKey configKey = BugReportingPrefs.accelerometerReadCounterKey;
            long storedCount = fbSharedPreferences.getLong(configKey, 0);
            float storedMax = ((FbSharedPreferences) ServiceLocator.get(0, 34166, this.injector)).getFloat(BugReportingPrefs.maxAccelerometerReadKey, 0.0f);
            long total = storedCount + ((long) this.readCount);
            // past the reset interval the stored values start over with this batch
            if (total >= STORAGE_RESET_INTERVAL) {
                storedMax = 0.0f;
                total = this.readCount;
            }
            PreferencesEditor edit = ((FbSharedPreferences) ServiceLocator.get(0, 34166, this.injector)).edit();
            edit.putLong(BugReportingPrefs.accelerometerReadCounterKey, total);
            // The preferences instance is fetched anew from ServiceLocator for each read and for
            // the edit, with the same arguments each time.
            edit.putFloat(BugReportingPrefs.maxAccelerometerReadKey, Math.max(storedMax, this.currentMax));
            edit.commit();
            this.readCount = 0;
            this.currentMax = 0.0f;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public AccelerometerSampler(InjectorLike injectorLike) {
        this.injector = new ScopedProvider(1, injectorLike);
    }
}
