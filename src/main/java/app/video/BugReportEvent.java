package app.video;

/**
 * Events of the bug reporter, logged by name.
 */
public enum BugReportEvent {
    BUG_REPORT_DID_ATTACH_SCREENSHOT("bug_report_did_attach_screenshot");

    public final String name;

    BugReportEvent(String name) {
        this.name = name;
    }
}
