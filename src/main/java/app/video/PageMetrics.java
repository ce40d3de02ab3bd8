/*
 * Serializable snapshot of a page's analysis results, such as the redirect chain, resource and
 * image data, tag counts, page size, similarity hashes and tracking codes. Its fields are taken
 * once from a PageMetricsBuilder, which listeners like PageTextDigestListener fill while the page
 * is inspected, so the builder must be complete before construction.
 */
package app.video;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PageMetrics implements Serializable {

    /**
     * Changing this number makes previously serialized snapshots fail to deserialize.
     */
    private static final long serialVersionUID = 1;

    private final List mRedirectChain;
    private final List mSafeBrowsingData;
    private final Map mHTMLTagCounts;
    private final Map mImagesSizes;
    private final Set mResourceDomains;
    private final Set mImagesUrl;

    private final Map mResourceCounts;
    private final Boolean mIsPageLoaded;

    private final Long mPageSize;

    private final String mSimHash;
    private final String mSimHashText;
    private final String mSimHashDOM;
    private final String mTrackingCodes;
    private final String mOriginalUrl;

    /**
     * Each field takes the builder's reference directly, so later changes to the builder's
     * collections show through in this object.
     */
    public PageMetrics(PageMetricsBuilder builder) {
        this.mSafeBrowsingData = builder.safeBrowsingData;
        this.mRedirectChain = builder.redirectChain;
        this.mResourceDomains = builder.resourceDomains;
        this.mResourceCounts = builder.resourceCounts;
        this.mPageSize = builder.pageSize;
        this.mSimHash = builder.simHash;
        this.mSimHashText = builder.simHashText;
        this.mSimHashDOM = builder.simHashDom;
        this.mImagesUrl = builder.imagesUrl;
        this.mIsPageLoaded = builder.isPageLoaded;
        this.mTrackingCodes = builder.trackingCodes;
        this.mOriginalUrl = builder.originalUrl;
        this.mHTMLTagCounts = builder.htmlTagCounts;
        this.mImagesSizes = builder.imagesSizes;
    }

}
