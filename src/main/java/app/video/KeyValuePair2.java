/*
 * Pair of two strings whose toString joins them as key: value, for example Accept: text/html.
 */
package app.video;

public final class KeyValuePair2 {
    public final String key;
    public final String value;

    public KeyValuePair2(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final String toString() {
        return StringUtils.concat(this.key, ": ", this.value);
    }
}
