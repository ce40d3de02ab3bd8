/*
 * Hooks that the end listeners call once the reveal or the nudge animation finishes.
 */
package app.video;

public interface NudgeCallback {
    void onNudgeComplete();

    void onRevealAnimationComplete();
}
