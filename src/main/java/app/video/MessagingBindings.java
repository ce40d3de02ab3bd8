package app.video;

/**
 * Service ids of messaging: threads, presence and MQTT.
 */
final class MessagingBindings {
    private MessagingBindings() {
    }

    static void bind() {
        ServiceLocator.bind(33706, "PresenceManager2");
        ServiceLocator.bind(33707, "PresenceManager2");
        ServiceLocator.bind(33125, "MediaSizeConfig");
        ServiceLocator.bind(33810, "LiveQueryManager");
    }
}
