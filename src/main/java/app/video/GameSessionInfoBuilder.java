/*
 * Mutable staging fields filled by GameSessionInfoProvider and copied into a GameSessionInfo.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class GameSessionInfoBuilder {
    public ImmutableList members;
    public String gameId;
    public String title;
}
