/*
 * Receives busy or idle changes, with a flag marking the initial state.
 */
package app.video;

public interface AppChoreographerStageListener {
    void onBusyStateChanged(boolean z, boolean z2);
}
