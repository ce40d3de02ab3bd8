package app.video;

/** An event that a composer plugin's handleEvent takes (share actions and their results). */
public interface PluginEvent {
}
