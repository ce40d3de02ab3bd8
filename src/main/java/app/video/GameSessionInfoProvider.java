/*
 * Builds a GameSessionInfo for the current game. It resolves the session state, takes the game id
 * and title from its GameInformation, and assembles them with a member list through the builder.
 * Every lookup goes through the service context created in the constructor.
 */
package app.video;

import com.facebook.quicksilver.model.GameInformation;
import com.google.common.collect.ImmutableList;

public final class GameSessionInfoProvider {
    public ScopedProvider serviceContext;
    
    public GameSessionInfoProvider(InjectorContext injector) {
        this.serviceContext = new ScopedProvider(5, injector);
    }
    
    public final GameSessionInfo getGameSessionInfo() {
        GameSessionState provider = (GameSessionState) ServiceLocator.resolve(2, 49160, this.serviceContext);
        GameInformation info = provider.A04;
        String gameId = info.gameId;
        String title = info.A0O;
        
        GameSessionInfoBuilder builder = new GameSessionInfoBuilder();
        builder.gameId = gameId;
        
        ImmutableList.Builder listBuilder = new ImmutableList.Builder();
        // Takes and releases the flags lock without doing anything under it
        synchronized (info.flags) {
        }
        
        ScopedProvider sc = this.serviceContext;
        ExperimentHolder experiments = (ExperimentHolder) ServiceLocator.resolve(3, 9182, sc);
        experiments.gate.getBoolean(111, false);
        
        // Nothing is added to listBuilder, so members is an empty list and the bottom sheet builds
        // no item rows from it.
        builder.members = (ImmutableList) listBuilder.build();
        builder.title = title;
        return new GameSessionInfo(builder);
    }
}
