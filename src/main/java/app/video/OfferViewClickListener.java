/*
 * Reports a tap on the compact offer bar's image or share view over the browser's IPC callback,
 * then sets the activity's pending transition.
 */
package app.video;

import android.os.RemoteException;
import android.view.View;

import com.facebook.browser.lite.ipc.BrowserLiteCallback$Stub$Proxy;

public final class OfferViewClickListener implements View.OnClickListener {
    public final OfferBarTarget target;
    public final String offerViewId;
    public final String shareId;
    public final String adId;
    public final String adImpressionToken;

    public OfferViewClickListener(OfferBarTarget target, String offerViewId, String shareId, String adId, String adImpressionToken) {
        this.target = target;
        this.offerViewId = offerViewId;
        this.shareId = shareId;
        this.adId = adId;
        this.adImpressionToken = adImpressionToken;
    }

    @Override
    public void onClick(View v) {
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        String str = this.offerViewId;
        // The session id comes from the owning extension at click time, not from the values
        // captured at construction.
        String sessionId = this.target.owner.sessionId;
        BrowserLiteCallback$Stub$Proxy proxy = logger.callbackProxy;
        if (proxy != null) {
            try {
            proxy.onOfferClicked(str, this.shareId , this.adId , this.adImpressionToken ,  sessionId);
                } catch (RemoteException e) {
                }
        }

        (((BrowserExtension) this.target.owner).host).getActivity().overridePendingTransition(2130772126, 0);
    
    }
}
