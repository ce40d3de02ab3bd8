package app.video;

/**
 * The launcher the contact form's controller reports through; the form itself starts nothing.
 */
public final class FormCallbackImpl extends ActivityLauncher2 {
    public final ContactInfoFormV2Fragment fragment;

    public FormCallbackImpl(ContactInfoFormV2Fragment fragment) {
        this.fragment = fragment;
    }
}
