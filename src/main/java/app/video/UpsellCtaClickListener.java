/*
 * On tap, dispatches a ClickEvent for a sub-model of the stored call-to-action model on the block
 * event bus taken from the upsell fragment's injector. The event is tagged with the fragment's
 * storeId.
 */
package app.video;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

public final class UpsellCtaClickListener implements View.OnClickListener {

    public final StonehengeUpsellDialogFragment fragment;

    public final GSTModelShape model;

    public final String articleId;

    @Override
    public final void onClick(View view) {

        // A null model makes the tap a no-op. The storeId is read at tap time: for example,
        // "free_article_interstitial" for fragments built by SubscriptionPromptRunnable.
        if (this.model != null) {
            BlockEventBus eventBus8 = (BlockEventBus) ServiceLocator.getService(5, 16758, this.fragment.injector);

            StonehengeUpsellDialogFragment upsellDialogFragment = this.fragment;
            GSTModelShape ctaModel = this.model;

            eventBus8.dispatchBlock(new ClickEvent(ctaModel.getModel(1496), upsellDialogFragment.storeId));
        }
    }

    public UpsellCtaClickListener(StonehengeUpsellDialogFragment upsellDialogFragment, GSTModelShape model, String articleId) {
        this.fragment = upsellDialogFragment;
        this.model = model;
        this.articleId = articleId;
    }
}
