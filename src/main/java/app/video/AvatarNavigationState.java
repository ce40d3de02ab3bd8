package app.video;

/**
 * Where the avatar editor's flow stands: whether a step left for (profile picture or share) is
 * still to be finished when the user comes back.
 */
public final class AvatarNavigationState {
    public boolean hasPendingFinish;
    public boolean hasPendingShare;
}
