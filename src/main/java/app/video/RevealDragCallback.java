/*
 * Keeps the NudgeController that creates this callback and registers it on the event bus.
 */
package app.video;

public final class RevealDragCallback extends BaseDragCallback {
    public final NudgeController controller;

    public RevealDragCallback(NudgeController nudgeController) {
        this.controller = nudgeController;
    }
}
