/*
 * Empty marker interface; PluginRegistry stores and returns plugins as this type.
 */
package app.video;

public interface PluginMarker {
}
