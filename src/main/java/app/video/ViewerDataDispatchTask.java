/*
 * Runnable that hands a refresh flag and a response string to every listener in a list, inside a
 * tracing section.
 */
package app.video;

import com.facebook.debug.tracer.Tracer;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewerDataDispatchTask implements Runnable {
    public final ArrayList listeners;
    public final boolean needRefresh;
    public final String response;
    public static final String __redex_internal_original_name = "com.facebook.audience.snacks.data.viewersheet.ViewerSheetDataProviderImpl$5";

    @Override // java.lang.Runnable
    public final void run() {
        // endSection runs in finally, so the section closes even when a listener throws. Such a
        // throw still skips the remaining listeners.
        Tracer.beginSection("ViewerSheetDataProviderImpl.Runnable.run");
        try {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ViewerSheetListener) it.next()).onViewerSheetDataUpdate(this.needRefresh, this.response);
            }
        } finally {
            Tracer.endSection();
        }
    }

    /**
     * Stores the given list reference itself, so changes made to that list before run are seen.
     */
    public ViewerDataDispatchTask(ArrayList arrayList, boolean z, String str) {
        this.listeners = arrayList;
        this.needRefresh = z;
        this.response = str;
    }
}
