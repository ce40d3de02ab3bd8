/*
 * Unpacks an asset archive into a target directory and returns that directory, or null when
 * unpacking fails. The directory is wiped first. The request's compression method then picks
 * either a zip walk done here or the static Brotli decompressor hook, which must be assigned
 * before any request of that kind arrives. Failure paths delete the directory: a null result
 * triggers a cleanup after the switch, and a thrown error triggers a cleanup in the outer catch
 * before it is rethrown.
 */
package app.video;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A class for handling asset extraction from compressed file to storage
 */

public final class AssetExtractor {
    /**
     * Hook for tar-Brotli archives, assigned from outside this class; if it is still null when
     * such a request arrives, extraction throws IllegalStateException and the target directory is
     * removed.
     */
    public static BrotliDecompressor sTarBrotliDecompressor;

    /**
     * extract the asset archive file into a directory on storage.
     *
     * @param archiveFile - compressed file.
     * @param directory - directory to store the extracted asset.
     * @param assetRequest - asset request
     *
     * @return the file handler of directory of the extracted asset, or null if the extraction failed.
     */
    public static File extractArchive(final File archiveFile, final File directory, final AssetRequest assetRequest) {
        // A null archive returns before the directory is touched, so any earlier extraction left
        // in it stays in place.
        if (archiveFile == null) {
            AndroidLogger.warnFormat("AssetStorageUtil", "Got null file: asset id=%s", assetRequest.assetId);
            return null;
        }

        // Clearing the target first keeps stale files from an earlier extraction out of the new
        // result.
        StreamUtils.deleteRecursively(directory);

        File storedDirectory;

        try {
            ARRequestAsset.CompressionMethod compressionMethod = assetRequest.compressionMethod;
            // The switch goes by enum position: position 1 is read as a zip stream here, position
            // 2 goes to the Brotli hook, and every other position throws.
            switch (compressionMethod.ordinal()) {
                case 1:
                    // Starts as null so that every early exit from the zip branch yields null,
                    // which deletes the directory below.
                    storedDirectory = null;
                    String canonicalPath;
                    try {
                        // The canonical path is the base for every output path; if it cannot be
                        // resolved, the branch gives up with a null result.
                        canonicalPath = directory.getCanonicalPath();
                    } catch (IOException e) {
                        AndroidLogger.error("AssetStorageUtil", "Failed to get canonical file", e);
                        break;
                    }
                    try {
                        FileInputStream fileInputStream = new FileInputStream(archiveFile);
                        try {
                            ZipInputStream zipInputStream = null;
                            BufferedInputStream bufferedInputStream = null;
                            try {
                                zipInputStream = new ZipInputStream(fileInputStream);
                                bufferedInputStream = new BufferedInputStream(zipInputStream);
                                // Recreates the target directory, which was deleted at the start
                                // of the method.
                                final File file2 = new File(StringUtils.join(canonicalPath, File.separator, ""));
                                if (!file2.isDirectory()) {
                                    file2.mkdirs();
                                }

                                byte[] bArr = new byte[4096];
                                while (true) {
                                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                                    if (nextEntry == null) {
                                        break;
                                    }
                                    String name = nextEntry.getName();
                                    // Entries must not point outside of the target directory.
                                    if (name.contains(StringUtils.concat("..", File.separator))) {
                                        throw new IOException("zipEntryName contains ../");
                                    }
                                    if (nextEntry.isDirectory()) {
                                        final File file3 = new File(StringUtils.join(canonicalPath, File.separator, name));
                                        if (!file3.isDirectory()) {
                                            file3.mkdirs();
                                        }
                                    } else {
                                        // File entries can appear without their folders being
                                        // listed first; for "textures/a.png" this creates
                                        // "textures" under the target before the file is opened.
                                        int lastIndexOf = name.lastIndexOf(File.separator);
                                        if (lastIndexOf != -1) {
                                            new File(StringUtils.join(canonicalPath, File.separator,
                                                    name.substring(0, lastIndexOf))).mkdirs();
                                        }
                                        FileOutputStream fileOutputStream2 = null;
                                        BufferedOutputStream bufferedOutputStream = null;
                                        try {
                                            fileOutputStream2 = new FileOutputStream(
                                                    StringUtils.join(canonicalPath, File.separator, name));
                                            bufferedOutputStream = new BufferedOutputStream(
                                                    fileOutputStream2);
                                            int read;
                                            // Reads through the buffered wrapper, which stops at
                                            // -1 when the current entry ends, so each output file
                                            // receives only its own entry's bytes.
                                            while ((read = bufferedInputStream.read(bArr)) != -1) {
                                                bufferedOutputStream.write(bArr, 0, read);
                                            }
                                            bufferedOutputStream.flush();
                                        } finally {
                                            // The entry is closed in finally, so a failed write
                                            // still leaves the zip stream ready for the next
                                            // getNextEntry or for closing.
                                            zipInputStream.closeEntry();
                                            StreamUtils.closeQuietly(bufferedOutputStream);
                                            StreamUtils.closeQuietly(fileOutputStream2);
                                        }
                                    }
                                }
                            } finally {
                                StreamUtils.closeQuietly(bufferedInputStream);
                                StreamUtils.closeQuietly(zipInputStream);
                            }
                        } catch (Throwable th) {
                            // Closes the file stream on any failure, then rethrows the original
                            // error unchanged.
                            try {
                                fileInputStream.close();
                            } catch (Throwable ignored) {
                                // The original failure is rethrown below.
                            }
                            throw th;
                        }
                        fileInputStream.close();
                        // Reached only after every entry has been written, so only a complete
                        // extraction is reported as success.
                        storedDirectory = directory;
                    } catch (IOException | IllegalArgumentException e) {
                        // IO and argument errors are logged and turn into a null result rather
                        // than an exception; any other Throwable goes to the outer catch instead.
                        AndroidLogger.error("AssetStorageUtil", "extracting effect fails. directory path:" + canonicalPath, e);
                    }
                    break;
                case 2:
                    storedDirectory = directory;
                    if (sTarBrotliDecompressor != null) {
                        // A false return from the hook counts as failure: the result becomes null
                        // and the directory is deleted below.
                        if (!sTarBrotliDecompressor.decompress(archiveFile.getPath(), directory.getPath())) {
                            storedDirectory = null;
                            break;
                        }
                    } else {
                        throw new IllegalStateException("Tar brotli decompressor missing");
                    }
                    break;
                default:
                    // Unsupported methods throw, and the outer catch deletes the directory before
                    // the exception propagates.
                    throw new IllegalArgumentException("Got unsupported compression: " + compressionMethod);
            }
        } catch (Throwable th) {
            // Remove partial output before propagating the failure.
            StreamUtils.deleteRecursively(directory);
            throw th;
        }

        // Null here means a logged failure; the partial output is removed so callers see either a
        // complete directory or nothing.
        if (storedDirectory == null) {
            StreamUtils.deleteRecursively(directory);
        }
        return storedDirectory;
    }
}
