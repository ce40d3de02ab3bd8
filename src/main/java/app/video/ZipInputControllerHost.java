/*
 * Implements the input controller host for the address controller's billing zip field: it builds a
 * zip controller from the zip input's value and the locale provider, and adds or removes a
 * fragment under the zip tag.
 */
package app.video;

public final class ZipInputControllerHost implements InputControllerHost {
    public final AddressInputController host;

    public ZipInputControllerHost(AddressInputController host) {
        this.host = host;
    }

    @Override
    public final InputController createController() {
        // Unlike the state host, the zip controller also receives the address controller's locale
        // provider.
        return new ZipInputController(this.host.zipInput.getValue(), this.host.localeProvider);
    }

    @Override
    public final void removeFragment() {
        // Uses the same tag as addFragment, so removal finds the fragment added here.
        AddressInputController.removeFragment(this.host, "billing_zip_input_controller_fragment_tag");
    }

    @Override
    public final void addFragment(String value) {
        AddressInputController.addFragment(this.host, "billing_zip_input_controller_fragment_tag", value);
    }

    /**
     * Progress calls are accepted and ignored.
     */
    @Override
    public final void setProgressVisible(boolean visible) {
    }
}
