/*
 * Holds the tab arrays parsed from a navigation config. primaryTabs stays null when the JSON has
 * no primary_tabs key.
 */
package app.video;

public final class NavigationConfig {
    public TabEntry[] primaryTabs;
    public TabEntry[] tabs;
}
