/*
 * Builds one PaymentDataSource from the injector and the context that ContextProvider returns for
 * it.
 */
package app.video;

public final class PaymentDataSourceHolder {
    public final PaymentDataSource dataSource;

    public PaymentDataSourceHolder(InjectorContext injector) {
        this.dataSource = new PaymentDataSource(injector, ContextProvider.getContext(injector));
    }
}
