package app.video;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;

/**
 * The guest information form's state: the country the user picked for the address fields. Update
 * 0 sets it to its argument.
 */
public final class GuestInformationState extends StateContainer {
    public String selectedCountryCodeState;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.selectedCountryCodeState = (String) stateUpdate.args[0];
        }
    }
}
