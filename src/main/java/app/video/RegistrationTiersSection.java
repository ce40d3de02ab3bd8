/*
 * Lists the chosen tickets per tier as text lines in a new SectionTree, rebuilt from the model's
 * ticket tiers on each layout.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.SectionContext;
import com.facebook.litho.Section;
import com.facebook.litho.SectionTree;
import com.facebook.litho.TextComponent;

/**
 * The tiers a registration is for: one line per tier with tickets chosen, its name and how many.
 */
public final class RegistrationTiersSection extends Section {
    public EventBuyTicketsModel model;
    public SeatSelectionReservationListener listener;

    public RegistrationTiersSection() {
        super("RegistrationTiersSection");
    }

    @Override
    public SectionTree buildLayout(SectionContext c) {
        SectionTree tiers = new SectionTree();
        for (Object item : model.getTicketTiers()) {
            EventTicketTierModel tier = (EventTicketTierModel) item;
            // Tiers with a zero or negative quantity add no line, so when nothing is chosen the
            // tree is empty.
            if (tier.selectedQuantity > 0) {
                TextComponent line = new TextComponent();
                // A tier with no name shows just the count, as " × 2"; a named tier reads like
                // "General × 2".
                line.text = (tier.getName() == null ? "" : tier.getName().text) + " \u00d7 " + tier.selectedQuantity;
                tiers.children.add(line);
            }
        }
        return tiers;
    }
}
