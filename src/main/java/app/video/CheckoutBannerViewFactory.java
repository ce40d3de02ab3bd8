/*
 * Builds the checkout banner from the bubble component in the checkout information. It picks
 * either an entity-style layout or a plain layout by checkout type. The description becomes
 * linkable text, and its click handler points back to this factory, so a tap reads sessionId,
 * context and providers from here. Missing optional parts are soft-reported and the banner is
 * still returned. An EntityException while setting the linkable text yields no view at all.
 */
package app.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.payments.checkout.configuration.model.bubble.BubbleComponent;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

public final class CheckoutBannerViewFactory implements CheckoutViewFactory {
    /**
     * Scoped lookup that the link handlers use to get the session logger and the activity starter
     * when a link is tapped.
     */
    public ScopedProvider providers;
    public final Context context;
    public final ErrorReporter errorReporter;
    /**
     * Session id from the latest createView call. Every handler made by this factory reads this
     * one field, so a later createView changes the session that earlier handlers log under.
     */
    public String sessionId;

    public CheckoutBannerViewFactory(InjectorContext injectorContext) {
        this.providers = new ScopedProvider(3, injectorContext);
        this.context = ContextProvider.getContext(injectorContext);
        this.errorReporter = ErrorReporterProvider.get(injectorContext);
    }

    @Override
    public final boolean isEnabled(SimpleCheckoutData simpleCheckoutData) {
        // Reports the banner as disabled, whatever checkout data is passed.
        return false;
    }

    @Override
    public final View createView(SimpleCheckoutData simpleCheckoutData) {
        CheckoutParams checkoutParams = simpleCheckoutData.checkoutParams;
        // With no checkout information or no bubble component there is no banner, and null is
        // returned before sessionId is stored.
        if (checkoutParams.getCheckoutCommonParams().coreParams.getCheckoutInformation() == null || checkoutParams.getCheckoutCommonParams().coreParams.getCheckoutInformation().bubbleComponent == null) {
            return null;
        }
        this.sessionId = simpleCheckoutData.getLoggingParams().loggingSessionData.sessionId;
        BubbleComponent bubbleComponent = checkoutParams.getCheckoutCommonParams().coreParams.getCheckoutInformation().bubbleComponent;
        if (bubbleComponent == null) {
            return null;
        }
        String str;
        try {
            // The checkout type decides the layout: the entity banner gets only a title and a
            // linkable description, while the plain banner also tries to show an image.
            if (CheckoutFeatureConfig.useEntityBanner(checkoutParams.getCheckoutCommonParams().getCheckoutType())) {
                String str2;
                CheckoutBannerWithEntityView checkoutBannerWithEntityView = new CheckoutBannerWithEntityView(this.context);
                checkoutBannerWithEntityView.bannerView.setVisibility(0);
                str2 = bubbleComponent.title;
                if (str2 != null) {
                    // A non-empty title is shown, an empty title hides its view, and a null title
                    // leaves the view as the layout set it.
                    if (!TextUtils.isEmpty(str2)) {
                        checkoutBannerWithEntityView.titleView.setText(str2);
                        checkoutBannerWithEntityView.titleView.setVisibility(0);
                    } else {
                        checkoutBannerWithEntityView.titleView.setVisibility(8);
                    }
                }
                GraphServiceModel descriptionModel = bubbleComponent.descriptionWithEntity;
                if (descriptionModel != null) {
                    checkoutBannerWithEntityView.descriptionView.setLinkableText(descriptionModel, new BannerTextLinkHandler(this));
                    return checkoutBannerWithEntityView;
                }
                // The entity banner is still returned without a description, after this soft
                // report.
                ErrorReporter errorReporter = this.errorReporter;
                str2 = "CheckoutBannerFragmentController";
                str = "CheckoutInformation: BannerScreenComponent: DescriptionWithEntity is null";
                errorReporter.softReport(str2, str);
                return checkoutBannerWithEntityView;
            }
            CheckoutBannerView checkoutBannerView = new CheckoutBannerView(this.context);
            String str3 = bubbleComponent.title;
            // In the plain banner, the title view is only changed when there is text. Otherwise
            // its layout default stands.
            if (str3 != null && !TextUtils.isEmpty(str3)) {
                checkoutBannerView.titleView.setText(str3);
                checkoutBannerView.titleView.setVisibility(0);
            }
            GraphServiceModel descriptionModel2 = bubbleComponent.descriptionWithEntity;
            if (descriptionModel2 != null) {
                checkoutBannerView.descriptionView.setLinkableText(descriptionModel2, new BannerLinkHandler(this));
            } else {
                this.errorReporter.softReport("CheckoutBannerFragmentController", "CheckoutInformation: BannerScreenComponent: DescriptionWithEntity is null");
            }
            str3 = bubbleComponent.imageUrl;
            // A null or empty image URL is soft-reported, and the banner is returned without an
            // image.
            if (TextUtils.isEmpty(str3)) {
                this.errorReporter.softReport("CheckoutBannerFragmentController", "CheckoutInformation: BannerScreenComponent: ImageUrl is null");
                return checkoutBannerView;
            }
            checkoutBannerView.setImageUrl(str3);
            return checkoutBannerView;
        } catch (EntityException e) {
            str = e.getMessage();
            this.errorReporter.softReport("CheckoutBannerFragmentController", StringUtils.concat("Unable to set FbPay Bubble Linkable Text: ", str));
            return null;
        }
    }

    @Override
    public final View.OnClickListener getOnClickListener(SimpleCheckoutData simpleCheckoutData) {
        // The banner as a whole has no click action; only the links inside the description react
        // to taps.
        return null;
    }

    @Override
    public final void setListener(PaymentsComponentCallback paymentsComponentCallback) {
    }
}
