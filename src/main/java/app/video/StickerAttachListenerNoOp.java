/*
 * Keyboard listener type that declares no members of its own.
 */
package app.video;

public final class StickerAttachListenerNoOp implements StickerKeyboardListener {
}
