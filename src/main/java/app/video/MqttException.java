package app.video;

/**
 * Thrown when an MQTT operation can't be carried out on the connection.
 */
public final class MqttException extends Exception {
    public MqttException(String message) {
        super(message);
    }
}
