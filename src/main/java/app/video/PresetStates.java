/*
 * Shared PlayerState instances for all eight combinations of the two display modes and the playing
 * and controls flags. PlayerState compares by value, so equals matches these even against newly
 * built states.
 */
package app.video;

public final class PresetStates {
    public static final PlayerState collapsedControlsOnly;
    public static final PlayerState collapsedPlaying;
    public static final PlayerState collapsedIdle;
    public static final PlayerState collapsedPlayingControls;
    public static final PlayerState expandedControlsOnly;
    public static final PlayerState expandedIdle;
    public static final PlayerState expandedPlaying;
    public static final PlayerState expandedPlayingControls;

    static {
        collapsedControlsOnly = new PlayerState(DisplayMode.COLLAPSED, false, true);
        collapsedPlaying = new PlayerState(DisplayMode.COLLAPSED, true, false);
        collapsedIdle = new PlayerState(DisplayMode.COLLAPSED, false, false);
        collapsedPlayingControls = new PlayerState(DisplayMode.COLLAPSED, true, true);
        expandedControlsOnly = new PlayerState(DisplayMode.EXPANDED, false, true);
        expandedIdle = new PlayerState(DisplayMode.EXPANDED, false, false);
        expandedPlaying = new PlayerState(DisplayMode.EXPANDED, true, false);
        expandedPlayingControls = new PlayerState(DisplayMode.EXPANDED, true, true);
    }
}
