/*
 * Drives an inline page-like call-to-action. bindModel reads the stored like state from the model
 * bundle. When the page is not yet liked, it fills the image, subtitle and button label and
 * installs fresh like and subscribe listeners. When the page is already liked, it dispatches right
 * away. toggleLikeState keeps isLiked, the bundle and the button label in step.
 * dispatchLikeMutation posts a delayed runnable through likeActionHolder. The listeners and
 * LikeMutationCallback reach back into this presenter's public fields.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PageLikeCtaPresenter extends CtaBlockPresenter {
    /**
     * Delay passed to dispatchLikeMutation by LikeMutationCallback after a successful like.
     */
    public static final Integer MAX_POSITION = 1000;

    /**
     * Current like state, flipped by toggleLikeState and reloaded from the bundle's "user_likes"
     * key on bind.
     */
    public boolean isLiked;
    /**
     * Controller used by dispatchLikeMutation; it is not assigned in this class, and dispatch does
     * nothing while it is null.
     */
    public BlockViewController likeActionHolder;
    /**
     * Provider built from the context's ServiceLocator; the resolve calls in this presenter and
     * its listeners look up services through it.
     */
    public ScopedProvider injectorProvider;
    /**
     * Set in bindModel only for models whose page info has nested tree 122; null until then, which
     * logInlineCtaImpression checks.
     */
    public UserLikesElement pageLikeModel;
    public ConfigHolder2 userSession;

    public PageLikeCtaPresenter(PageLikeCtaView view) {
        super(view);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injectorProvider = new ScopedProvider(5, serviceLocator);
        this.userSession = ConfigHolder2.getInstance(serviceLocator);
    }

    /**
     * Posts a PinnedBannerRunnable with the default component type, using position as the delay;
     * SubscribeClickListener and the already-liked bind pass 0, and a successful like passes 1000.
     */
    public static void dispatchLikeMutation(PageLikeCtaPresenter presenter, int position) {
        BlockViewController controller = presenter.likeActionHolder;
        if (controller != null) {
            Integer componentType = ComponentType.DEFAULT;
            ((BackgroundThreadPoster) ServiceLocator.resolve(0, 24946, controller.injectionContext)).postDelayed(new PinnedBannerRunnable(controller, componentType), position);
        }
    }

    public static void toggleLikeState(PageLikeCtaPresenter presenter) {
        presenter.isLiked = !presenter.isLiked;
        BlockModel blockModel = presenter.pageLikeModel;
        if (blockModel != null) {
            // Keep the stored state in sync so a rebind shows the current value
            blockModel.getBundle().putBoolean("user_likes", presenter.isLiked);
        }
        PageLikeCtaView pageLikeCtaView = (PageLikeCtaView) presenter.view;
        Boolean isLiked = presenter.isLiked;
        // Chooses between the liked and unliked labels; bindModel uses the same pair of resources.
        int buttonText = isLiked ? 2131895964 : 2131895963;
        pageLikeCtaView.likeButton.setText(buttonText);
    }

    @Override
    public final void logInlineCtaImpression(Bundle bundle) {
        UserLikesElement pageLikeModel = this.pageLikeModel;
        // The viewed event is logged only when markCtaPending returns true for the model's id.
        if (pageLikeModel != null && ((CtaStatusTracker) ServiceLocator.resolve(0, 32777, this.injectorProvider)).markCtaPending(pageLikeModel.id)) {
            ((SubscriptionManager) ServiceLocator.resolve(1, 32874, this.injectorProvider)).logActionViewed(((CtaStatusTracker) ServiceLocator.resolve(0, 32777, this.injectorProvider)).getCurrentArticleId(), this.userSession.viewerId, this.pageLikeModel.id, null, "INLINE_CTA");
        }
    }

    @Override
    public final void bindModel(BlockModel blockModel) {
        UserLikesElement model = (UserLikesElement) blockModel;
        GSTModelShape1S0000000 graphQlModel = model.pageInfo;
        // Models without nested tree 122 are ignored entirely, so pageLikeModel and isLiked keep
        // their earlier values.
        if (graphQlModel != null && graphQlModel.getNestedTree(122) != null) {
            this.pageLikeModel = model;
            // Defaults to false when the bundle has no "user_likes" entry.
            boolean isLiked = model.getBundle().getBoolean("user_likes", false);
            this.isLiked = isLiked;
            // Not liked builds the full call-to-action and returns; already liked skips it and
            // dispatches with zero delay.
            if (!isLiked) {
                ((PageLikeCtaView) this.view).onBind(model.getBundle());
                PageLikeCtaView pageLikeCtaView = (PageLikeCtaView) this.view;
                int resId = 2131892285;
                // The image and subtitle are bound only when field tree 680 and nested tree 122
                // both exist; a null image leaves imageView untouched, and an empty URI hides it.
                if (model.pageInfo.getFieldTree(680) != null) {
                    Object graphQLModel2 = model.pageInfo.getNestedTree(122);
                    if (graphQLModel2 != null) {
                        Object image = GSTModelShape1S0000000.childOf((TypedTreeModel) graphQLModel2, 18);
                        if (image != null) {
                            String uriString = GSTModelShape1S0000000.stringOf((TypedTreeModel) GSTModelShape1S0000000.childOf((TypedTreeModel) image, 9), 106);
                            if (StringUtil.isNullOrEmpty(uriString)) {
                                pageLikeCtaView.imageView.setVisibility(8);
                            } else {
                                pageLikeCtaView.imageView.setImageUri(Uri.parse(uriString), CallerContext.A05(PageLikeCtaView.class));
                            }
                        }
                        String str = GSTModelShape1S0000000.stringOf((TypedTreeModel) graphQLModel2, 69);
                        // The subtitle is a formatted resource string with field 69 of tree 122 as
                        // its argument.
                        pageLikeCtaView.subtitleView.setText(pageLikeCtaView.getContext().getString(resId, str));
                    }
                }
                PageLikeCtaView pageLikeCtaView2 = (PageLikeCtaView) this.view;
                // Non-hidden models show the container; hidden ones leave its visibility
                // unchanged.
                if (!model.hidden) {
                    pageLikeCtaView2.ctaContainer.setVisibility(0);
                }
                PageLikeCtaView pageLikeCtaView3 = (PageLikeCtaView) this.view;
                Boolean isLiked2 = this.isLiked;
                // isLiked is always false in this branch, so this always picks the unliked label.
                int buttonText = isLiked2.booleanValue() ? 2131895964 : 2131895963;
                pageLikeCtaView3.likeButton.setText(buttonText);
                PageLikeCtaView pageLikeCtaView4 = (PageLikeCtaView) this.view;
                // Each bind installs new listeners, replacing those from any earlier bind.
                LikeClickListener likeClickListener = new LikeClickListener(this);
                pageLikeCtaView4.likeButton.setOnClickListener(likeClickListener);
                PageLikeCtaView pageLikeCtaView5 = (PageLikeCtaView) this.view;
                View view = pageLikeCtaView5.subscribeButton;
                SubscribeClickListener listener = new SubscribeClickListener(this);
                view.setOnClickListener(listener);
                return;
            }
            dispatchLikeMutation(this, 0);
        }
    }
}
