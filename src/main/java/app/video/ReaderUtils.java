/*
 * Reads all characters from a Readable into one String. A Reader is drained through a 2048-char
 * array by appendReader; any other Readable is drained through a 2048-char CharBuffer that is
 * flipped after each read and cleared before the next.
 */
package app.video;

import com.google.common.io.CharStreams;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.CharBuffer;

public final class ReaderUtils {
    public static String readToString(Readable readable) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        if (readable instanceof Reader) {
            appendReader((Reader) readable, stringBuilder);
        } else if (readable instanceof Reader) {
            // Unreachable: the first branch already handles every Reader.
            Reader reader = (Reader) readable;
            if (!(stringBuilder instanceof StringBuilder)) {
                Writer writer;
                if ((Object) stringBuilder instanceof Writer) {
                    writer = (Writer) (Object) stringBuilder;
                } else {
                    writer = CharStreams.asWriter(stringBuilder);
                }
                Preconditions.checkNotNull(reader);
                Preconditions.checkNotNull(writer);
                char[] chars = new char[2048];
                while (true) {
                    int read = reader.read(chars);
                    if (read == -1) {
                        break;
                    }
                    writer.write(chars, 0, read);
                }
            } else {
                appendReader(reader, stringBuilder);
            }
        } else {
            Preconditions.checkNotNull(readable);
            Preconditions.checkNotNull(stringBuilder);
            CharBuffer charBuffer = CharBuffer.allocate(2048);
            // Only -1 ends the loop; a read that returns 0 appends nothing and the loop tries
            // again.
            while (readable.read(charBuffer) != -1) {
                ((Buffer) charBuffer).flip();
                stringBuilder.append((CharSequence) charBuffer);
                ((Buffer) charBuffer).clear();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Copies the reader into the builder chunk by chunk, appending only the count each read
     * reports, and returns when read gives -1; an empty reader leaves the builder unchanged.
     */
    private static void appendReader(Reader reader, StringBuilder stringBuilder) throws IOException {
        Preconditions.checkNotNull(reader);
        Preconditions.checkNotNull(stringBuilder);
        char[] chars = new char[2048];
        while (true) {
            int read = reader.read(chars);
            if (read != -1) {
                stringBuilder.append(chars, 0, read);
            } else {
                return;
            }
        }
    }
}
