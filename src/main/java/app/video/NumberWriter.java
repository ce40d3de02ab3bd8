/*
 * Writes a boxed number's decimal text to a Writer one char at a time through a reusable
 * StringBuilder. LOCAL_BUILDER gives each thread its own instance, because the one buffer would be
 * mixed up by calls running at the same time.
 */
package app.video;

import java.io.IOException;
import java.io.Writer;

public final class NumberWriter {
    public static final ThreadLocal LOCAL_BUILDER = new NumberWriterThreadLocal();
    public final StringBuilder buffer = new StringBuilder(20);

    public final void writeNumber(Writer writer, Number number) throws IOException {
        StringBuilder sb = this.buffer;
        // Clears the text left over from the previous call before appending.
        sb.delete(0, sb.length());
        if (number instanceof Float) {
            // Float and Double use Java's own formatting, so 1.0f comes out as 1.0.
            sb.append(number.floatValue());
        } else if (number instanceof Double) {
            sb.append(number.doubleValue());
        } else if (number instanceof Integer) {
            sb.append(number.intValue());
        } else if (number instanceof Long) {
            sb.append(number.longValue());
        } else if (number instanceof Short) {
            sb.append(number.shortValue());
        } else if (number instanceof Byte) {
            sb.append(number.byteValue());
        } else {
            // Other Number types such as BigDecimal throw here; a null number also ends here,
            // failing with NullPointerException at getClass.
            throw new UnsupportedOperationException("Type " + number.getClass() + " not supported");
        }
        int length = sb.length();
        for (int i = 0; i < length; i++) {
            writer.write(sb.charAt(i));
        }
    }
}
