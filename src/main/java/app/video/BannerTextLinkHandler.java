/*
 * Handles taps on links in the entity-style checkout banner's description and does the same work
 * as BannerLinkHandler. It reads the URL from the clicked model, logs the click under the
 * factory's current session id and opens the URL with a VIEW intent. A null model or an empty URL
 * is ignored. All state comes from the factory.
 */
package app.video;

import android.content.Intent;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.content.SecureContextHelper;
import android.net.Uri;

public final class BannerTextLinkHandler implements LinkClickListener {
    public final CheckoutBannerViewFactory factory;

    public BannerTextLinkHandler(CheckoutBannerViewFactory checkoutBannerViewFactory) {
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
