/*
 * Reads one JSON value that is either a plain string or an object carrying fallback text and a
 * hash key for translation lookup, and returns the resolved text or null.
 */
package app.video;

import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;

import java.io.IOException;
import java.util.regex.Pattern;

public final class TranslationJsonReader {
    /**
     * Matches a whole string of the form <tag> with no whitespace inside, capturing tag.
     */
    public static final Pattern TRANSLATION_TAG_PATTERN = Pattern.compile("^<(\\S+)>$");

    public static String readTranslationValue(JsonReader reader, FbReactTranslationsReader translationsReader) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            String text = null;
            String hashKey = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("text")) {
                    text = reader.nextString();
                    continue;
                }
                if (name.equals("hashKey")) {
                    hashKey = reader.nextString();
                    continue;
                }
                reader.skipValue();
            }
            // A non-empty translation wins over text. For example, {"text":"Hi","hashKey":"k"}
            // returns Hi when k is unknown or maps to an empty string.
            String translation = hashKey != null ? translationsReader.readTranslationForHashKey(hashKey) : null;
            String result = translation != null && !translation.isEmpty() ? translation : text;
            reader.endObject();
            return result;
        }
        if (reader.peek() == JsonToken.STRING) {
            return reader.nextString();
        }
        // Numbers, booleans, arrays and nulls are consumed so the reader stays in step, and each
        // yields null.
        reader.skipValue();
        return null;
    }
}
