package app.video;

/**
 * The logged name of a fingerprint availability.
 */
public final class AvailabilityNames {
    private AvailabilityNames() {
    }

    public static String nameOf(Integer availability) {
        return ComponentType.AVAILABLE.equals(availability) ? "AVAILABLE" : "UNAVAILABLE";
    }
}
