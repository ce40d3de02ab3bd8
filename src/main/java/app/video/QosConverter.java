package app.video;

/**
 * MQTT quality-of-service levels, by their wire value.
 */
public enum QosConverter {
    FIRE_AND_FORGET,
    ACKNOWLEDGED_DELIVERY,
    ASSURED_DELIVERY;

    public static QosConverter fromValue(int value) {
        return values()[value];
    }
}
