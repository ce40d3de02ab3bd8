/*
 * Pluggable hook that unpacks an archive path into an output path, returning success.
 */
package app.video;

public interface BrotliDecompressor {
    boolean decompress(String archivePath, String outputPath);
}
