package app.video;

import com.facebook.msys.mcd.MqttNetworkSessionPlugin;

/**
 * A named task whose run tells the MQTT network session plugin that the connection is down; it is
 * queued by MqttConnectionReceiver and on session detach.
 */
public final class MqttDisconnectedTask extends NamedTask {
    public static final String __redex_internal_original_name = "com.facebook.msys.mcd.MqttNetworkSessionPlugin$3";

    public MqttDisconnectedTask(String str) {
        super(str);
    }

    @Override
    public final void run() {
        MqttNetworkSessionPlugin.onMqttDisconnected();
    }
}
