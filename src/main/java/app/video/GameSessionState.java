package app.video;

import com.facebook.quicksilver.model.GameInformation;

/**
 * The game session the player is in (service 49160): the current game, null when none, and its
 * share links.
 */
public final class GameSessionState {
    public GameInformation A04;
    /** The game's share link. */
    public String A0B;
    /** The link shared when A0B is null. */
    public String A0J;
}
