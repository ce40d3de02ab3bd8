package app.video;

import android.view.View;
import android.view.animation.Animation;

/**
 * The subscribe button of an inline email call to action: sends the subscription for the selected
 * address and, without waiting for its answer (as the carousel's email form does), swaps the form
 * for the confirmation.
 */
public final class EmailSubscribeClickListener implements View.OnClickListener {
    private final InlineEmailCtaBlockViewImpl blockView;
    private final Animation formOut;
    private final Animation confirmationIn;
    private final Animation imagesIn;

    public EmailSubscribeClickListener(InlineEmailCtaBlockViewImpl blockView, Animation formOut, Animation confirmationIn, Animation imagesIn) {
        this.blockView = blockView;
        this.formOut = formOut;
        this.confirmationIn = confirmationIn;
        this.imagesIn = imagesIn;
    }

    @Override
    public final void onClick(View view) {
        InlineEmailCtaBlockViewImpl v = this.blockView;
        v.subscriptionManager.logActionAccepted(v.userEmail, v.configHolder.viewerId, v.pageName, null, "INLINE_CTA", SubscriptionManager.buildEmailInputs(v.selectedEmail));
        v.formContainer.startAnimation(this.formOut);
        v.formContainer.setVisibility(View.GONE);
        v.confirmationContainer.setVisibility(View.VISIBLE);
        v.confirmationContainer.startAnimation(this.confirmationIn);
        v.confirmationImagesLayout.startAnimation(this.imagesIn);
    }
}
