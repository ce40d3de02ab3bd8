/*
 * Runnable that asks the host's MQTT connection to reconnect when run. The cast throws
 * ClassCastException unless the host's mqttConnection field holds an MqttConnection.
 */
package app.video;

public final class ConnectionReconnectTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.multiusermqtt.UserMqttConnection$4";
    private final MqttConnectionHost connection;

    @Override // java.lang.Runnable
    public final void run() {
        ((MqttConnection) this.connection.mqttConnection).reconnect();
    }

    public ConnectionReconnectTask(MqttConnectionHost mqttConnectionHost) {
        this.connection = mqttConnectionHost;
    }
}
