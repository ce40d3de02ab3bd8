/*
 * Element built from a CallToActionBlock. It copies the call-to-action label, two models, a
 * payload and four padding values.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ImageGridElement extends Element implements ArticleEvent {
    /**
     * None of the fields are final, so the label, models, payload and paddings can all be changed
     * after construction.
     */
    public int bottomPadding;
    public GSTModelShape1S0000000 ctaModel;
    public Object ctaPayload;
    public GSTModelShape1S0000000 ctaTargetModel;
    public String label;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;

    public ImageGridElement(final CallToActionBlock callToActionBlock) {
        super(callToActionBlock);

        this.label = callToActionBlock.ctaLabel;
        this.ctaModel = callToActionBlock.ctaModel;
        this.ctaPayload = callToActionBlock.ctaPayload;
        this.ctaTargetModel = callToActionBlock.ctaTargetModel;
        // Each padding is copied to the same side with no checks or adjustment.
        this.leftPadding = callToActionBlock.leftPadding;
        this.topPadding = callToActionBlock.topPadding;
        this.bottomPadding = callToActionBlock.bottomPadding;
        this.rightPadding = callToActionBlock.rightPadding;
    }
}
