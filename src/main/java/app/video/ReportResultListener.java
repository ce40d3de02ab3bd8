/*
 * Report dialog listener whose submit and cancel callbacks both ignore their input and return.
 */
package app.video;

import java.util.List;

public final class ReportResultListener implements ReportDialogListener {
    @Override
    public final void onReportSubmitted(List list) {
    }

    @Override
    public final void onCancel() {
    }
}
