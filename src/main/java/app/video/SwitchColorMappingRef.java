/*
 * Aliases the single SwitchColorMappings.INSTANCE; MigListSwitch passes this object to
 * resolveColor.
 */
package app.video;

public final class SwitchColorMappingRef {
    public static final SwitchColorMapping DEFAULT_INSTANCE = SwitchColorMappings.INSTANCE;
}
