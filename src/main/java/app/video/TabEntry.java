/*
 * Plain holder for one tab's id and unclicked strings, filled in by TabNavigationParser from JSON.
 */
package app.video;

public final class TabEntry {
    public String id;
    public String unclicked;
}
