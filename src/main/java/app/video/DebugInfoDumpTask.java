package app.video;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * The rage shake dump, run on its own thread: writes the stack of every live thread to the log,
 * then closes the progress dialog the fragment showed meanwhile.
 */
public final class DebugInfoDumpTask implements Runnable {
    private final DebugInfoFragment fragment;

    public DebugInfoDumpTask(DebugInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        StringBuilder dump = new StringBuilder();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            dump.append('"').append(entry.getKey().getName()).append("\"\n");
            for (StackTraceElement element : entry.getValue()) {
                dump.append("    at ").append(element).append('\n');
            }
        }
        Log.i("DebugInfo", dump.toString());
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> fragment.debugInfoDialog.dismissAllowingStateLoss());
        }
    }
}
