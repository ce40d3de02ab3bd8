/*
 * PluginEvent type whose private constructor blocks creation from other classes.
 */
package app.video;

public final class IgnoredPluginEvent implements PluginEvent {

    private IgnoredPluginEvent() {
    }
}
