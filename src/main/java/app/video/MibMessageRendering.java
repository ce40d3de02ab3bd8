package app.video;

/**
 * The thread view's message-rendering plugin (PluginRegistry makes it for
 * MibMessageRenderingInterfaceSpec; DelegateHolder passes it to the renderers).
 */
public class MibMessageRendering {
}
