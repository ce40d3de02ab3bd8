/*
 * Click handler for the CTA action button. It posts an InlineEmailCtaActionEvent on the view's
 * event bus, and whatever listens to that event decides what the click does.
 */
package app.video;

import android.view.View;

public final class InlineEmailCtaClickListener implements View.OnClickListener {
    public final InlineEmailCtaBlockViewImpl blockView;

    public InlineEmailCtaClickListener(InlineEmailCtaBlockViewImpl inlineEmailCtaBlockViewImpl) {
        this.blockView = inlineEmailCtaBlockViewImpl;
    }

    /**
     * The position is read at click time rather than at construction, so it reflects where the
     * block sits when tapped.
     */
    @Override
    public final void onClick(View view) {
        ((EventBus) this.blockView.eventBus).dispatch(new InlineEmailCtaActionEvent(this.blockView.blockInfo.getPosition()));
    }
}
