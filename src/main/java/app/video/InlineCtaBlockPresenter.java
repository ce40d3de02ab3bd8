package app.video;

/**
 * Presenter of the inline follow CTA block: BaseModelBlock draws it as the page follow component.
 */
public final class InlineCtaBlockPresenter extends BaseModelBlock {
    public InlineCtaBlockPresenter(InlineCtaBlockHolder holder) {
        super(holder);
    }
}
