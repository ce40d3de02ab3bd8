/*
 * Holds the one shared SwitchColorMapping, created when this class first loads.
 */
package app.video;

public final class SwitchColorMappings {
    public static final SwitchColorMapping INSTANCE = new SwitchColorMapping();
}
