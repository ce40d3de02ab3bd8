/*
 * Context-scoped coordinator for the paywall shown on an article. setPaywallModel stores the
 * latest paywall model and, when a session host is set, acts on its CTA type: it dismisses any
 * open offer sheet, runs an inline action link, shows the interstitial through showPaywall, or
 * posts a runnable to a background poster. CTA clicks go through handleCta, which opens a CTA
 * route, runs a linked action or shows a modal sheet, while onCtaClicked sends the article_read
 * mutation. updateState copies the presentation into shared state holders, and the constructor
 * wraps this instance in listeners that it registers on event buses.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLStonehengePaywallStyle;
import com.facebook.graphservice.modelutil.GSTActionModelShape;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.inject.ContextScoped;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.stonehenge.StonehengeOfferSheetFragmentPopoverHost;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.SectionContext;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

@ContextScoped
public final class SubscriptionHandler {
    public static ScopeHolder scopeHolder;

    public Context context;
    /**
     * Starts false and is set to true by setPaywallModel when a dismissal happens while the
     * session host reports itself attached.
     */
    public boolean hasPendingLeakCheck;
    /**
     * Set to true once onCtaClicked has attached the popover failure callback to a non-null
     * mutation future.
     */
    public boolean hasPendingRequest;
    /**
     * Latest model passed to setPaywallModel; handleCta reads it for the linked action, and
     * updateState reads its paywall style.
     */
    public GSTModelShape paywallModel;
    public String publisherId;
    /**
     * Host of the paywall unit. Several methods cast it to PaywallUnitHostImpl, so that must be
     * its runtime type on those paths; while it is null, setPaywallModel only stores the model.
     */
    public PaywallUnitHost session;
    public String articleId;
    /**
     * Read only on dismissal, where its presenter is switched to DISMISSED if it is a
     * RecyclerPaywallStrategy or a MeterWithOfferPresenter.
     */
    public PaywallPresenterHolder presenterHolder;
    public PaywallSessionState stateController;
    public final APAProviderShape0S0000000 offerProvider;
    public Integer entryPoint;
    /**
     * Per-scope manager shared with other callers; this class writes its popoverHost directly for
     * the interstitial and clears it on dismissal.
     */
    public PaywallPopoverManager popoverManager;
    public final APAProviderShape0S0000000 cardProvider;
    public final NotificationBannerController publisherLoader;
    public final CtaController articleStore;
    public final ConfigHolder2 paywallStateStore;
    public final PaywallAction pageStateListener;
    public final ArticleLoadListener sessionListener;
    public final PageStateListener articleListener;
    public final ElementWrapper viewListener;
    private final SessionStateListener shareListener;
    /**
     * Most service lookups in this class go through this provider, each by an index and an id.
     */
    public ScopedProvider scopedProvider;
    public final RichDocumentSessionTracker sessionTracker;
    public boolean isPaywallVisible;
    /**
     * When true, an interstitial CTA type only puts the session into loading and does not show the
     * sheet again.
     */
    public boolean isInterstitialShown;

    /**
     * Logs the paywall CTA along with whether the model has a certain nested object set, then
     * takes exactly one route. A CTA object on the model opens through CtaRouter with its label
     * and URL string. Without one, the handler's stored paywallModel, not the argument, is tried
     * as a linked action. Only if that returns false is the modal sheet shown, with no dismiss
     * listener.
     */
    public static void handleCta(SubscriptionHandler subscriptionHandler, GSTModelShape gSTModelShape, String entryPoint) {
        ((AnalyticsLogger2) ServiceLocator.getService(8, 32807, subscriptionHandler.scopedProvider)).logPaywall(entryPoint, gSTModelShape.getObjectField(1447) != null);
        GSTModelShape cta = gSTModelShape.getObjectField(1762);
        if (cta != null) {
            ((CtaRouter) ServiceLocator.getService(4, 32857, subscriptionHandler.scopedProvider))
                    .openCta(subscriptionHandler.context, CtaUtils.getCtaLabel(cta, entryPoint), cta.getStringAt(539), subscriptionHandler.publisherId, entryPoint, (AnalyticsLogger2) ServiceLocator.getService(8, 32807, subscriptionHandler.scopedProvider));
        } else if (!subscriptionHandler.tryOpenLinkedArticle(subscriptionHandler.paywallModel, subscriptionHandler.session)) {
            // The modal fallback needs session to be a non-null PaywallUnitHostImpl, because its
            // host's FragmentManager holds the sheet.
            PaywallPopoverManager paywallPopoverManager = subscriptionHandler.popoverManager;
            String publisherId = subscriptionHandler.publisherId;
            String sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(7, 32789, subscriptionHandler.scopedProvider)).sessionId;
            FragmentManager fragmentManager = ((PaywallUnitHostImpl) subscriptionHandler.session).mHost.getFragmentManager();
            paywallPopoverManager.showModalPaywall(gSTModelShape, publisherId, entryPoint, sessionId, fragmentManager, null);
        }
    }

    /**
     * Sends the article_read mutation for a CTA click. The open action is derived from the
     * resolved state and enabled, and the future is watched for failures.
     */
    public final void onCtaClicked(String targetId, String url, String clickSource, String ctaType, String clickKind, boolean enabled) {
        AccountLinkingRequester accountLinkingRequester = (AccountLinkingRequester) ServiceLocator.getService(10, 32786, this.scopedProvider);
        Integer clicked = ComponentType.INLINE_STATE;
        Integer clickState;
        // Only the exact string "clicked" yields INLINE_STATE; any other kind, including null,
        // yields INTERSTITIAL_STATE, and the literal-first equals keeps a null clickKind from
        // throwing.
        if ("clicked".equals(clickKind)) {
            clickState = clicked;
        } else {
            clickState = ComponentType.INTERSTITIAL_STATE;
        }
        // Resolved action state: inline with enabled set keeps INTERSTITIAL_STATE, inline without
        // enabled stays INLINE_STATE, and anything else becomes HIDDEN.
        Integer actionState = ComponentType.INTERSTITIAL_STATE;
        if (clicked == actionState) {
            actionState = ComponentType.INLINE;
        } else if (clickState != clicked || !enabled) {
            if (clickState == clicked) {
                actionState = clicked;
            } else {
                actionState = ComponentType.HIDDEN;
            }
        }
        ArticleReadMutation mutation = new ArticleReadMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(27);
        ((GraphQlCallInput) input).put(ExtraObjectsMethodsForWeb.$const$string(802), targetId);
        ((GraphQlCallInput) input).put("url", url);
        ((GraphQlCallInput) input).put("click_source", clickSource);
        input.putEnum(1 - clicked.intValue() != 0 ? StringConstants4.$const$string(89) : "BROWSER", 232);
        String openAction;
        // Unboxes actionState, so it must be non-null. Values other than 1 to 3 all report
        // IA_FIRST_CLICK.
        switch (actionState) {
            case 1:
                openAction = "IA_RECIRC_CLICK";
                break;
            case 2:
                openAction = "IA_CAROUSEL_SWIPE";
                break;
            case 3:
                openAction = "BROWSER_FIRST_CLICK";
                break;
            default:
                openAction = "IA_FIRST_CLICK";
                break;
        }
        ((GraphQlCallInput) input).put("stonehenge_open_action", openAction);
        ((GraphQlCallInput) input).put("stonehenge_cta_type", ctaType);
        ((GraphQLMutationBase) mutation).setParam("input", input);
        ((GraphQLMutationBase) mutation).setParam("nt_context", ((GraphQLParamBuilderHolder) ServiceLocator.getService(1, 9778, accountLinkingRequester.serviceProvider)).getInputParam());
        GraphQLRequest request = GraphQLRequest.create(mutation);
        MutationFailureLogger mutationFailureLogger = new MutationFailureLogger(accountLinkingRequester);
        // The mutation runs through the requester's GraphQL executor, and MutationFailureLogger
        // reports failures on the requester's executor service.
        ListenableFuture submit = accountLinkingRequester.graphQLQueryExecutor.mutate(request, ReactionSentinel.PENDING);
        Futures.addCallback(submit, mutationFailureLogger, accountLinkingRequester.executorService);
        // A second callback, PopoverFailureLogger built on this handler, runs on an executor from
        // this handler's scope; the request is marked pending only after that callback is
        // attached.
        PopoverFailureLogger popoverFailureLogger = new PopoverFailureLogger(this);
        if (submit != null) {
            Futures.addCallback(submit, popoverFailureLogger, (ExecutorService) ServiceLocator.getService(1, 34310, this.scopedProvider));
            this.hasPendingRequest = true;
        }
    }

    /**
     * Returns true only when the session's activity context unwraps to an Activity, the host
     * reports an active state and the recycler view exists; any missing piece returns false. A
     * null session is not guarded against.
     */
    public final boolean isActivityReady() {
        if ((Activity) ContextUnwrapper.findContextOfType(((PaywallUnitHostImpl) this.session).getActivityContext(), Activity.class) != null) {
            PaywallUnitHostImpl paywallUnitHost = (PaywallUnitHostImpl) this.session;
            if (paywallUnitHost.mHost.isStateActive()) {
                ArticleRecyclerView recyclerView = paywallUnitHost.recyclerView;
                boolean ready = true;
                if (recyclerView != null) {
                    return ready;
                }
            }
        }
        return false;
    }

    /**
     * Runs the model's action link and reports whether a handler ran. It needs both arguments
     * non-null, an Activity behind the host that is not finishing, a link with a URL, and at least
     * one component found for that link, whose first component's handler is then executed. Any gap
     * returns false, which handleCta and showPaywall take as the cue to show a popover sheet
     * instead.
     */
    private boolean tryOpenLinkedArticle(GSTModelShape gSTModelShape, PaywallUnitHost paywallUnitHost) {
        if (gSTModelShape != null && paywallUnitHost != null) {
            ActionLink actionLink = (GSTActionModelShape) (Object) ((GraphQLModel) gSTModelShape)
                    .getModelField(1182120692, GSTActionModelShape.class, 369377121);
            if ((Activity) ContextUnwrapper.findContextOfType(((PaywallUnitHostImpl) paywallUnitHost).getActivityContext(), Activity.class) != null
                    && !((Activity) ContextUnwrapper.findContextOfType(((PaywallUnitHostImpl) paywallUnitHost).getActivityContext(), Activity.class)).isFinishing() && actionLink != null) {
                String url = actionLink.getUrl();
                if (url != null) {
                    // A builder seeded with the link URL and this handler's context yields the
                    // action context that component lookup and handler resolution share.
                    SectionContext newBuilder = ((BackgroundDrawables0) ServiceLocator.getService(16, 10827, this.scopedProvider)).newBuilder(url);
                    newBuilder.context = this.context;
                    ActionContext build = newBuilder.build();
                    List findComponents = ComponentUtils.findComponents(actionLink, build);
                    if (!findComponents.isEmpty()) {
                        ComponentHandler componentHandler = ComponentHelpers.findHandler((ComponentProps) findComponents.get(0), build);
                        if (componentHandler != null) {
                            componentHandler.execute();
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The listeners are created first, each holding this instance, and the services and singletons
     * follow. Registration comes last, after every field is assigned: three listeners go to the
     * event bus, one to the block provider and one to the block event bus, so the handler is fully
     * built before any bus holds it.
     */
    public SubscriptionHandler(InjectorContext injectorContext) {
        this.pageStateListener = new AccountLinkingAction(this);
        this.sessionListener = new ArticleLoadListener(this);
        this.articleListener = new PageStateListener(this);
        this.viewListener = new ElementWrapper(this);
        this.hasPendingLeakCheck = false;
        this.entryPoint = null;
        this.shareListener = new SessionStateListener(this);
        this.scopedProvider = new ScopedProvider(18, injectorContext);
        this.cardProvider = new APAProviderShape0S0000000(injectorContext, 1229);
        this.publisherLoader = NotificationBannerController.getInstance(injectorContext);
        this.articleStore = CtaController.getInstance(injectorContext);
        this.popoverManager = PaywallPopoverManager.getInstance(injectorContext);
        this.offerProvider = new APAProviderShape0S0000000(injectorContext, 1230);
        this.paywallStateStore = ConfigHolder2.getInstance(injectorContext);
        this.sessionTracker = RichDocumentSessionTracker.getInstance(injectorContext);
        ((EventBus) ServiceLocator.getService(6, 8461, this.scopedProvider)).register(this.pageStateListener);
        ((LithoBlockProviderSingleton) ServiceLocator.getService(9, 32836, this.scopedProvider)).register(this.sessionListener);
        ((EventBus) ServiceLocator.getService(6, 8461, this.scopedProvider)).register(this.articleListener);
        ((EventBus) ServiceLocator.getService(6, 8461, this.scopedProvider)).register(this.viewListener);
        ((BlockEventBus) ServiceLocator.getService(5, 16758, this.scopedProvider)).register(this.shareListener);
    }

    /**
     * Opens the URL through ArticleLinkOpener with the host's recycler view, but only while a
     * session exists and reports itself attached; otherwise the call does nothing.
     */
    public static void openArticleLink(SubscriptionHandler subscriptionHandler, String url) {
        PaywallUnitHost paywallUnitHost = subscriptionHandler.session;
        if (paywallUnitHost != null && paywallUnitHost.isAttached()) {
            ((ArticleLinkOpener) ServiceLocator.getService(2, 32860, subscriptionHandler.scopedProvider)).open(url, ((PaywallUnitHostImpl) paywallUnitHost).recyclerView);
        }
    }

    /**
     * Maps a presentation to a state: INLINE gives INLINE_STATE, INTERSTITIAL gives
     * INTERSTITIAL_STATE, and anything else, including null, gives null. That state goes to both
     * the paywall state holder and the ad error reporter. When a model is set, its paywall style
     * is turned into a style name for both of them as well.
     */
    public static void updateState(SubscriptionHandler subscriptionHandler, Integer presentation) {
        Integer state;
        if (presentation == ComponentType.INLINE) {
            state = ComponentType.INLINE_STATE;
        } else {
            state = presentation == ComponentType.INTERSTITIAL ? ComponentType.INTERSTITIAL_STATE : null;
        }
        ((PaywallStateHolder) ServiceLocator.getService(14, 32783, subscriptionHandler.scopedProvider)).state = state;
        ((AdErrorReporter) ServiceLocator.getService(15, 32791, subscriptionHandler.scopedProvider)).adState = state;
        if (subscriptionHandler.paywallModel != null) {
            GraphQLStonehengePaywallStyle graphQLStonehengePaywallStyle = (GraphQLStonehengePaywallStyle) ((GraphQLModel) subscriptionHandler.paywallModel).getEnumField(747901348, GraphQLStonehengePaywallStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // An unset or unrecognized style, or any style other than INLINE and INTERSTITIAL, is
            // stored as the literal string "null", not as a null reference.
            String styleName = "null";
            if (graphQLStonehengePaywallStyle == GraphQLStonehengePaywallStyle.INLINE) {
                styleName = "inline_paywall";
            } else if (graphQLStonehengePaywallStyle == GraphQLStonehengePaywallStyle.INTERSTITIAL) {
                styleName = "interstitial_paywall";
            }
            ((PaywallStateHolder) ServiceLocator.getService(14, 32783, subscriptionHandler.scopedProvider)).styleName = styleName;
            ((AdErrorReporter) ServiceLocator.getService(15, 32791, subscriptionHandler.scopedProvider)).adStyle = styleName;
        }
        // Written even when paywallModel is null, and true only for INTERSTITIAL.
        subscriptionHandler.paywallStateStore.isExpanded = presentation == ComponentType.INTERSTITIAL;
    }

    /**
     * Shows the interstitial offer sheet for a model whose nested subscription package is present;
     * a missing package is only soft-reported. It logs the impression while the analytics logger
     * is enabled, then tries the model's linked action. If no handler runs, it reuses or creates
     * the popover host, adds a new PaywallFragment into the host container, posts
     * PaywallShownEvent and records the INTERSTITIAL state.
     */
    public static void showPaywall(SubscriptionHandler subscriptionHandler, GSTModelShape gSTModelShape, String publisherId, String entryPoint) {
        GSTModelShape subscriptionPackage = gSTModelShape.getObjectField(1496);
        if (subscriptionPackage == null) {
            ((ErrorReporter3) ServiceLocator.getService(17, 9850, subscriptionHandler.scopedProvider)).softReport("InstantArticleSubscriptionsHandler", "stonehenge paywall cta has null subscription package");
        } else {
            AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2) ServiceLocator.getService(8, 32807, subscriptionHandler.scopedProvider);
            // Computed once and logged both on the structured event and in the map under
            // has_social_context.
            Boolean hasSocialContext = subscriptionPackage.getObjectField(1447) != null;
            if (analyticsLogger.isEnabled) {
                AnalyticsEvent newAnalyticsEvent = analyticsLogger.mLogger.newAnalyticsEvent("stonehenge_paywall_impression");
                USLEBaseShape event = new USLEBaseShape(newAnalyticsEvent, 876);
                // Sampling gates both logs. Each carries the same article id, click source and
                // session id, and each of these is null when the logger has no metadata.
                if (((StructuredLogEvent) event).isSampled()) {
                    ArticleSessionInfo articleSessionInfo = analyticsLogger.mMetadata;
                    String articleId = articleSessionInfo != null ? articleSessionInfo.articleId : null;
                    String clickSource = articleSessionInfo != null ? articleSessionInfo.clickSource : null;
                    String sessionId = articleSessionInfo != null ? articleSessionInfo.sessionId : null;
                    USLEBaseShape loggedEvent = event.putBoolean(hasSocialContext, 18);
                    loggedEvent.putString(articleId, 22);
                    loggedEvent.putString(clickSource, 65);
                    loggedEvent.putString(sessionId, 221);
                    loggedEvent.putString("stonehenge", 319);
                    ((StructuredLogEvent) loggedEvent).log();
                    HashMap hashMap = new HashMap();
                    hashMap.put("has_social_context", hasSocialContext);
                    hashMap.put("article_id", articleId);
                    hashMap.put("click_source", clickSource);
                    hashMap.put("instant_articles_session_id", sessionId);
                    AnalyticsLogger2.logEvent(analyticsLogger, "stonehenge_paywall_impression", hashMap);
                }
                // Cleared whether or not the event was sampled, so later calls skip this block for
                // as long as isEnabled stays false.
                analyticsLogger.isEnabled = false;
            }
            if (!subscriptionHandler.tryOpenLinkedArticle(gSTModelShape, subscriptionHandler.session)) {
                PaywallPopoverManager paywallPopoverManager = subscriptionHandler.popoverManager;
                String sessionId = ((RichDocumentSessionTracker) ServiceLocator.getService(7, 32789, subscriptionHandler.scopedProvider)).sessionId;
                // The headline override is read from the outer model, while the bundle's
                // subscription package is the nested package.
                String headlineOverride = ((GraphQLModel) gSTModelShape).getStringField(-379178751);
                FragmentManager fragmentManager = ((PaywallUnitHostImpl) subscriptionHandler.session).mHost.getFragmentManager();
                int containerId = ((PaywallUnitHostImpl) subscriptionHandler.session).mHost.getContainerId();
                // Looking the host up by tag first reuses one already registered under that tag
                // instead of adding a second; only when none is found is a new, not yet added host
                // built.
                paywallPopoverManager.popoverHost = (StonehengeOfferSheetFragmentPopoverHost) fragmentManager.findFragmentByTag("popover_interstitial_paywall_fragment");
                if (paywallPopoverManager.popoverHost == null) {
                    paywallPopoverManager.popoverHost = new StonehengeOfferSheetFragmentPopoverHost();
                }
                // A new content fragment is built and added only when isAdded() is false. The shown
                // event and state update below still run either way.
                if (!((Fragment) paywallPopoverManager.popoverHost).isAdded()) {
                    PaywallFragment paywallFragment = new PaywallFragment();
                    Bundle bundle = new Bundle();
                    BundleUtil.putModel(bundle, "subscription_package", subscriptionPackage);
                    bundle.putString("headline_override", headlineOverride);
                    bundle.putString("publisher_id", publisherId);
                    bundle.putString("entrypoint", entryPoint);
                    bundle.putString("ia_session_id", sessionId);
                    paywallFragment.setArguments(bundle);
                    paywallFragment.context = paywallPopoverManager.context;
                    paywallPopoverManager.popoverHost.context = paywallPopoverManager.context;
                    // Not a dialog and not modal, so the host is added as an ordinary fragment
                    // into the container id below. Its dismiss listener posts
                    // PaywallDismissedEvent.
                    paywallPopoverManager.popoverHost.setShowsDialog(false);
                    paywallPopoverManager.popoverHost.modal = false;
                    paywallPopoverManager.popoverHost.dismissListener = new PopoverDismissListener(paywallPopoverManager);
                    paywallPopoverManager.popoverHost.setContentFragment(paywallFragment);
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    beginTransaction.add(containerId, paywallPopoverManager.popoverHost, "popover_interstitial_paywall_fragment");
                    // FragmentTransaction.commit() schedules the add rather than running it at
                    // once, so isAdded() can still be false right after this call.
                    beginTransaction.commit();
                }
                ((EventBus) ServiceLocator.getService(6, 8461, subscriptionHandler.scopedProvider)).post(new PaywallShownEvent());
                // Recording INTERSTITIAL makes updateState store INTERSTITIAL_STATE and set
                // isExpanded to true.
                updateState(subscriptionHandler, ComponentType.INTERSTITIAL);
            }
        }
    }

    /**
     * Stores the new model, keeping the previous one, and does nothing more while session is null.
     * dismissPaywall takes priority over the CTA type. Example: with dismissPaywall false, an
     * INTERSTITIAL type and isInterstitialShown false, the method calls showPaywall with the entry
     * point interstitial_paywall; with isInterstitialShown true it only sets loading.
     */
    public final void setPaywallModel(GSTModelShape gSTModelShape, boolean dismissPaywall) {
        GSTModelShape previousModel = this.paywallModel;
        this.paywallModel = gSTModelShape;
        if (this.session != null) {
            // The CTA type is read from the new model, not the previous one.
            Integer ctaType = CtaUtils.getCtaType(gSTModelShape);
            if (dismissPaywall) {
                MeterPresenter presenter = this.presenterHolder.presenter;
                // Only these two presenter kinds are switched to DISMISSED; any other presenter,
                // or null, is left as it is.
                if (presenter instanceof RecyclerPaywallStrategy || presenter instanceof MeterWithOfferPresenter) {
                    presenter.setState(ComponentType.DISMISSED);
                }
                PaywallPopoverManager paywallPopoverManager = this.popoverManager;
                Fragment fragment = paywallPopoverManager.popoverHost;
                boolean popoverOpen = false;
                // The popover counts as open when either isAdded() or A1d() is true.
                if (fragment != null && (fragment.isAdded() || ((Fragment) paywallPopoverManager.popoverHost).A1d())) {
                    popoverOpen = true;
                }
                // The dismiss listener is detached before dismiss(), and the host reference is
                // cleared, so the next showPaywall looks the host up by tag or builds a new one.
                if (popoverOpen) {
                    StonehengeOfferSheetFragmentPopoverHost popoverHost = paywallPopoverManager.popoverHost;
                    popoverHost.dismissListener = null;
                    popoverHost.dismiss();
                    paywallPopoverManager.popoverHost = null;
                }
                ((BlockEventBus) ServiceLocator.getService(5, 16758, this.scopedProvider)).dispatchBlock(new OfferSheetDismissedEvent());
                PaywallUnitHost paywallUnitHost = this.session;
                if (paywallUnitHost.isAttached()) {
                    this.hasPendingLeakCheck = true;
                }
                // Loading is turned on whether or not the host is attached.
                PaywallUnitHostImpl.setLoading(paywallUnitHost, true);
            } else if (ctaType == ComponentType.INLINE) {
                ActionLink actionLink = (GSTActionModelShape) (Object) ((GraphQLModel) this.paywallModel)
                        .getModelField(-1788926606, GSTActionModelShape.class, 369377121);
                // With no action link, an INLINE CTA only posts the impression runnable, and only
                // when isActivityReady is true; otherwise nothing happens.
                if (actionLink == null) {
                    if (isActivityReady()) {
                        ((BackgroundThreadPoster) ServiceLocator.getService(0, 24946, this.scopedProvider)).execute(new CtaImpressionRunnable(this));
                        return;
                    }
                } else {
                    // Same lookup as tryOpenLinkedArticle but without its Activity and URL checks;
                    // a link with no matching component or handler is ignored.
                    SectionContext newBuilder = ((BackgroundDrawables0) ServiceLocator.getService(16, 10827, this.scopedProvider)).newBuilder(actionLink.getUrl());
                    newBuilder.context = this.context;
                    ActionContext build = newBuilder.build();
                    List findComponents = ComponentUtils.findComponents(actionLink, build);
                    if (!findComponents.isEmpty()) {
                        ComponentHandler componentHandler = ComponentHelpers.findHandler((ComponentProps) findComponents.get(0), build);
                        if (componentHandler != null) {
                            componentHandler.execute();
                            return;
                        }
                    }
                }
            } else {
                Integer interstitial = ComponentType.INTERSTITIAL;
                if (ctaType == interstitial) {
                    // An interstitial that is already marked shown is not rebuilt; the session
                    // only goes into loading.
                    if (this.isInterstitialShown) {
                        PaywallUnitHostImpl.setLoading(this.session, true);
                        return;
                    }
                    showPaywall(this, gSTModelShape, this.publisherId, "interstitial_paywall");
                    return;
                }
                // INTERSTITIAL_STATE and HIDDEN both hand the work to SubscriptionPromptRunnable
                // on the background poster and return at once.
                if (ctaType == ComponentType.INTERSTITIAL_STATE || ctaType == ComponentType.HIDDEN) {
                    ((BackgroundThreadPoster) ServiceLocator.getService(0, 24946, this.scopedProvider)).execute(new SubscriptionPromptRunnable(this));
                    return;
                }
                if (ctaType == interstitial && (previousModel == null || CtaUtils.getCtaType(previousModel) != interstitial)) {
                    AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2) ServiceLocator.getService(8, 32807, this.scopedProvider);
                    AnalyticsEvent newAnalyticsEvent = analyticsLogger.mLogger.newAnalyticsEvent("stonehenge_article_leak");
                    USLEBaseShape event = new USLEBaseShape(newAnalyticsEvent, 873);
                    if (((StructuredLogEvent) event).isSampled()) {
                        ArticleSessionInfo articleSessionInfo = analyticsLogger.mMetadata;
                        String articleId = articleSessionInfo != null ? articleSessionInfo.articleId : null;
                        String clickSource = articleSessionInfo != null ? articleSessionInfo.clickSource : null;
                        String sessionId = articleSessionInfo != null ? articleSessionInfo.sessionId : null;
                        USLEBaseShape loggedEvent = event.putString(articleSessionInfo.articleId, 22).putString(analyticsLogger.mMetadata.clickSource, 65);
                        loggedEvent.putString(analyticsLogger.mMetadata.sessionId, 221);
                        loggedEvent.putString("stonehenge", 319);
                        ((StructuredLogEvent) loggedEvent).log();
                        HashMap hashMap = new HashMap();
                        hashMap.put("article_id", articleId);
                        hashMap.put("click_source", clickSource);
                        hashMap.put("instant_articles_session_id", sessionId);
                        AnalyticsLogger2.logEvent(analyticsLogger, "stonehenge_article_leak", hashMap);
                        return;
                    }
                }
            }
        }
    }
}
