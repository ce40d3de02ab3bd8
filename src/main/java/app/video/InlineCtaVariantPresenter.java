package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Presenter of the inline CTA variant: BaseModelBlock draws it as the variant component and keeps
 * the link info of the bound page here.
 */
public final class InlineCtaVariantPresenter extends BaseModelBlock {
    public GSTModelShape1S0000000 linkInfo;

    public InlineCtaVariantPresenter(InlineCtaBlockHolder holder) {
        super(holder);
    }
}
