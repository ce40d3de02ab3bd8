/*
 * Presenter base for inline CTA blocks drawn as Litho components: bindModel builds a component
 * from the model and hands it to the holder's LithoView. createModel picks the component type by
 * the presenter's runtime class. Ordinary subclasses get a follow CTA and
 * InlineCtaVariantPresenter gets a variant CTA, so the model passed in must match that class.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public abstract class BaseModelBlock extends BaseBlockPresenter {
    public BaseModelBlock(BlockView blockView) {
        super(blockView);
    }

    @Override
    public void bindModel(BlockModel model) {
        // The holder must be a LithoViewHolder; the component is built with the LithoView's A0G
        // context and passed to A0d.
        LithoView lithoView = ((LithoViewHolder) this.view).getLithoView();
        lithoView.A0d(createModel(lithoView.A0G, model));
    }

    // Builds the follow CTA component unless this is the variant presenter.
    private final Component createModel(ComponentContext componentContext, BlockModel model) {
        if (!(this instanceof InlineCtaVariantPresenter)) {
            // Here the model must be a FollowCtaElement, or the cast throws.
            FollowCtaElement followCtaElement = (FollowCtaElement) model;
            BrandedInlinePageFollowCtaComponent brandedInlinePageFollowCtaComponent = new BrandedInlinePageFollowCtaComponent(componentContext.A09);
            Component component2 = componentContext.A04;
            // The context's A04 supplies its A08 to the new component's A09 only when A04 is
            // non-null; the variant branch repeats this step.
            if (component2 != null) {
                ((Component) brandedInlinePageFollowCtaComponent).A09 = component2.A08;
            }
            brandedInlinePageFollowCtaComponent.imageUrl = followCtaElement.imageUrl;
            brandedInlinePageFollowCtaComponent.pageId = followCtaElement.pageId;
            brandedInlinePageFollowCtaComponent.subtitle = followCtaElement.subtitle;
            brandedInlinePageFollowCtaComponent.pageName = followCtaElement.getPageName();
            brandedInlinePageFollowCtaComponent.title = followCtaElement.title;
            brandedInlinePageFollowCtaComponent.initialIsFollowing = followCtaElement.initialIsFollowing;
            brandedInlinePageFollowCtaComponent.elementSource = followCtaElement.getSource();
            return brandedInlinePageFollowCtaComponent;
        }
        InlineCtaVariantPresenter inlineCtaVariantPresenter = (InlineCtaVariantPresenter) this;
        ActionElement actionElement = (ActionElement) model;
        GSTModelShape1S0000000 pageInfo = actionElement.getPageInfo();
        // The nested link model is stored on the variant presenter as a side effect of building
        // the component.
        GSTModelShape1S0000000 linkInfo = (GSTModelShape1S0000000) pageInfo.getTypedModel(3433103, GSTModelShape1S0000000.class, -1715272098);
        inlineCtaVariantPresenter.linkInfo = linkInfo;
        String appIconUrl = null;
        // appIconUrl stays null unless linkInfo and both nested models exist, so a partial graph
        // yields an icon with a null url instead of an exception.
        if (!(linkInfo == null || linkInfo.getModel(1234) == null || inlineCtaVariantPresenter.linkInfo.getModel(1234).getModel(623) == null)) {
            appIconUrl = inlineCtaVariantPresenter.linkInfo.getModel(1234).getModel(623).getString(559);
        }
        VariantCtaComponent variantCtaComponent = new VariantCtaComponent(componentContext.A09);
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) variantCtaComponent).A09 = component.A08;
        }
        variantCtaComponent.title = actionElement.title;
        variantCtaComponent.subtitle = actionElement.subtitle;
        // The icon is requested at a fixed 48 by 48, and the button label comes from pageInfo, not
        // from the action element.
        variantCtaComponent.imageInfo = new ImageInfo(appIconUrl, 48, 48);
        variantCtaComponent.buttonText = pageInfo.getString(416);
        return variantCtaComponent;
    }
}
