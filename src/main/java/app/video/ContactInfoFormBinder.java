package app.video;

/**
 * Made as the contact info form starts; the form needs nothing bound beyond what the
 * application's injector holds.
 */
public final class ContactInfoFormBinder {
    public ContactInfoFormBinder(InjectorLike injector) {
    }
}
