package app.video;

/**
 * What an MQTT topic is subscribed for; a sync keeps the topics wanted at least for app use.
 */
public enum SubscriptionScope {
    APP_USE
}
