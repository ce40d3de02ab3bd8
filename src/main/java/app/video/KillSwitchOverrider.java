/*
 * Gives an optional answer per kill-switch name. Callers treat a null answer as no override.
 */
package app.video;

public interface KillSwitchOverrider {
    Boolean isNeeded(String killSwitchName);
}
