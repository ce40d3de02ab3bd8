/*
 * Reports whether a PIN is set up and whether it is locked.
 */
package app.video;

public interface PinStateChecker {
    boolean isPinConfigured();

    boolean isPinLocked();
}
