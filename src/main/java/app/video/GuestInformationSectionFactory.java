/*
 * Creates a fresh GuestInformationPerOrderSection whose store and listener come from the
 * fragment's ticketRegistrationStore and ticketsViewModel.
 */
package app.video;

import com.facebook.events.tickets.modal.fragments.EventGuestInformationFragment;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.ComparableSection;

public final class GuestInformationSectionFactory implements SectionFactoryInterface {
    public final EventGuestInformationFragment fragment;

    public GuestInformationSectionFactory(EventGuestInformationFragment eventGuestInformationFragment) {
        this.fragment = eventGuestInformationFragment;
    }

    /**
     * The context and action arguments are not read; each call returns a new section with empty
     * country state.
     */
    public final ComparableSection createComponent(SectionContext context, ComponentAction action) {
        GuestInformationPerOrderSection section = new GuestInformationPerOrderSection();
        EventGuestInformationFragment eventGuestInformationFragment = this.fragment;
        section.orderState = eventGuestInformationFragment.ticketRegistrationStore;
        section.contextInfo = eventGuestInformationFragment.ticketsViewModel;
        return section;
    }
}
