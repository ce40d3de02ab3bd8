/*
 * Fills an instant-articles carousel dialog with pages and reloads them on request.
 * autofillFeaturedArticles walks the featured items in featuredModel and turns each into a page:
 * articles become article fragments, native ads become ad fragments behind a gatekeeper check, NT
 * items are fetched asynchronously through CarouselDataLoader, and any other type becomes a
 * call-to-action fragment from a registry. After filling, it seeds the prefetcher's window around
 * the current page and posts a delayed runnable. openArticleInCarousel decides where an article
 * page goes, and reloadMatchingItem reloads article pages whose name matches. featuredModel must
 * be set before autofill when the autofill argument is true, and prefetchManager when more than
 * one page results.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.instantarticles.CarouselInstantArticleFragment;
import com.facebook.instantarticles.IACarouselAdFragment;
import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;
import com.facebook.richdocument.PageableRichDocumentPresenter;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;
import com.facebook.richdocument.view.carousel.PageableFragment;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Strings;

import java.util.Iterator;
import com.google.common.util.concurrent.Futures;

public final class InstantArticlesCarouselController implements ComponentLifecycle {
    /**
     * Source of featured items; autofill dereferences it directly, so it must be assigned first.
     */
    public GSTModelShape1S0000000 featuredModel;
    /**
     * Window prefetcher, seeded at the end of autofill only when the carousel holds more than one
     * page.
     */
    public CarouselItemPrefetcher prefetchManager;
    public String sourceUrl;
    /**
     * Copied into CTA page arguments and handed to the NT fetch callback; a null value is stored
     * as is.
     */
    public String publisherId;
    public String publisherName;
    public boolean isLoading;
    /**
     * These four listeners are built once per controller, each constructed with this controller.
     */
    public final CarouselDelegate delegate = new CarouselDelegate(this);
    public final CarouselPageCallback pageCallback = new CarouselPageCallback(this);
    public final CarouselScrollListener scrollListener = new CarouselScrollListener(this);
    public final CarouselEventListener itemListener = new ControllerEventListener(this);
    public boolean isAttached = false;
    public ScopedProvider injector;
    public EventBus qeConfig;
    public RichDocumentSessionTracker sessionTracker;
    public WebViewPool pagerLogger;
    public SharedWebViewPool prefetchService;
    public InstantArticlesCarouselDialogFragment dialogFragment;
    public Bundle arguments;
    /**
     * Runnable built once around the dialog fragment and posted two seconds after a multi-page
     * autofill.
     */
    public final ShowNuxRunnable presenterRef;

    public InstantArticlesCarouselController(InjectorContext injectorContext, InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment, Bundle bundle) {
        // The registry, data loader, gatekeeper store and poster used during autofill are all
        // looked up through this scoped provider.
        this.injector = new ScopedProvider(7, injectorContext);
        this.qeConfig = EventBus.getInstance(injectorContext);
        this.sessionTracker = RichDocumentSessionTracker.getInstance(injectorContext);
        this.pagerLogger = WebViewPool.getInstance(injectorContext);
        this.prefetchService = SharedWebViewPool.getInstance(injectorContext);
        this.dialogFragment = instantArticlesCarouselDialogFragment;
        this.arguments = bundle;
        this.presenterRef = new ShowNuxRunnable(instantArticlesCarouselDialogFragment);
    }

    public static void autofillFeaturedArticles(InstantArticlesCarouselController instantArticlesCarouselController) {
        // A missing autofill key reads as false, in which case no pages are added and no prefetch
        // or delayed post happens.
        if (instantArticlesCarouselController.arguments.getBoolean("ia_carousel_autofill_with_featured_articles")) {
            Iterator it = instantArticlesCarouselController.featuredModel.getFieldTreeList(153).iterator();
            while (it.hasNext()) {
                // Each list entry wraps the real item in a child; entries without that child are
                // skipped.
                GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) it.next()).getChildAs(3386882, GSTModelShape1S0000000.class, -1935009089);
                if (gSTModelShape1S0000000 != null) {
                    String itemId = gSTModelShape1S0000000.getFieldString(242);
                    // Items with a null or empty id are dropped before any type dispatch.
                    if (!StringUtil.isNullOrEmpty(itemId)) {
                        String typeName = ((TreeJNI) gSTModelShape1S0000000).getTypeName();
                        // nullToEmpty lets a missing type name reach the switch without throwing
                        // on hashCode; it then matches no case.
                        String type = Strings.nullToEmpty(typeName);
                        // c stays 65535 for unknown types; the hash switch plus equals check maps
                        // the three known names to 0, 1 and 2 even if another name shares a hash.
                        char c = 65535;
                        switch (type.hashCode()) {
                            case -687026002:
                                if (type.equals("InstantArticleNTCarouselItem")) {
                                    c = 2;
                                    break;
                                }
                                break;
                            case 1607392245:
                                if (type.equals("InstantArticle")) {
                                    c = 0;
                                    break;
                                }
                                break;
                            case 1857858095:
                                if (type.equals("InstantArticleCarouselNativeAd")) {
                                    c = 1;
                                    break;
                                }
                                break;
                        }
                        // Article branch: the canonical and click URLs are set only when the
                        // nested child supplies a non-empty value, and both get the same string.
                        if (c == 0) {
                            String string = null;
                            GSTModelShape1S0000000 gSTModelShape1S00000002 = (GSTModelShape1S0000000) gSTModelShape1S0000000.getChildAs(1903483936, GSTModelShape1S0000000.class, 749847593);
                            if (gSTModelShape1S00000002 != null) {
                                string = gSTModelShape1S00000002.getFieldString(33);
                            }
                            String articleValue = gSTModelShape1S0000000.getFieldString(359);
                            Bundle bundle = new Bundle();
                            bundle.putString("extra_instant_articles_id", itemId);
                            bundle.putString(ExtraObjectsMethodsForWeb.$const$string(241), articleValue);
                            if (!StringUtil.isNullOrEmpty(string)) {
                                bundle.putString("extra_instant_articles_canonical_url", string);
                                bundle.putString("extra_instant_articles_click_url", string);
                            }
                            bundle.putString("richdocument_fragment_tag", UuidGenerator.generate().toString());
                            bundle.putString("extra_instant_articles_referrer", "ia_auto_related_article_launch");
                            bundle.putString("extra_card_type", CardTypeNames.cardTypeName(ComponentType.INSTANT_ARTICLE));
                            // These arguments carry no open_action, so openArticleInCarousel takes
                            // the showFragment path with position -1 and false.
                            instantArticlesCarouselController.openArticleInCarousel(bundle);
                        } else {
                            PageableFragment pageableFragment;
                            Bundle bundle2;
                            if (c != 1) {
                                // NT branch: nothing is added here; the item is fetched by id and
                                // CarouselFetchCallback receives the controller, id and publisher
                                // id to finish the work.
                                if (c == 2) {
                                    String str = instantArticlesCarouselController.publisherId;
                                    CarouselDataLoader carouselDataLoader = (CarouselDataLoader) ServiceLocator.getScoped(5, 32875, instantArticlesCarouselController.injector);
                                    // Unlike the earlier empty check this also drops
                                    // whitespace-only ids, and no request is sent for them.
                                    if (!StringUtil.isBlank(itemId)) {
                                        GraphQlExecutor graphQlExecutor = carouselDataLoader.graphQlService;
                                        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(566);
                                        query.setParam("node_id", itemId);
                                        GraphQLRequest request = GraphQLRequest.fromQuery(query);
                                        request.setPriority(RequestPriority.INTERACTIVE);
                                        request.setMaxCacheAgeSeconds(600L);
                                        request.setFetchPolicy(FetchPolicy.FULLY_CACHED);
                                        // The callback runs on the loader's main-scheduler
                                        // executor, so any page it adds is added there.
                                        Futures.addCallback(graphQlExecutor.query(request), new CarouselFetchCallback(carouselDataLoader, instantArticlesCarouselController, itemId, str), carouselDataLoader.executor);
                                    }
                                    continue;
                                }
                                // Any other item type is treated as a call-to-action card.
                                GraphQLInstantArticleCallToAction callToAction = gSTModelShape1S0000000.getCallToAction();
                                CtaFragmentRegistry ctaFragmentRegistry = (CtaFragmentRegistry) ServiceLocator.getScoped(2, 8629, instantArticlesCarouselController.injector);
                                // Registry key is the raw type name, an underscore and the CTA
                                // enum name, e.g. type X with action Y gives X_Y; no registered
                                // factory, or a factory returning null, means no page.
                                String key = StringUtils.concat(typeName, StringUtils.concat("_", callToAction.name()));
                                if (ctaFragmentRegistry.factories.containsKey(key)) {
                                    pageableFragment = ((CtaFragmentFactory) ctaFragmentRegistry.factories.get(key)).createFragment();
                                } else {
                                    pageableFragment = null;
                                }
                                if (pageableFragment == null) {
                                    continue;
                                }
                                bundle2 = new Bundle();
                                bundle2.putString("extra_instant_article_carousel_cta_id", itemId);
                                bundle2.putString("extra_instant_article_carousel_item_type", typeName);
                                bundle2.putString("extra_instant_article_carousel_publisher_id", instantArticlesCarouselController.publisherId);
                                bundle2.putString("extra_card_type", CardTypeNames.cardTypeName(ComponentType.CTA));
                            } else {
                                // Ad pages are added only when this gatekeeper lookup returns
                                // true, with false as its default; otherwise the item is skipped.
                                if (!((GatekeeperStore2) ServiceLocator.getScoped(1, 9841, instantArticlesCarouselController.injector)).getBoolean(531, false)) {
                                    continue;
                                }
                                pageableFragment = new IACarouselAdFragment();
                                bundle2 = new Bundle();
                                bundle2.putString("extra_card_type", CardTypeNames.cardTypeName(ComponentType.CAROUSEL_AD));
                                bundle2.putString("extra_instant_article_carousel_ad_graphql_id", itemId);
                                CarouselPagerAdapter mediaItemList = instantArticlesCarouselController.dialogFragment.adapter;
                                // Stores the page count before this ad is added, zero without an
                                // adapter; e.g. after three pages it stores 3.
                                bundle2.putInt("extra_instant_article_carousel_ad_position", mediaItemList == null ? 0 : mediaItemList.getCount());
                            }
                            ((Fragment) pageableFragment).setArguments(bundle2);
                            instantArticlesCarouselController.dialogFragment.showFragment(pageableFragment, -1, false);
                        }
                    }
                }
            }
            CarouselPagerAdapter mediaItemList2 = instantArticlesCarouselController.dialogFragment.adapter;
            // Prefetching and the delayed post start only when more than one page exists at this
            // moment.
            if ((mediaItemList2 == null ? 0 : mediaItemList2.getCount()) > 1) {
                CarouselItemPrefetcher carouselItemPrefetcher = instantArticlesCarouselController.prefetchManager;
                ViewPager viewPager = carouselItemPrefetcher.dialogFragment.viewPager;
                int currentItem = viewPager == null ? -1 : viewPager.getCurrentItem();
                // Seeds a five-position window centred on the current page and prefetches each
                // position but the centre, e.g. current 0 gives -2 to 2; prefetchItem drops
                // negatives and anything past itemCount, and with no pager the centre is -1.
                carouselItemPrefetcher.prefetchStart = currentItem - 2;
                carouselItemPrefetcher.prefetchEnd = currentItem + 2;
                for (int i = carouselItemPrefetcher.prefetchStart; i <= carouselItemPrefetcher.prefetchEnd; i++) {
                    if (i != currentItem) {
                        CarouselItemPrefetcher.prefetchItem(carouselItemPrefetcher, i);
                    }
                }
                if (instantArticlesCarouselController.dialogFragment != null) {
                    ((BackgroundThreadPoster) ServiceLocator.getScoped(3, 24946, instantArticlesCarouselController.injector)).postDelayed(instantArticlesCarouselController.presenterRef, 2000L);
                }
            }
        }
    }

    /**
     * A bundle whose open_action is exactly "clicked" puts the page right after the current one
     * with the flag true; a missing or other value uses position -1 and false. Example: on page 2
     * a clicked article goes to 3; with no pager, -1 + 1 gives 0.
     */
    public final void openArticleInCarousel(Bundle bundle) {
        CarouselInstantArticleFragment carouselInstantArticleFragment = new CarouselInstantArticleFragment();
        ((Fragment) carouselInstantArticleFragment).setArguments(bundle);
        Bundle fragmentArguments = ((Fragment) carouselInstantArticleFragment).getArguments();
        // getArguments returns the bundle just set, so this is null only when a null bundle was
        // passed, and then no page is added.
        if (fragmentArguments != null) {
            String openAction = fragmentArguments.getString("open_action");
            if (StringUtil.isNullOrEmpty(openAction) || !openAction.equals("clicked")) {
                this.dialogFragment.showFragment(carouselInstantArticleFragment, -1, false);
                return;
            }
            // A clicked article is inserted right after the current page and shown.
            InstantArticlesCarouselDialogFragment instantArticlesCarouselDialogFragment = this.dialogFragment;
            ViewPager viewPager = instantArticlesCarouselDialogFragment.viewPager;
            instantArticlesCarouselDialogFragment.showFragment(carouselInstantArticleFragment, (viewPager == null ? -1 : viewPager.getCurrentItem()) + 1, true);
        }
    }

    /**
     * Reloads every article page whose card name equals str, skipping the page on screen unless
     * the second argument is true; a null str does nothing. Example: pages named a, b, a on page 0
     * with false reload only page 2; with true, pages 0 and 2.
     */
    public final void reloadMatchingItem(String str, boolean z) {
        if (str != null) {
            for (int i = 0; i < (this.dialogFragment.adapter == null ? 0 : this.dialogFragment.adapter.getCount()); i++) {
                CarouselPagerAdapter pageableItemAdapter = this.dialogFragment.adapter;
                if (str.equals((pageableItemAdapter == null ? null : pageableItemAdapter.getCardAt(i)).getName())) {
                    ViewPager viewPager = this.dialogFragment.viewPager;
                    if ((viewPager == null ? -1 : viewPager.getCurrentItem()) != i || z) {
                        CarouselHost pageableItem = this.dialogFragment.adapter.getCardAt(i);
                        // Only CarouselInstantArticleFragment pages are reloaded; matching pages
                        // of other kinds are left alone.
                        if (pageableItem != null && pageableItem instanceof CarouselInstantArticleFragment) {
                            DataSourceHolder dataSourceHolder = ((PageableRichDocumentPresenter) ((CarouselInstantArticleFragment) pageableItem)).A00;
                            // The presenter's A00 may be null, and then that page is not reloaded.
                            if (dataSourceHolder != null) {
                                dataSourceHolder.reload();
                            }
                        }
                    }
                }
            }
        }
    }
}
