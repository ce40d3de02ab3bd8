package app.video;

/**
 * The state a composer session's plugins share. No compiling file reads or sets a part of it yet.
 */
public final class ComposerPluginState {
}
