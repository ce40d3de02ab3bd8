/*
 * Finds emoji and emoticons in text and attaches spans that draw them, either with an emoji
 * typeface or with bitmaps read from a font file. processEmoji is the entry point. It optionally
 * marks the range with a usage span, then runs the cheap code point prefilter hasEmojiQuick. Next,
 * applyEmojiSpans walks the emoji boundaries and attaches spans, and maybeConvertAndAddEmoticons
 * turns whitespace-delimited emoticons into emoji spans. Most helpers cast this to
 * DefaultEmojiSpanner to reach its scoped provider and its lazily cached flags, so the class only
 * works through that subclass. Bitmap spans share EmojiFontCache state: an index of the font file
 * that is parsed once, and a bitmap cache of soft references keyed by hash.
 */
package app.video;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.SoftReference;
import java.nio.Buffer;
import java.util.Arrays;

public abstract class EmojiSpanner {
    /**
     * Walks start toward end, asking the boundary finder where an emoji sequence beginning at
     * start ends. On -1 it advances one char; otherwise it attaches a span over start..boundary
     * and jumps to boundary. length is the text length captured by the caller, so spans reaching
     * beyond it are skipped while scanning still moves on. Returns true if at least one span was
     * set.
     */
    public static final boolean applyEmojiSpans(final EmojiSpanner instance, final Spannable spannable, final int length, int start, final int end, final int size) {
        boolean applied = false;
        final boolean useBitmapSpans = instance.useBitmapSpans();
        while (start < end) {
            int boundary;
            if (useBitmapSpans) {
                boundary = EmojiFontTable.finder.findBoundary(spannable, start, end);
            }
            else {
                boundary = EmojiFontTable.finder.findBoundary(spannable, start, end);
                if (boundary >= 0) {
                    // Extend the match over directly following emoji sequences.
                    while (boundary < end) {
                        // Example: two emoji back to back at 0..2 and 2..4 give boundary 2, then
                        // 4, so a single font span covers 0..4.
                        final int next = EmojiFontTable.finder.findBoundary(spannable, boundary, end);
                        if (next < 0) {
                            break;
                        }
                        boundary = next;
                    }
                }
                else {
                    // Any negative result becomes -1 so the check below treats it as no match.
                    boundary = -1;
                }
            }
            if (boundary == -1) {
                ++start;
            }
            else {
                Object span;
                if (useBitmapSpans) {
                    span = instance.createBitmapSpan(spannable, start, end, size);
                }
                else {
                    span = instance.createFontSpan(size);
                }
                if (span != null && boundary <= length) {
                    // Text typed at either edge does not join the span. Spans ending past the
                    // length read at entry are dropped.
                    spannable.setSpan(span, start, boundary, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applied = true;
                }
                // Jumping to boundary even when the span was dropped keeps the loop from
                // revisiting the same sequence.
                start = boundary;
            }
        }
        return applied;
    }
    
    /**
     * Cheap prefilter that returns true as soon as any code point falls in one of the bands below,
     * stepping by charCount so a surrogate pair counts once. A true result only means emoji may be
     * present; the boundary finder decides. Example: 65 is under 169 and fails, 9000 lies in
     * 8252..12953 and passes, and 200 falls in the first band but is neither listed value.
     */
    public static boolean hasEmojiQuick(final CharSequence charSequence, int index, final int end) {
        while (index < end) {
            final int codePoint = Character.codePointAt(charSequence, index);
            // Rough code point ranges that may hold emoji.
            boolean maybeEmoji = false;
            if (codePoint >= 169) {
                if (codePoint < 8252) {
                    maybeEmoji = (codePoint == 169 || codePoint == 174);
                }
                else if (codePoint < 126980) {
                    maybeEmoji = (codePoint <= 12953);
                }
                else if (codePoint < 983040) {
                    maybeEmoji = (codePoint <= 129791);
                }
                else {
                    maybeEmoji = (codePoint <= 983042);
                }
            }
            if (maybeEmoji) {
                return true;
            }
            index += Character.charCount(codePoint);
        }
        return false;
    }
    
    /**
     * A count of -1 means through the end of the text; otherwise end is start plus count, e.g.
     * start 5 and count 3 give end 8. Returns true if emoji spans or emoticon spans were added.
     */
    public final boolean processEmoji(final Spannable spannable, final int size, final int start, final int count, final boolean convertEmoticons) {
        final int length = spannable.length();
        int end;
        if (count == -1) {
            end = length;
        }
        else {
            end = count + start;
        }
        // Usage marking runs before the emoji check, so it happens even for text without emoji.
        if (this.isFlagEnabled()) {
            this.markEmojiSpans(spannable, start, end);
        }
        // length is read once above, so applyEmojiSpans compares every span end against that
        // snapshot.
        final boolean applied = hasEmojiQuick(spannable, start, end) && applyEmojiSpans(this, spannable, length, start, end, size);
        // With forceCopy false and a Spannable argument, spans go onto spannable itself, so a
        // non-null return means at least one emoticon span was added there. This runs even when
        // applied is already true.
        final boolean converted = convertEmoticons && this.maybeConvertAndAddEmoticons(spannable, start, end, size, false) != null;
        return converted || applied;
    }
    
    /**
     * Scans word by word: only a token at the start of the range or right after whitespace is
     * tried, and the match must be followed by whitespace or the end of the range. Spans go on the
     * sequence itself when it is Spannable and forceCopy is false; otherwise they go on a
     * SpannableString copy made at the first match. Returns null when nothing was converted or the
     * copy is shorter than end.
     */
    public Spannable maybeConvertAndAddEmoticons(final CharSequence sequence, int start, final int end, final int size, final boolean forceCopy) {
        Spannable result = null;
        boolean atWordStart = true;
        while (start < end) {
            final int codePoint = Character.codePointAt(sequence, start);
            if (Character.isWhitespace(codePoint)) {
                start += Character.charCount(codePoint);
                atWordStart = true;
                continue;
            }
            // Inside a word, characters are skipped until whitespace resets atWordStart.
            if (!atWordStart) {
                start += Character.charCount(codePoint);
                continue;
            }
            final int boundary = EmojiBoundaryFinder.finder.findBoundary(sequence, start, end);
            if (boundary <= start) {
                start += Character.charCount(codePoint);
            }
            else {
                // Reaching end substitutes 32, which passes the whitespace check, so a trailing
                // emoticon still qualifies. Example: ":) hi" from 0 gives boundary 2 followed by a
                // space, so a span covers 0..2 and scanning resumes at 3.
                final int next = (boundary < end) ? Character.codePointAt(sequence, boundary) : 32;
                if (Character.isWhitespace(next)) {
                    final String convertEmoticon = this.convertEmoticon(Emoji.extract(sequence, start, boundary));
                    Object span;
                    // An emoticon with no resolution still advances past the token, but no span is
                    // set.
                    if (convertEmoticon == null) {
                        span = null;
                    }
                    else if (this.useBitmapSpans()) {
                        span = createBitmapSpan(convertEmoticon, 0, convertEmoticon.length(), size);
                    }
                    else {
                        span = createEmojiSpan(new BasicEmoji(convertEmoticon), size);
                    }
                    if (span != null) {
                        if (result == null) {
                            if (!forceCopy && sequence instanceof Spannable) {
                                result = (Spannable) sequence;
                            }
                            else {
                                final SpannableString copy = new SpannableString(sequence);
                                result = copy;
                                // If the text is now shorter than end, spans up to end cannot be
                                // placed on the copy, so the whole call returns null.
                                if (copy.length() < end) {
                                    this.logWarning("Background modification: %d -> %d (%d)", end, copy.length(), sequence.length());
                                    return null;
                                }
                            }
                        }
                        result.setSpan(span, start, boundary, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Skips the match and the whitespace after it. At the end of the range this
                    // lands one past end, which stops the loop.
                    start = Character.charCount(next) + boundary;
                    atWordStart = true;
                    continue;
                }
                // A match followed by a non-space character is left alone, e.g. ":)x". Skipping
                // that character and clearing atWordStart ignores the rest of the word.
                start = Character.charCount(next) + boundary;
            }
            atWordStart = false;
        }
        return result;
    }
    
    /**
     * Returns null when there is no font file, the index cannot be read, the hash of start..end
     * has no entry, or decoding fails. Otherwise it wraps a drawable sized from size in a
     * BomSkippingImageSpan.
     */
    private final Object createBitmapSpan(final CharSequence charSequence, final int start, final int end, final int size) {
        final ScopedProvider scopedProvider = ((DefaultEmojiSpanner) this).scopedProvider;
        final EmojiFontCache emojiFontCache = (EmojiFontCache) ServiceLocator.getService(3, 33594, scopedProvider);
        final Resources resources = (Resources) ServiceLocator.getService(0, 33890, scopedProvider);
        final File file = emojiFontCache.getFile();
        Bitmap bitmap = null;
        if (file != null) {
            final FontIndex table = emojiFontCache.tableRef.get();
            // Parses when no parse has been attempted yet, or when the cached index belongs to a
            // different file than getFile now returns. After a failed parse, loaded is true and
            // the reference is null, so the parse is not retried.
            if (!emojiFontCache.loaded || table != null && table.fontFile != file) {
                FontIndex loadedTable = null;
                try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
                    final FontBufferReader fontBufferReader = new FontBufferReader(randomAccessFile);
                    fontBufferReader.skip(4);
                    ((Buffer) fontBufferReader.buffer).position(0);
                    FontBufferReader.ensureBytes(fontBufferReader, 2);
                    // Read as unsigned 16 bits. More than 100 tables aborts the parse through the
                    // catch below.
                    final int tableCount = fontBufferReader.buffer.getShort() & 0xFFFF;
                    if (tableCount > 100) {
                        throw new IOException(StringUtils.format("Font tables are probably malformed! (", tableCount, ")"));
                    }
                    fontBufferReader.skip(6);
                    long metaOffset = -1L;
                    // Each table record is 16 bytes: tag, 4 skipped bytes, offset, 4 skipped
                    // bytes. The loop stops at the first meta tag.
                    for (int t = 0; t < tableCount; t++) {
                        ((Buffer) fontBufferReader.buffer).position(0);
                        FontBufferReader.ensureBytes(fontBufferReader, 4);
                        final int tag = fontBufferReader.buffer.getInt();
                        fontBufferReader.skip(4);
                        final long offset = fontBufferReader.readUnsignedInt();
                        fontBufferReader.skip(4);
                        // 'meta' table tag
                        if (1835365473 == tag) {
                            metaOffset = offset;
                            break;
                        }
                    }
                    if (metaOffset == -1L) {
                        throw new IOException("Cannot find meta table.");
                    }
                    // The table offset is absolute, so the reader moves forward by its distance
                    // from the current offset, then skips 12 more bytes before the entry count.
                    fontBufferReader.skip((int) (metaOffset - fontBufferReader.offset));
                    fontBufferReader.skip(12);
                    final long dataMapCount = fontBufferReader.readUnsignedInt();
                    // Each entry holds a tag, an offset relative to the meta table and a length;
                    // only the entry with the tag below is loaded.
                    for (int m = 0; m < dataMapCount; m++) {
                        ((Buffer) fontBufferReader.buffer).position(0);
                        FontBufferReader.ensureBytes(fontBufferReader, 4);
                        final int tag = fontBufferReader.buffer.getInt();
                        final long dataOffset = fontBufferReader.readUnsignedInt();
                        final long dataLength = fontBufferReader.readUnsignedInt();
                        if (1114599275 == tag) {
                            // High 32 bits: absolute offset, low 32 bits: length.
                            final long packed = dataOffset + metaOffset << 32 | dataLength;
                            final byte[] array = new byte[(int) packed];
                            randomAccessFile.seek(packed >> 32);
                            randomAccessFile.read(array);
                            loadedTable = new FontIndex(file, array);
                            break;
                        }
                    }
                    if (loadedTable == null) {
                        throw new IOException("Cannot find meta subtable.");
                    }
                }
                catch (IOException ex) {
                    loadedTable = null;
                    AndroidLogger.error(EmojiFontLoader.class, "Unable to read tables", ex);
                }
                // Installs the result only if the reference still holds the value read above; a
                // failed parse stores null.
                emojiFontCache.tableRef.compareAndSet(table, loadedTable);
                emojiFontCache.loaded = true;
            }
            final FontIndex index = emojiFontCache.tableRef.get();
            if (index != null) {
                // Bitmaps are found by a hash of the text range, not by the text itself.
                final int hash = EmojiFontCache.fnv1aHash(charSequence, start, end);
                SoftReference reference;
                // A cleared SoftReference yields null below and forces a fresh read and decode.
                synchronized (emojiFontCache.bitmapCache) {
                    reference = (SoftReference) emojiFontCache.bitmapCache.get(hash);
                }
                if (reference != null) {
                    bitmap = (Bitmap) reference.get();
                }
                if (bitmap == null) {
                    // binarySearch needs index.hashes sorted; a negative position means no bitmap
                    // exists for this text.
                    final int position = Arrays.binarySearch(index.hashes, hash);
                    if (position >= 0) {
                        final int[] offsets = index.offsets;
                        // offsets stores a pair per hash, with the file offset at 2p and the byte
                        // count at 2p+1; position 3 reads offsets[6] and offsets[7].
                        final int offset = offsets[position << 1];
                        final int byteCount = offsets[(position << 1) + 1];
                        try (RandomAccessFile randomAccessFile = new RandomAccessFile(index.fontFile, "r")) {
                            randomAccessFile.seek(offset);
                            byte[] buffer = (byte[]) ((ObjectPool) EmojiFontCache.bufferPool).acquire();
                            // A pooled buffer is reused only if it is large enough; otherwise an
                            // exact-size array is made, and either one goes back to the pool after
                            // decoding.
                            if (buffer == null || buffer.length < byteCount) {
                                buffer = new byte[byteCount];
                            }
                            randomAccessFile.read(buffer, 0, byteCount);
                            bitmap = BitmapFactory.decodeByteArray(buffer, 0, byteCount);
                            ((ObjectPool) EmojiFontCache.bufferPool).release(buffer);
                            // A SoftReference lets the garbage collector reclaim cached bitmaps
                            // when memory is short.
                            final SoftReference<Bitmap> newReference = new SoftReference<>(bitmap);
                            synchronized (emojiFontCache.bitmapCache) {
                                emojiFontCache.bitmapCache.put(hash, newReference);
                            }
                        }
                        catch (IOException ex) {
                            bitmap = null;
                            AndroidLogger.error(EmojiFontCache.class, "Unable to create bitmap", ex);
                        }
                    }
                }
            }
        }
        if (bitmap == null) {
            return null;
        }
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        // Height is size times 1.1675 and width is 17/16 of that, each rounded to nearest.
        // Example: size 16 gives height 18.68, so the bounds are 20 wide and 19 tall.
        final float height = size * 1.1675f;
        bitmapDrawable.setBounds(0, 0, (int) (17.0f * height / 16.0f + 0.5f), (int) (height + 0.5f));
        return new BomSkippingImageSpan(bitmapDrawable, 0);
    }
    
    private final Object createFontSpan(final int size) {
        // The loader cache may hold no typeface yet; the span is then created with a null typeface
        // rather than skipped.
        final TypefaceHolder holder = (TypefaceHolder) ((TypefaceSupplierHolder) ServiceLocator.getService(2, 33596, ((DefaultEmojiSpanner) this).scopedProvider)).loader.cache.get();
        final Typeface typeface = holder == null ? null : holder.typeface;
        return new FontNameSpan("FacebookEmoji", typeface, size);
    }
    
    /**
     * Same typeface lookup as createFontSpan, but the span also carries the resolved emoji.
     */
    private final Object createEmojiSpan(final Emoji emoji, final int size) {
        final TypefaceHolder holder = (TypefaceHolder) ((TypefaceSupplierHolder) ServiceLocator.getService(2, 33596, ((DefaultEmojiSpanner) this).scopedProvider)).loader.cache.get();
        final Typeface typeface = holder == null ? null : holder.typeface;
        return new EmojiTypefaceSpan(typeface, emoji, size);
    }
    
    /**
     * With usage tracking on, EmojiUsageSpans already anywhere in the text are incremented instead
     * of adding a new one. Otherwise, or when none exist, a new span covers start..end. The
     * tracking flag is read from its supplier once and cached, and a missing supplier means false.
     */
    private final void markEmojiSpans(final Spannable spannable, final int start, final int end) {
        final DefaultEmojiSpanner defaultEmojiSpanner = (DefaultEmojiSpanner) this;
        if (defaultEmojiSpanner.usageTracking == null) {
            boolean usageTracking = false;
            if (defaultEmojiSpanner.usageTrackingSupplier != null) {
                usageTracking = (Boolean) defaultEmojiSpanner.usageTrackingSupplier.get();
            }
            defaultEmojiSpanner.usageTracking = usageTracking;
        }
        if (defaultEmojiSpanner.usageTracking) {
            final EmojiUsageSpan[] spans = spannable.getSpans(0, spannable.length(), EmojiUsageSpan.class);
            if (spans != null && spans.length > 0) {
                for (final EmojiUsageSpan emojiUsageSpan : spans) {
                    // Increment the counter, capped at 2.
                    int value;
                    // The compare-and-set retries if another thread changed the count in between,
                    // so concurrent calls still stop at 2. Example: 0 becomes 1, then 2, and later
                    // calls leave it at 2.
                    do {
                        value = emojiUsageSpan.count.get();
                    } while (value < 2 && !emojiUsageSpan.count.compareAndSet(value, value + 1));
                }
                return;
            }
        }
        spannable.setSpan(new EmojiUsageSpan(), start, end, 33);
    }
    
    private final boolean useBitmapSpans() {
        // Returning false sends both applyEmojiSpans and maybeConvertAndAddEmoticons down the
        // typeface path.
        return false;
    }
    
    public final String convertEmoticon(final String emoticon) {
        // A null result makes maybeConvertAndAddEmoticons skip the token without a span.
        return ((EmoticonResolver) ServiceLocator.getService(1, 33591, ((DefaultEmojiSpanner) this).scopedProvider)).resolve(emoticon);
    }
    
    public final void logWarning(final String format, final Object... args) {
        AndroidLogger.warn(DefaultEmojiSpanner.class, format, args);
    }
    
    /**
     * Computed on the first call from flagSupplier, defaulting to false when there is no supplier;
     * after that the cached value is returned.
     */
    public final boolean isFlagEnabled() {
        final DefaultEmojiSpanner defaultEmojiSpanner = (DefaultEmojiSpanner) this;
        if (defaultEmojiSpanner.flagEnabled == null) {
            boolean flagEnabled = false;
            if (defaultEmojiSpanner.flagSupplier != null) {
                flagEnabled = (Boolean) defaultEmojiSpanner.flagSupplier.get();
            }
            defaultEmojiSpanner.flagEnabled = flagEnabled;
        }
        return defaultEmojiSpanner.flagEnabled;
    }
}
