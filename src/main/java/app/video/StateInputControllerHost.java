/*
 * Implements the input controller host for the address controller's state field: it builds a
 * controller from the state input's current value and adds or removes a fragment under the state
 * tag. Calls to show progress are ignored.
 */
package app.video;

public final class StateInputControllerHost implements InputControllerHost {
    public final AddressInputController host;

    public StateInputControllerHost(AddressInputController host) {
        this.host = host;
    }

    @Override
    public final InputController createController() {
        return new ContactInputText(this.host.stateInput.getValue());
    }

    @Override
    public final void removeFragment() {
        // Uses the same tag as addFragment, so removal finds the fragment added here.
        AddressInputController.removeFragment(this.host, "state_input_controller_fragment_tag");
    }

    @Override
    public final void addFragment(String value) {
        AddressInputController.addFragment(this.host, "state_input_controller_fragment_tag", value);
    }

    @Override
    public final void setProgressVisible(boolean visible) {
    }
}
