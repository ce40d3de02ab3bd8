/*
 * Holds the connection host whose MQTT connection the subscription tasks update.
 */
package app.video;

public final class SubscriptionHost {
    public final MqttConnectionHost connection;

    public SubscriptionHost(MqttConnectionHost mqttConnectionHost) {
        this.connection = mqttConnectionHost;
    }
}
