/*
 * Its four fields start null and are set directly by callers; nothing checks them.
 */
package app.video;

import android.net.Uri;

/**
 * Mutable builder for EventTicketingMerchantInfo.
 */
public final class MerchantInfoBuilder {
    public String merchantName;
    public Uri merchantUri;
    public Uri hostUri;
    public Uri sellerUri;
}
