/*
 * Store listener that copies each published model into the seating fragment's ticketsModel field.
 * It does not rebuild the view, so the component built earlier keeps the model it was given.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

public final class FragmentModelUpdater implements BuyTicketsModelListener {
    public final SectionalSeatingSelectionFragment fragment;

    public FragmentModelUpdater(SectionalSeatingSelectionFragment sectionalSeatingSelectionFragment) {
        this.fragment = sectionalSeatingSelectionFragment;
    }

    @Override
    public final void onModelChanged(EventBuyTicketsModel eventBuyTicketsModel) {
        this.fragment.ticketsModel = eventBuyTicketsModel;
    }
}
