/*
 * Mutable action and game id, set by the bottom sheet before it builds a UserActionInput.
 */
package app.video;

public final class UserActionInputBuilder {
    public String action;
    public String gameId;
}
