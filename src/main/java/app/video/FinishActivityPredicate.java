/*
 * Guava predicate used only for its side effect: apply ignores its argument, finishes the
 * ticketing activity and always returns true. PredicateCallbackProvider can wrap it as an event
 * handler.
 */
package app.video;

import com.facebook.events.tickets.singlestep.EventSingleStepTicketingActivity;
import com.google.common.base.Predicate;

public final class FinishActivityPredicate implements Predicate {
    public final EventSingleStepTicketingActivity activity;

    public FinishActivityPredicate(EventSingleStepTicketingActivity eventSingleStepTicketingActivity) {
        this.activity = eventSingleStepTicketingActivity;
    }

    @Override
    public final boolean apply(Object obj) {
        this.activity.finish();
        return true;
    }
}
