/*
 * Holds the more button of a negative feedback block, together with the node token and tracking
 * codes that the presenter binds. A click passes both to the feedback view. The view registers its
 * event subscriber on the block event bus in onStart and unregisters it in onStop.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public final class NegativeFeedbackBlockView extends BaseViewHolder implements BlockView {
    /**
     * The same instance is registered and unregistered, so it is created once per holder.
     */
    public final EventSubscriber eventSubscriber = new NegativeFeedbackEventListener(this);
    public BlockEventBus eventBus = BlockEventBus.get(ServiceLocator.get(getContext()));
    public NegativeFeedbackView feedbackView;
    public final ActionButton moreButton;
    public String nodeToken;
    public DimensionProvider sessionProvider = DimensionProvider.get(ServiceLocator.get(getContext()));
    public String trackingCodes;

    @Override
    public final void onStart(Bundle bundle) {
        super.onStart(bundle);
        this.eventBus.register(this.eventSubscriber);
    }

    @Override
    public final void onStop(Bundle bundle) {
        super.onStop(bundle);
        this.eventBus.unregister(this.eventSubscriber);
    }

    @Override
    public final void unbind(Bundle bundle) {
        super.unbind(bundle);
        // Cleared so a recycled holder keeps no values from its last model until bindModel sets
        // new ones.
        this.nodeToken = null;
        this.trackingCodes = null;
    }

    public NegativeFeedbackBlockView(View view) {
        super(view);
        this.moreButton = (ActionButton) getView().requireViewById(2131368379);
        this.moreButton.setOnClickListener(new NegativeFeedbackClickListener(this));
        Integer buttonSize = Integer.valueOf(getContext().getResources().getDimensionPixelSize(2132148280));
        ViewTagHelper.setTags(this.moreButton, buttonSize, buttonSize, 1);
        getContext();
        // Left null here, so clicks on the more button do nothing until a feedback view is
        // assigned.
        this.feedbackView = null;
        this.layoutParams = new BlockLayoutParams(new MarginBinder(this.sessionProvider), null, null, null);
    }
}
