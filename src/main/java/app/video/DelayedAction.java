/*
 * Action that only holds the ActionSource it was created with.
 */
package app.video;

public final class DelayedAction extends ActionBase {
    public final ActionSource actionSource;

    public DelayedAction(final ActionSource actionSource) {
        this.actionSource = actionSource;
    }
}
