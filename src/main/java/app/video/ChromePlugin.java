package app.video;

/**
 * The chrome of a video block (its controls laid over the player). The audio controls hold it
 * weakly; a tap on their icon expands it and pins it so it stays expanded.
 */
public final class ChromePlugin {
    public boolean expanded;
    public boolean pinned;

    public static void update(ChromePlugin chrome, boolean expanded) {
        chrome.expanded = expanded;
    }
}
