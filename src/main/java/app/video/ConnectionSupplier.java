/*
 * Each get() returns the handler from the wrapped provider's handlerProvider. This requires the
 * provider to be an MqttConnection.
 */
package app.video;

public final class ConnectionSupplier implements ServiceProvider {
    public final ConnectionProvider connectionProvider;

    @Override
    public final Object get() {
        return ((MqttConnection) this.connectionProvider).handlerProvider.get();
    }

    public ConnectionSupplier(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }
}
