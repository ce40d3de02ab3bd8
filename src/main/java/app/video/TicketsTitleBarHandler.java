/*
 * Handles title bar button clicks on the sectional seating fragment by opening a reservation
 * bottom sheet built from the fragment's current model.
 */
package app.video;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class TicketsTitleBarHandler extends ClientContactItemBase {
    public final SectionalSeatingSelectionFragment fragment;

    @Override
    public final void onButtonClicked(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // Only the button at index 0 is handled; clicks on any other button are ignored.
        if (titleBarButtonSpec.index == 0) {
            Context context = ((Fragment) this.fragment).getContext();
            SectionalSeatingSelectionFragment sectionalSeatingSelectionFragment = this.fragment;
            APAProviderShape0S0000000 aPAProviderShape0S0000000 = sectionalSeatingSelectionFragment.sectionHeaderProvider;
            // The header spec is built from the fragment's model the same way createStateLayout
            // builds it, passing false and the free flag from TicketSelectionUtil, and the dialog
            // is shown with show(true).
            EventBuyTicketsModel eventBuyTicketsModel = sectionalSeatingSelectionFragment.buyTicketsModel;
            ((BottomSheetDialog) new ReservationDialog(context, new SectionHeaderSpec(aPAProviderShape0S0000000, eventBuyTicketsModel.getEventId(), eventBuyTicketsModel.getEventInfo().eventName, false, eventBuyTicketsModel.getLoggingInfo(), TicketSelectionUtil.isFree(eventBuyTicketsModel)))).show(true);
        }
    }

    public TicketsTitleBarHandler(SectionalSeatingSelectionFragment sectionalSeatingSelectionFragment) {
        this.fragment = sectionalSeatingSelectionFragment;
    }
}
