package app.video;

/**
 * Releases a disconnected user's connection: its topics leave the broker.
 */
public final class ConnectionTeardownTask implements Runnable {
    private final MqttConnectionHost host;

    public ConnectionTeardownTask(MqttConnectionHost host) {
        this.host = host;
    }

    @Override
    public final void run() {
        ((MqttConnection) this.host.mqttConnection).close();
    }
}
