package app.video;

/**
 * The newer screen of a linked PayPal account, chosen by a feature switch; no file shows how it
 * differs, so it shows the same account view.
 */
public final class NewEditPayPalScreenManager extends EditPayPalScreenManager {
    public NewEditPayPalScreenManager(InjectorContext injectorContext) {
        super(injectorContext);
    }
}
