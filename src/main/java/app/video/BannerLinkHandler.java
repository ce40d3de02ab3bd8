/*
 * Handles taps on links in the plain checkout banner's description. It reads the URL from the
 * clicked model and logs the click for the factory's current session id. It then opens the URL
 * with a VIEW intent through the factory's context. A null model or an empty URL does nothing. The
 * factory sets sessionId in createView before it creates this handler.
 */
package app.video;

import android.content.Intent;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.content.SecureContextHelper;
import android.net.Uri;

public final class BannerLinkHandler implements LinkClickListener {
    public final CheckoutBannerViewFactory factory;

    public BannerLinkHandler(CheckoutBannerViewFactory checkoutBannerViewFactory) {
        this.factory = checkoutBannerViewFactory;
    }

    public final void onLinkClicked(Object obj) {
        if (obj != null) {
            String url = GraphServiceModel.getUrl((GraphQLModel) obj);
            if (!TextUtils.isEmpty(url)) {
                ((PaymentsSessionFactory) ServiceLocator.getInstance(2, 33535, this.factory.providers)).forSession(this.factory.sessionId).logLinkClicked();
                ((SecureContextHelper) ServiceLocator.getInstance(0, 32932, this.factory.providers)).startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(url)), this.factory.context);
            }
        }
    }
}
