/*
 * Answers GIF configuration queries under one accepted registry name, returning zero or null from
 * every getter. The constructor rejects any other name and then creates the PluginLoggerCache
 * whose logger each getter uses. Each getter takes a fresh call id from the shared counter in
 * InterfaceSpecFactory and logs a start entry and a matching end entry under that id before it
 * returns.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class GifConfigurationPlugin {
    private final PluginLoggerCache registry;

    public GifConfigurationPlugin(String registryName) {
        // 65535 marks no match. Only an exact equals on the name sets 0, so a name that merely
        // shares the hash code is never accepted.
        char caseIndex = 65535;
        switch (registryName.hashCode()) {
            case 1757428184:
                if (registryName.equals(StringConstants.get(342))) {
                    caseIndex = 0;
                    break;
                }
                break;
            default:
                caseIndex = 65535;
                break;
        }
        // Any name other than the one from StringConstants ends here, including one with the same
        // hash. A null name already fails earlier, on hashCode.
        if (caseIndex != 0) {
            throw new RuntimeException(StringUtils.concat("Invalid registry name \"", registryName, "\"!"));
        }
        // The logger cache is created only after the name check passes, so a rejected name leaves
        // no half-built instance.
        this.registry = new PluginLoggerCache();
    }

    public final int getGifSearchHintTextRes() {
        PluginLoggerCache pluginLoggerCache = this.registry;
        // getAndIncrement is atomic, so each call gets its own id. That lets the start and end
        // entries below be paired in the log even when calls overlap across threads.
        int callId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        ImplementationLogger implementationLogger = pluginLoggerCache.logger;
        implementationLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getGifSearchHintTextRes", callId);
        implementationLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getGifSearchHintTextRes", null, callId);
        return 0;
    }

    public final String getMessengerPlatformFilterType() {
        PluginLoggerCache pluginLoggerCache = this.registry;
        int callId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        ImplementationLogger implementationLogger = pluginLoggerCache.logger;
        implementationLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getMessengerPlatformFilterType", callId);
        implementationLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getMessengerPlatformFilterType", null, callId);
        return null;
    }

    public final ImmutableList getAllowedAppIds() {
        PluginLoggerCache pluginLoggerCache = this.registry;
        int callId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        ImplementationLogger implementationLogger = pluginLoggerCache.logger;
        implementationLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getAllowedAppIds", callId);
        implementationLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getAllowedAppIds", null, callId);
        return null;
    }

    public final String getMessengerPlatformInterface() {
        PluginLoggerCache pluginLoggerCache = this.registry;
        int callId = InterfaceSpecFactory.requestCounter.getAndIncrement();
        ImplementationLogger implementationLogger = pluginLoggerCache.logger;
        implementationLogger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getMessengerPlatformInterface", callId);
        implementationLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.composer.gif.plugins.interfaces.render.GifConfigurationInterfaceSpec", "getMessengerPlatformInterface", null, callId);
        return null;
    }
}
