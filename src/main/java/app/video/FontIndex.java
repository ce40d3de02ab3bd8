package app.video;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * The glyph index of an emoji font: the sorted hashes of the emoji texts and, per hash, the offset
 * and byte count of its bitmap in the font file. Its data is a count, the hashes, then the pairs.
 */
public final class FontIndex {
    public final File fontFile;
    public final int[] hashes;
    public final int[] offsets;

    public FontIndex(File fontFile, byte[] data) {
        this.fontFile = fontFile;
        ByteBuffer in = ByteBuffer.wrap(data);
        this.hashes = new int[in.getInt()];
        this.offsets = new int[hashes.length * 2];
        in.asIntBuffer().get(hashes).get(offsets);
    }
}
