package app.video;

/**
 * The composer's event bus (service 25190): the avatar editor posts a StickerEvent on it once an
 * avatar is made, for the composer's sticker subscribers.
 */
public class CommentComposerRegistry extends EventBus {
}
