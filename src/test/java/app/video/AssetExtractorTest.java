/*
 * Drives AssetExtractor.extractArchive with real archives written to a temporary folder. A
 * successful unpack returns the target directory with its earlier contents gone. Any failure,
 * whether an entry resolving outside the directory or a tar-brotli decompressor reporting false,
 * returns null and leaves no directory. The tar-brotli path is steered through the static
 * decompressor hook, which the test resets afterwards.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** AR asset archives are unpacked into their directory; a failed unpack leaves no directory. */
@RunWith(RobolectricTestRunner.class)
public class AssetExtractorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a zip from arguments that alternate entry name and UTF-8 content, so an odd count
     * throws on the missing content. Names may contain slashes or parent steps, which lets tests
     * create nested entries and escaping ones.
     */
    private File zip(String... namesAndContents) throws IOException {
        File archive = tmp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(archive))) {
            for (int i = 0; i < namesAndContents.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndContents[i]));
                out.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return archive;
    }

    @Test
    public void aZipArchiveReplacesWhatTheDirectoryHeld() throws IOException {
        File directory = tmp.newFolder("effect");
        assertTrue(new File(directory, "old.txt").createNewFile());
        File archive = zip("config.json", "{}", "mesh/model.bin", "abc");

        File result = AssetExtractor.extractArchive(archive, directory, new AssetRequest("42", ARRequestAsset.CompressionMethod.ZIP));

        assertEquals(directory, result);
        assertFalse(new File(directory, "old.txt").exists());
        assertEquals("abc", new String(Files.readAllBytes(new File(directory, "mesh/model.bin").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(directory, "config.json").exists());
    }

    @Test
    public void anEntryPointingOutsideFailsTheWholeArchive() throws IOException {
        // The directory is not created beforehand, so its absence afterwards covers both cases:
        // the extractor never created it, or it removed a partial unpack.
        File directory = new File(tmp.getRoot(), "effect");
        File archive = zip("config.json", "{}", "../escape.txt", "x");

        assertNull(AssetExtractor.extractArchive(archive, directory, new AssetRequest("42", ARRequestAsset.CompressionMethod.ZIP)));
        assertFalse(directory.exists());
        // The escaping entry must not have been written beside the directory either, even though a
        // valid entry came before it.
        assertFalse(new File(tmp.getRoot(), "escape.txt").exists());
    }

    @Test
    public void aTarBrotliArchiveFailsWhenItsDecompressorDoes() throws IOException {
        File directory = tmp.newFolder("effect");
        // Replacing the static hook makes the decompressor fail without needing a real archive, so
        // an empty temporary file is enough input.
        AssetExtractor.sTarBrotliDecompressor = (archivePath, outputPath) -> false;
        try {
            assertNull(AssetExtractor.extractArchive(tmp.newFile(), directory, new AssetRequest("7", ARRequestAsset.CompressionMethod.TAR_BROTLI)));
            assertFalse(directory.exists());
        } finally {
            AssetExtractor.sTarBrotliDecompressor = null;
        }
    }
}
