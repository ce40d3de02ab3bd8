/*
 * Presenter for the branded page-like CTA. bindModel resets the view and then, when the model
 * carries the nested page tree, fills the avatar, the title, a subtitle naming friends who like
 * the page, the liker thumbnails and the like button. The liked flag is kept both here and in the
 * model's bundle under user_likes, so toggleLike and a later rebind agree on it. Each bind builds
 * a BrandedLikeClickListener holding this presenter and the page node, and the like services come
 * from providers resolved in the constructor.
 */
package app.video;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class BrandedLikeCtaPresenter extends BaseBlockPresenter implements BlockProvider {
    public SubscriptionManager eventLogger;
    public ServiceProvider sessionStoreProvider;
    public boolean liked;
    public ServiceProvider likeClientProvider;
    public ServiceProvider likeServiceProvider;
    public BrandedLikeCtaModel model;
    public DocumentConfig pageConfig;

    /**
     * Flips liked, writes it to the model bundle when a model is bound, and repaints the button;
     * PageLikeCallback calls this on error, and a second call restores the previous value.
     */
    public static void toggleLike(BrandedLikeCtaPresenter brandedLikeCtaPresenter) {
        brandedLikeCtaPresenter.liked = !brandedLikeCtaPresenter.liked;
        if (brandedLikeCtaPresenter.model != null) {
            brandedLikeCtaPresenter.model.getBundle().putBoolean("user_likes", brandedLikeCtaPresenter.liked);
        }
        ((BrandedLikeCtaBlockView) brandedLikeCtaPresenter.view).updateLikeState(Boolean.valueOf(brandedLikeCtaPresenter.liked));
    }

    public BrandedLikeCtaPresenter(BrandedLikeCtaBlockView brandedLikeCtaBlockView) {
        super(brandedLikeCtaBlockView);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.eventLogger = SubscriptionManager.getInstance(serviceLocator);
        this.likeClientProvider = ServiceLocator.getProvider(33028, serviceLocator);
        this.likeServiceProvider = ServiceLocator.getProvider(32811, serviceLocator);
        this.sessionStoreProvider = ServiceLocator.getProvider(32777, serviceLocator);
        this.pageConfig = DocumentConfig.getInstance(serviceLocator);
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        BrandedLikeCtaModel brandedLikeCtaModel = (BrandedLikeCtaModel) blockModel;
        this.model = brandedLikeCtaModel;
        ((BrandedLikeCtaBlockView) this.view).resetViews(brandedLikeCtaModel.getBundle());
        if (this.model.getPageInfo() != null && this.model.getPageInfo().getNestedTree(122) != null) {
            Object pageNode;
            pageNode = this.model.getPageInfo().getNestedTree(122);
            BrandedLikeCtaBlockView brandedLikeCtaBlockView = (BrandedLikeCtaBlockView) this.view;
            String pageName = this.model.getPageName();
            String str = this.pageConfig.pageId;
            // linkUrl receives the page name and pageId receives the config's page id; the view's
            // logImpression sends these two later.
            brandedLikeCtaBlockView.linkUrl = pageName;
            brandedLikeCtaBlockView.pageId = str;
            Object profileNode = GSTModelShape1S0000000.childOf((TreeModel) pageNode, 18);
            if (profileNode != null) {
                String avatarUrl = GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) profileNode, 9), 106);
                // An empty avatar url hides the avatar with GONE; when the profile node is absent
                // the avatar keeps the state resetViews left, which is visible.
                if (StringUtil.isEmpty(avatarUrl)) {
                    brandedLikeCtaBlockView.avatarView.setVisibility(8);
                } else {
                    brandedLikeCtaBlockView.avatarView.setImageUri(Uri.parse(avatarUrl), BrandedLikeCtaBlockView.callerContext);
                }
            }
            String title = GSTModelShape1S0000000.stringOf((TreeModel) pageNode, 69);
            if (!StringUtil.isEmpty(title)) {
                brandedLikeCtaBlockView.titleView.setText(title);
            }
            Object likersNode = GSTModelShape1S0000000.childOf((TreeModel) pageNode, 8);
            ImmutableList likers = GSTModelShape1S0000000.childListOf((TreeModel) likersNode, 7);
            int likerCount = GSTModelShape1S0000000.intOf((TreeModel) likersNode, 6);
            int totalLikes = GSTModelShape1S0000000.intOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) pageNode, 16), 12);
            // Names are read only from entries actually present, so the count used is the smaller
            // of the reported count and the list size: a count of 5 with 3 entries gives 3.
            int min = Math.min(likerCount, likers.size());
            Resources resources = brandedLikeCtaBlockView.getContext().getResources();
            String subtitle;
            // With zero friends the subtitle falls back to the plural string for the total like
            // count; one or two friends are named outright.
            if (min == 0) {
                subtitle = brandedLikeCtaBlockView.getContext().getResources().getQuantityString(2131755226, totalLikes, new Object[]{Integer.valueOf(totalLikes)});
            } else if (min == 1) {
                subtitle = resources.getString(2131894082, new Object[]{GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) likers.get(0), 14), 70)});
            } else if (min == 2) {
                String firstName = GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) likers.get(0), 14), 70);
                subtitle = resources.getString(2131897684, new Object[]{firstName, GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) likers.get(1), 14), 70)});
            } else if (min > 2) {
                String firstName2 = GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) likers.get(0), 14), 70);
                String secondName = GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) likers.get(1), 14), 70);
                min -= 2;
                subtitle = resources.getQuantityString(2131755227, min, new Object[]{firstName2, secondName, Integer.valueOf(min)});
            } else {
                subtitle = "";
            }
            brandedLikeCtaBlockView.subtitleView.setText(subtitle);
            // Each liker supplies a thumbnail uri from a nested profile node; with no likers the
            // strip is set to GONE.
            ArrayList arrayList = new ArrayList(likers.size());
            if (likers.size() > 0) {
                Iterator it = likers.iterator();
                while (it.hasNext()) {
                    arrayList.add(new PageThumbnail(Uri.parse(GSTModelShape1S0000000.stringOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) GSTModelShape1S0000000.childOf((TreeModel) it.next(), 14), 25), 104))));
                }
                brandedLikeCtaBlockView.pagesView.setImages(arrayList);
                brandedLikeCtaBlockView.pagesView.setVisibility(0);
            } else {
                brandedLikeCtaBlockView.pagesView.setVisibility(8);
            }
            // The liked state is restored from the bundle, defaulting to false, so a rebound block
            // keeps a like toggled earlier.
            this.liked = this.model.getBundle().getBoolean("user_likes", false);
            ((BrandedLikeCtaBlockView) this.view).updateLikeState(Boolean.valueOf(this.liked));
            ((BrandedLikeCtaBlockView) this.view).buttonContainer.setOnClickListener(new BrandedLikeClickListener(this, pageNode, this.model));
            ((BrandedLikeCtaBlockView) this.view).applySource(this.model.getSource());
        }
    }
}
