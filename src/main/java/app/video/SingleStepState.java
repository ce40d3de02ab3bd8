/*
 * Holds the per-component state of the single-step ticketing component: the purchase controller,
 * sections helper, fetcher and current ReservationState. applyStateUpdate turns the numeric update
 * types posted elsewhere into a new ReservationState.
 */
package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class SingleStepState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketPurchaseController requestController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PagesHomeTabSurfaceSpec sectionsHelper;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SingleStepFetcher singleStepFetcher;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReservationState state;

    /**
     * Type 0 comes from a successful fetch, type 1 from a failed one, and type 2 from the retry
     * click in SingleStepTicketingComponent.dispatchEvent; any other type returns without touching
     * state. The holder is seeded with the old state and then overwritten, so its value is always
     * the new one.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        StateHolder stateHolder;
        ReservationState reservationState;
        switch (stateUpdate.type) {
            case 0:
                stateHolder = new StateHolder();
                stateHolder.set(this.state);
                reservationState = ReservationState.LOADED;
                break;
            case 1:
                stateHolder = new StateHolder();
                stateHolder.set(this.state);
                reservationState = ReservationState.ERROR;
                break;
            case 2:
                stateHolder = new StateHolder();
                stateHolder.set(this.state);
                reservationState = ReservationState.FETCH;
                break;
            default:
                return;
        }
        stateHolder.set(reservationState);
        this.state = (ReservationState) stateHolder.value;
    }
}
