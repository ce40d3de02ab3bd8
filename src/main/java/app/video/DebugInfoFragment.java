package app.video;

import android.app.Fragment;
import android.app.FragmentManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;

public final class DebugInfoFragment extends Fragment implements ShakeListener {
    public ProgressDialogFragment debugInfoDialog;
    private long lastResumeTime;
    private long lastShakeTime;
    private final ShakeDetector shakeDetector = new ShakeDetector(this);
    private int shakeCount;

    @Override
    public final void onShake() {
        long now = SystemClock.elapsedRealtime();
        // Shakes less than 500 ms apart extend the streak and a longer gap restarts it at 1; for
        // example, shakes at 1000 ms and 1300 ms give a count of 2, which reaches the threshold
        // below.
        this.shakeCount = now - this.lastShakeTime < 500L ? this.shakeCount + 1 : 1;
        this.lastShakeTime = now;
        if (this.shakeCount >= 2) {
            // The tag lookup stops a second dialog and dump from starting while one is already
            // showing.
            if (this.getFragmentManager().findFragmentByTag("dump_debug_info_dialog_fragment") == null) {
                // A qualifying shake within 1000 ms of resuming starts no dump; instead the
                // detector is unregistered, and it stays unregistered until the next onResume
                // registers it again.
                if (this.lastShakeTime - this.lastResumeTime > 1000L) {
                    this.debugInfoDialog.show(this.getFragmentManager(), "dump_debug_info_dialog_fragment");
                    (new Thread(new DebugInfoDumpTask(this))).start();
                } else {
                    ShakeDetector detector = this.shakeDetector;
                    Sensor sensor = detector.accelerometer;
                    if (sensor != null) {
                        SensorManager manager = detector.sensorManager;
                        ShakeDetector listener = detector;
                        manager.unregisterListener(listener, sensor);
                        detector.sensorManager = null;
                        detector.accelerometer = null;
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        // One dialog instance is reused by every dump this fragment starts and by the removal in
        // onPause.
        this.debugInfoDialog = new ProgressDialogFragment();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ShakeDetector det = this.shakeDetector;
        Sensor acc = det.accelerometer;
        if (acc != null) {
            SensorManager sen = det.sensorManager;
            ShakeDetector shk = det;
            sen.unregisterListener(shk, acc);
            det.sensorManager = null;
            det.accelerometer = null;
        }

        // Uses the same tag that onShake shows the dialog under, so only a dialog that is actually
        // showing gets removed.
        if (this.getFragmentManager().findFragmentByTag("dump_debug_info_dialog_fragment") != null) {
            FragmentManager fragmentManager = this.getFragmentManager();
            fragmentManager.beginTransaction().remove(this.debugInfoDialog).commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.lastResumeTime = SystemClock.elapsedRealtime();
        SensorManager sensorManager = (SensorManager) this.getActivity().getSystemService("sensor");
        ShakeDetector detector = this.shakeDetector;
        // Registers only when not already registered, so repeated resumes never add the listener
        // twice; if no sensor of that type exists, the fields stay null and no shakes are ever
        // reported.
        if (detector.accelerometer == null) {
            detector.accelerometer = sensorManager.getDefaultSensor(1);
            if (detector.accelerometer != null) {
                detector.sensorManager = sensorManager;
                sensorManager.registerListener(detector, detector.accelerometer, 0);
            }
        }
    }
}
