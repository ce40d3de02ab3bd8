package app.video;

import java.util.List;

/** Told when the report dialog is sent with the chosen items, or cancelled. */
public interface ReportDialogListener {
    void onReportSubmitted(List items);

    void onCancel();
}
