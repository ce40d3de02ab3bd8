package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * What the page scripts report about the current page: its metrics as they come in, and the
 * named counters.
 */
public final class PageDataHolder {
    public final PageMetricsBuilder metricsBuilder = new PageMetricsBuilder();
    public final Map<String, Long> counters = new HashMap<>();
}
