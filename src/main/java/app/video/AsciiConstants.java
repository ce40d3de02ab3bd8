/*
 * Holds one shared US-ASCII Charset, looked up once when the class loads.
 */
package app.video;

import java.nio.charset.Charset;

public final class AsciiConstants {
    public static final Charset ASCII = Charset.forName("US-ASCII");
}
