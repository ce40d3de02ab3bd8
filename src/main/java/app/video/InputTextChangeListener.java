package app.video;

/**
 * Clears the form's shown suggestion as soon as the user types again.
 */
public final class InputTextChangeListener {
    public final ContactInfoFormV2Fragment fragment;

    public InputTextChangeListener(ContactInfoFormV2Fragment fragment) {
        this.fragment = fragment;
    }

    public void onInputTextChanged(String text) {
        fragment.updateSuggestion(false);
    }
}
