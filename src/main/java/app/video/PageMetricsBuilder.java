package app.video;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects a page's metrics as the listeners report them; PageMetrics takes them as they are.
 */
public final class PageMetricsBuilder {
    public List redirectChain, safeBrowsingData;
    public Map htmlTagCounts, imagesSizes, resourceCounts;
    public Set resourceDomains, imagesUrl;
    public Boolean isPageLoaded;
    public Long pageSize;
    public String simHash, simHashText, simHashDom, trackingCodes, originalUrl;
}
