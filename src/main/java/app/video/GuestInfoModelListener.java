/*
 * Store listener that ignores the model it is handed and asks the guest information fragment to
 * rebuild its component with the component context captured at construction. As a result, every
 * model change triggers a rebuild, whatever the new model contains.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;

import com.facebook.litho.ComponentContext;

public final class GuestInfoModelListener implements BuyTicketsModelListener {
    public final ComponentContext componentContext;
    public final EventGuestInformationFragment fragment;

    public GuestInfoModelListener(EventGuestInformationFragment eventGuestInformationFragment, ComponentContext componentContext) {
        this.fragment = eventGuestInformationFragment;
        this.componentContext = componentContext;
    }

    @Override
    public final void onModelChanged(EventBuyTicketsModel eventBuyTicketsModel) {
        EventGuestInformationFragment.updateComponent(this.fragment, this.componentContext);
    }
}
