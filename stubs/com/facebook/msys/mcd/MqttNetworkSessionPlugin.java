package com.facebook.msys.mcd;

/**
 * Stand-in for the messaging engine's MQTT plugin: whether the MQTT channel is up.
 */
public final class MqttNetworkSessionPlugin {
    public static volatile boolean mqttConnected;

    private MqttNetworkSessionPlugin() {
    }

    public static void onMqttConnected() {
        mqttConnected = true;
    }

    public static void onMqttDisconnected() {
        mqttConnected = false;
    }
}
