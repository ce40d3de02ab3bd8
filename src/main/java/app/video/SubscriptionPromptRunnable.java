/*
 * Shows a subscription prompt for an article once the activity is ready, then logs an impression.
 * A PaywallDialogState, created lazily and cached on the SubscriptionHandler, supplies the
 * context, fragment manager and providers. When the paywall model's call-to-action type is
 * SUBSCRIBE, the prompt goes through PaywallSession.showUpsell with params built by
 * UpsellParamsBuilder. For any other type, an upsell dialog fragment is filled from the model and
 * added through the fragment manager, and its store id and model are parked in the
 * UpsellSessionHolder. Both paths end with the same impression event.
 */
package app.video;

import java.util.UUID;
import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;
import com.facebook.stonehenge.model.ImageInfo;

import java.util.HashMap;
import com.facebook.inject.APAProviderShape0S0000000;

public final class SubscriptionPromptRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.instantarticles.paywall.InstantArticleSubscriptionsHandler$7";

    /**
     * Supplies readiness, the cached dialog state, the paywall model and the publisher id; this
     * runnable writes back offerSheetController.
     */
    public final SubscriptionHandler owner;

    public SubscriptionPromptRunnable(SubscriptionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // If the activity isn't ready the run does nothing, and no impression is logged.
        if (this.owner.isActivityReady()) {
            SubscriptionHandler stonehengeController = this.owner;
            PaywallDialogState upsellState = stonehengeController.offerSheetController;

            // Built only on the first run per handler; later runs reuse the cached state and its
            // fragment manager.
            if (upsellState == null) {
                APAProviderShape0S0000000 providerShape = stonehengeController.providerShape;
                PaywallSessionState paywallSessionState = (PaywallSessionState)stonehengeController.session;

                FragmentManager dataStore = paywallSessionState.pageHost.getDataStore();

                ServiceProvider upsellStateProvider = ServiceLocator.getProvider(32790, providerShape);
                ServiceProvider analyticsProvider = ServiceLocator.getProvider(32807, providerShape);
                Context context = ContextProvider.getContext(providerShape);

                PaywallDialogState dialogState = new PaywallDialogState(dataStore, upsellStateProvider, analyticsProvider, context);
                stonehengeController.offerSheetController = dialogState;
            }

            // Read again after the lazy step, so both fresh and cached state go down one path.
            stonehengeController = this.owner;
            upsellState = stonehengeController.offerSheetController;
            GSTModelShape paywallModel = stonehengeController.paywallModel;
            String publisherId = this.owner.publisherId;

            // With no paywall model, nothing is shown or logged.
            if (paywallModel != null) {
                if (CtaUtils.getCtaType(paywallModel) == ComponentType.SUBSCRIBE) {
                    PaywallSession paywallSession = new PaywallSession(upsellState.context);
                    GSTModelShape logoModel = paywallModel.getModel(1496);

                    // The title, header model, footer model (from the logo sub-model), publisher
                    // id, logo info, description and social flag fill the builder's constructor.
                    // The highlight colour, extra model and listener are assigned afterwards,
                    // before UpsellParams copies them.
                    UpsellParamsBuilder upsellParamsBuilder = new UpsellParamsBuilder(paywallModel.getString(536), paywallModel.getModel(1163), logoModel.getModel(741), publisherId, ModelColorUtil.getLogoInfo(logoModel), paywallModel.getString(437), paywallModel.getBoolean(315));
                    upsellParamsBuilder.highlightColor = ModelColorUtil.getHighlightColor(logoModel);

                    GSTModelShape extraModel = logoModel != null ? logoModel.getModel(1447) : null;
                    upsellParamsBuilder.extraModel = extraModel;

                    // The result code of this upsell is logged through the shared dialog state's
                    // analytics provider.
                    UpsellActionListener upsellActionListener = new SubscribeResultListener(upsellState);
                    upsellParamsBuilder.actionListener = upsellActionListener;

                    paywallSession.showUpsell(new UpsellParams(upsellParamsBuilder));
                } else {
                    // Each of the five texts falls back to an empty string, so the bundle never
                    // holds null for them; an absent description, for example, is stored as an
                    // empty string.
                    String title = paywallModel.getString(536);
                    title = title != null ? title : "";

                    String description = paywallModel.getString(523);
                    description = description != null ? description : "";

                    String subscribeButton = paywallModel.getString(501);
                    subscribeButton = subscribeButton != null ? subscribeButton : "";

                    String alreadySubscribeButton = ((TreeModel) paywallModel).getStringById(1674551434);
                    alreadySubscribeButton = alreadySubscribeButton != null ? alreadySubscribeButton : "";

                    String dismissButton = ((TreeModel) paywallModel).getStringById(1894351120);
                    dismissButton = dismissButton != null ? dismissButton : "";

                    GSTModelShape logoModel2 = paywallModel.getModel(1496);
                    // Stays null when there is no logo model or the logo model has no image
                    // object; the bundle then carries a null logo_info.
                    ImageInfo imageInfo = null;

                    if (logoModel2 != null) {
                        Object imageModel = logoModel2.getObject(133);

                        if (imageModel != null) {
                            imageInfo = new ImageInfo(GSTModelShape.getStringValue((TypedTreeModel)imageModel, 107),
                                    GSTModelShape.getIntValue((TypedTreeModel)imageModel, 23),
                                    GSTModelShape.getIntValue((TypedTreeModel)imageModel, 13));
                        }
                    }

                    // A fresh random id for each dialog. The same id goes into the holder and into
                    // the bundle, which ties the arguments to the stored model.
                    String storeId = UUID.randomUUID().toString();

                    // The holder is marked @Singleton, so each prompt overwrites the id and model
                    // left by the previous one.
                    UpsellSessionHolder upsellSessionHolder = (UpsellSessionHolder)upsellState.upsellStateProvider.get();
                    upsellSessionHolder.storeId = storeId;
                    upsellSessionHolder.storyModel = paywallModel;

                    int highlightColor = ModelColorUtil.getHighlightColor(logoModel2);

                    StonehengeUpsellDialogFragment upsellDialogFragment = new StonehengeUpsellDialogFragment();

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("logo_info", imageInfo);
                    bundle.putString("title", title);
                    bundle.putString("description", description);
                    bundle.putString("subscribe_botton_text", subscribeButton);
                    bundle.putString("already_subscribed_button_text", alreadySubscribeButton);
                    bundle.putString("dismiss_button_text", dismissButton);
                    bundle.putInt("highlight_color", highlightColor);
                    bundle.putString("publisher_id", publisherId);
                    bundle.putString("readingexperiencedata_store_id", storeId);

                    ((Fragment) upsellDialogFragment).setArguments(bundle);
                    // These fields are set directly, not through the bundle. The fragment's
                    // storeId is the fixed value below, which is distinct from the random id.
                    upsellDialogFragment.hostContext = upsellState.context;
                    upsellDialogFragment.storeId = "free_article_interstitial";
                    // The dialog's choice is logged through UpsellActionLogger: true as DISMISS,
                    // false as SUBSCRIBE.
                    upsellDialogFragment.dismissListener = new UpsellActionLogger(upsellState);

                    upsellState.dialogFragment = upsellDialogFragment;

                    FragmentManager fragmentManagerCompat = upsellState.session;
                    FragmentTransaction fragmentTransaction = fragmentManagerCompat.beginTransaction();

                    fragmentTransaction.add(upsellState.dialogFragment, "StonehengeUpsellDialogFragment");
                    fragmentTransaction.commit();
                }

                // Runs for both branches, so each run that reaches a model logs one
                // article_read_cta_impression.
                AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2)upsellState.analyticsProvider.get();
                GSTModelShape logoModel3 = paywallModel.getModel(1496);

                // True only when the logo model and its sub-model both exist; a logo without that
                // sub-model logs false.
                boolean hasLogo = logoModel3 != null && logoModel3.getModel(1447) != null;

                HashMap extras = new HashMap<>();
                extras.put("has_social_context", hasLogo);

                AnalyticsLogger2.logEvent(analyticsLogger,
                        "article_read_cta_impression", extras);
            }
        }
    }
}
