package app.video;

/**
 * Told about the sticker keyboard while its view is attached (see StickerViewAttachListener).
 */
public interface StickerKeyboardListener {
}
