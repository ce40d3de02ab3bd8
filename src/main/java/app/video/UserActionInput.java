/*
 * Immutable action name and game id, copied from a UserActionInputBuilder and sent by
 * UserActionSubmitter.
 */
package app.video;

public final class UserActionInput {
    public final String action;
    public final String gameId;
    
    public UserActionInput(UserActionInputBuilder builder) {
        this.action = builder.action;
        this.gameId = builder.gameId;
    }
}
