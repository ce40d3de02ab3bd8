/*
 * Wraps an AvatarShareHandler; the handler passes its instance to pollState on each poll.
 */
package app.video;

public final class ShareHandlerHolder {
    public final AvatarShareHandler owner;

    public ShareHandlerHolder(AvatarShareHandler avatarShareHandler) {
        this.owner = avatarShareHandler;
    }
}
