package app.video;

import com.facebook.msys.mcd.MqttNetworkSessionPlugin;

/**
 * A named task whose run tells the MQTT network session plugin that the connection is up;
 * MqttConnectionReceiver queues it asynchronously.
 */
public final class MqttConnectedTask extends NamedTask {
    public static final String __redex_internal_original_name = "com.facebook.msys.mcd.MqttNetworkSessionPlugin$2";

    public MqttConnectedTask(String str) {
        super(str);
    }

    @Override
    public final void run() {
        MqttNetworkSessionPlugin.onMqttConnected();
    }
}
