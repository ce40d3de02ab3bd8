package app.video;

import java.util.List;
import java.util.Map;

/**
 * Holds probe results keyed by host, plus the network snapshots, as raw collections.
 */
public final class DiagnosticsResult {
    public Map probeResults;
    public List networks;

    public DiagnosticsResult(Map probeResults, List networks) {
        this.probeResults = probeResults;
        this.networks = networks;
    }
}
