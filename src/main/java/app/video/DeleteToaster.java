/*
 * Shows short toasts for the outcome of a delete. The message is picked by two values fixed at
 * construction: useAltMessage wins over everything, then an ALTERNATE mode, and otherwise a
 * default message. The confirmation path reports a performance-logger event before its toast,
 * while the error path only shows a toast.
 */
package app.video;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class DeleteToaster {
    public final DeleteMenuController controller;
    public final DeletePosition mode;
    public final boolean useAltMessage;

    public final void showErrorToast() {
        int i;
        // Example: useAltMessage true with mode ALTERNATE still takes this first branch.
        if (this.useAltMessage) {
            i = 2131897179;
        } else if (this.mode == DeletePosition.ALTERNATE) {
            i = 2131897187;
        } else {
            i = 2131897184;
        }
        Context context = (Context) ServiceLocator.getInstance(0, 41298, this.controller.injector);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getResources().getString(i), 0).show();
    }

    public final void showConfirmationToast(String str) {
        int i;
        EventBuilder markEventBuilder = ((QuickPerformanceLogger) ServiceLocator.getInstance(14, 41705, this.controller.injector)).markEventBuilder(13238332, "deletion_confirmation_shown");
        markEventBuilder.setLevel(7);
        // A null thread id is logged as the literal "Empty", so the annotation always has a value.
        if (str == null) {
            str = "Empty";
        }
        markEventBuilder.annotate("thread_id", str);
        markEventBuilder.report();
        Context context = (Context) ServiceLocator.getInstance(0, 41298, this.controller.injector);
        Resources resources = context.getResources();
        if (this.useAltMessage) {
            i = 2131897181;
        } else if (this.mode == DeletePosition.ALTERNATE) {
            i = 2131897189;
        } else {
            i = 2131897186;
        }
        Toast.makeText(context, resources.getString(i), 0).show();
    }

    public DeleteToaster(DeleteMenuController controller, DeletePosition v, boolean z) {
        this.controller = controller;
        this.mode = v;
        this.useAltMessage = z;
    }
}
