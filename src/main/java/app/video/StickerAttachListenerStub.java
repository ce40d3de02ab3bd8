/*
 * A second keyboard listener type that declares no members.
 */
package app.video;

public final class StickerAttachListenerStub implements StickerKeyboardListener {
}
