/*
 * Holds the scoped provider that the checkout JSON parsers use to look each other up.
 */
package app.video;

public final class CheckoutParserHolder {
    public ScopedProvider providers;

    public CheckoutParserHolder(InjectorContext injectorContext) {
        this.providers = new ScopedProvider(27, injectorContext);
    }
}
