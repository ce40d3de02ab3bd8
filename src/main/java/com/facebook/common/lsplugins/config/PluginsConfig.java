/*
 * Holds one shared logger for the plugin framework and reports no kill-switch overrider. Every
 * plugin call that reaches getGlobalPluginPartInterfaceLogger ends up as a verbose line under the
 * "Plugins" tag, with the call id first so that a start line and its end line can be matched.
 */
package com.facebook.common.lsplugins.config;

import android.util.Log;

import app.video.KillSwitchOverrider;
import app.video.PluginPartLogger;

/**
 * The plugin framework's global settings: the logger that every plugin call reports to (it writes
 * the calls to the verbose log) and the kill-switch overrider.
 */
public final class PluginsConfig {
    private static final String TAG = "Plugins";

    /**
     * Built once when the class loads; each method writes one line and passes the exception, which
     * may be null, as the throwable of Log.v.
     */
    private static final PluginPartLogger LOGGER = new PluginPartLogger() {
        @Override
        public void implementationMethodEnd(String implementationName, String interfaceName, String methodName, Exception exception, int callId) {
            // For call id 7 on implementation Impl and method run, this writes "7 end Impl.run";
            // the interface name is not written.
            Log.v(TAG, callId + " end " + implementationName + "." + methodName, exception);
        }

        @Override
        public void implementationMethodStart(String implementationName, String interfaceName, String methodName, int callId) {
            Log.v(TAG, callId + " start " + implementationName + "." + methodName);
        }

        @Override
        public void interfaceMethodEnd(String interfaceName, String methodName, Exception exception, int callId) {
            Log.v(TAG, callId + " end " + interfaceName + "." + methodName, exception);
        }

        @Override
        public void interfaceMethodStart(String interfaceName, String methodName, int callId) {
            Log.v(TAG, callId + " start " + interfaceName + "." + methodName);
        }

        @Override
        public void isImplementationNeededEnd(String implementationName, String interfaceName, boolean needed, Exception exception, int callId) {
            Log.v(TAG, callId + " " + implementationName + " needed: " + needed, exception);
        }

        @Override
        public void isImplementationNeededStart(String implementationName, String interfaceName, int callId) {
            Log.v(TAG, callId + " is " + implementationName + " needed for " + interfaceName);
        }

        @Override
        public void killSwitchEnd(String killSwitchName, Boolean value, Exception exception) {
            // The value is a Boolean and may be null, in which case the concatenation writes
            // "null".
            Log.v(TAG, "kill switch " + killSwitchName + ": " + value, exception);
        }

        @Override
        public void killSwitchStart(String killSwitchName) {
            Log.v(TAG, "kill switch " + killSwitchName);
        }
    };

    /**
     * Private, since the class holds only static members.
     */
    private PluginsConfig() {
    }

    /**
     * Every call returns the same logger instance.
     */
    public static PluginPartLogger getGlobalPluginPartInterfaceLogger() {
        return LOGGER;
    }

    /** This app installs no overrider: each kill switch keeps its own value. */
    public static KillSwitchOverrider getKillSwitchOverrider() {
        return null;
    }
}
