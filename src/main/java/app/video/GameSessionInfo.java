/*
 * Immutable snapshot of a game session's title, game id and member list, copied field by field
 * from a GameSessionInfoBuilder at construction.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class GameSessionInfo {
    public final String title;
    public final String gameId;
    public final ImmutableList members;
    
    public GameSessionInfo(GameSessionInfoBuilder builder) {
        this.title = builder.title;
        this.gameId = builder.gameId;
        this.members = builder.members;
    }
}
