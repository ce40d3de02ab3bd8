/*
 * Grid layout spec with fixed sizing values and a caller-chosen first argument.
 */
package app.video;

public final class AvatarStickerGridSpec extends GridLayoutSpec {
    public AvatarStickerGridSpec(final int n) {
        super(n, 2, 1.5f, 76, 8, 8, 8, 8, 20);
    }
}
