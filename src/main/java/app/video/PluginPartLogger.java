/*
 * Receives paired start and end events for interface calls, implementation calls, need checks and
 * kill-switch reads. Callers give a start and its matching end the same callId, taken from a
 * shared counter. End events carry the exception that was raised, or null when the call succeeded.
 */
package app.video;

public interface PluginPartLogger {
    void implementationMethodEnd(String implementationName, String interfaceName, String methodName, Exception exception, int callId);

    void implementationMethodStart(String implementationName, String interfaceName, String methodName, int callId);

    void interfaceMethodEnd(String interfaceName, String methodName, Exception exception, int callId);

    void interfaceMethodStart(String interfaceName, String methodName, int callId);

    void isImplementationNeededEnd(String implementationName, String interfaceName, boolean needed, Exception exception, int callId);

    void isImplementationNeededStart(String implementationName, String interfaceName, int callId);

    void killSwitchEnd(String killSwitchName, Boolean value, Exception exception);

    void killSwitchStart(String killSwitchName);
}
