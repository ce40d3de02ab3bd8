package app.video;

import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableMap;

/**
 * A part of the app that wants MQTT topics: each topic with the scope it is wanted for.
 */
public interface SubscriptionMapSupplier {
    ImmutableMap<SubscribeTopic, SubscriptionScope> get();
}
