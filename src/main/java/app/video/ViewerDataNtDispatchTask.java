/*
 * Runnable that passes one data string to every listener's NT update callback, inside a tracing
 * section.
 */
package app.video;

import com.facebook.debug.tracer.Tracer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewerDataNtDispatchTask implements Runnable {
    public final String data;
    public final ArrayList listeners;
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.data.viewersheet.ViewerSheetDataProviderImpl$3";

    @Override // java.lang.Runnable
    public final void run() {
        // endSection runs in finally, so the section closes even if a listener throws. A throw
        // still stops delivery to the rest.
        Tracer.beginSection("ViewerSheetDataProviderImpl.Runnable2.run");
        try {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewerSheetListener) it.next()).onViewerSheetNTDataUpdate(this.data);
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Keeps the caller's list object rather than a snapshot of it.
     */
    public ViewerDataNtDispatchTask(ArrayList arrayList, String str) {
        this.listeners = arrayList;
        this.data = str;
    }
}
