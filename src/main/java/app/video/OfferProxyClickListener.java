/*
 * Reports a tap on an offer-ads bar view over the browser's IPC callback, passing the ids captured
 * at construction and the controller's session id.
 */
package app.video;

import android.os.RemoteException;
import android.view.View;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class OfferProxyClickListener implements View.OnClickListener {
    public final OfferAdsBarController controller;
    public final String offerViewId;
    public final String shareId;
    public final String adId;
    public final String adImpressionToken;

    public OfferProxyClickListener(OfferAdsBarController c, String offerViewId, String shareId, String adId, String adImpressionToken) {

        this.controller = c;
        this.offerViewId = offerViewId;
        this.shareId = shareId;
        this.adId = adId;
        this.adImpressionToken = adImpressionToken;
    }

    @Override
    public void onClick(View v) {
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        String str = this.offerViewId;
        // Read at click time, so a change to the controller's session id after binding is still
        // used.
        String sessionId = this.controller.sessionId;
        BrowserLiteCallback$Stub$Proxy proxy = logger.callbackProxy;
        // With no proxy there is no connected callback and the tap is dropped; a RemoteException
        // is swallowed so a lost remote process does not crash the click.
        if (proxy != null) {
            try {
                proxy.onOfferClicked(str, this.shareId , this.adId , this.adImpressionToken ,  sessionId);
            } catch (RemoteException e) {

            }
        }

    }
}
