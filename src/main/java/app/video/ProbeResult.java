package app.video;

/**
 * Outcome of one HTTP probe. As filled by NetworkDiagnosticsWriter, -1 marks a step that was not
 * reached, and error is null on success.
 */
public final class ProbeResult {
    public String error;
    public int responseCode;
    public long totalRequestTimeMs;

    public ProbeResult(int responseCode, long totalRequestTimeMs, String error) {
        this.responseCode = responseCode;
        this.totalRequestTimeMs = totalRequestTimeMs;
        this.error = error;
    }
}
