/*
 * Immutable pair of a manager and a mute length in minutes, which applyMute reads while building
 * each subscription's mutation.
 */
package app.video;

public final class DndSyncRequest {
    public final DoNotDisturbManager manager;
    public final int minutes;

    public DndSyncRequest(DoNotDisturbManager manager, int minutes) {
        this.manager = manager;
        this.minutes = minutes;
    }
}
