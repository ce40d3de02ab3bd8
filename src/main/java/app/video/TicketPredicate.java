package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Predicate;

/**
 * Matches a checkout option of the ticket flow that carries its value (field 330).
 */
public final class TicketPredicate implements Predicate {
    @Override
    public boolean apply(Object option) {
        return option != null && ((GSTModelShape1S0000000) option).getFieldString(330) != null;
    }
}
