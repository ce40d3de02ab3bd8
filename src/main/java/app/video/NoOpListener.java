/*
 * ListItem implementation that declares no members of its own.
 */
package app.video;

public final class NoOpListener implements ListItem {
}
