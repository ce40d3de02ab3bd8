/*
 * Bridges a model fetch to a Litho component. A successful result is stamped and stored in the
 * shared BuyTicketsModelStore, and then the component is asked to switch to its loaded state; a
 * failure asks it for the error state instead. State-update types 0 and 1 are the ones
 * SingleStepState.applyStateUpdate maps to LOADED and ERROR. The optional onComplete runnable runs
 * last in either case.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class ModelFetchCallback implements ModelFetchListener {
    public final BuyTicketsModelStore modelStore;
    public final ComponentContext componentContext;
    public final Runnable onComplete;

    @Override
    public final void onModelFetchFailed() {
        ComponentContext componentContext = this.componentContext;
        // State updates are only posted while the context is bound to a component.
        if (componentContext.scopedComponent != null) {
            componentContext.updateState(new StateUpdate(1, new Object[0]), "updateState:EventTicketingSingleStepComponent.onModelFetchFailed");
        }
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void onModelFetched(EventBuyTicketsModel eventBuyTicketsModel) {
        BuyTicketsModelStore buyTicketsModelStore = this.modelStore;
        ComponentContext componentContext = this.componentContext;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        // Copies the fetched model through builders so that the stored model carries metadata with
        // loadState set to 2.
        MetadataBuilder metadataBuilder = new MetadataBuilder(eventBuyTicketsModel.getMetadata());
        metadataBuilder.loadState = 2;
        ModelUtils.checkNotNull(buyTicketsModelBuilder.metadata = new EventTicketingMetadata(metadataBuilder), "metadata");
        // The model is stored before the state update, so the re-render, which reads
        // BuyTicketsModelStore.model, finds the new model.
        buyTicketsModelStore.setModel(new EventBuyTicketsModel(buyTicketsModelBuilder));
        if (componentContext.scopedComponent != null) {
            componentContext.updateState(new StateUpdate(0, new Object[0]), "updateState:EventTicketingSingleStepComponent.onModelFetchSuccessful");
        }
        Runnable runnable = this.onComplete;
        if (runnable != null) {
            runnable.run();
        }
    }

    public ModelFetchCallback(BuyTicketsModelStore buyTicketsModelStore, ComponentContext componentContext, Runnable runnable) {
        this.modelStore = buyTicketsModelStore;
        this.componentContext = componentContext;
        this.onComplete = runnable;
    }
}
