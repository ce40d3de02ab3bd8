/*
 * Loads a flat map from translation hash keys to JSON-encoded strings and decodes single entries
 * on request. The constructor reads the given file, or the fallback raw resource, into memory
 * once. readTranslationForHashKey looks up a key and unwraps the stored string literal on each
 * call.
 */
package app.video;

import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public final class LocalizableTranslations
implements FbReactTranslationsReader {
    private final Map translations;

    public LocalizableTranslations(Context context, String pathToLocalizableJson) {
        this.translations = new HashMap();
        InputStream in = null;
        try {
            // A null or empty path falls back to the bundled raw resource.
            InputStream inputStream = pathToLocalizableJson != null && !pathToLocalizableJson.isEmpty() ? new FileInputStream(pathToLocalizableJson) : context.getResources().openRawResource(2132475934);
            in = inputStream;
            JsonReader reader = new JsonReader(new InputStreamReader(in));
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // Non-string values, such as numbers or nested objects, are skipped, so only
                // string entries can be looked up later.
                if (reader.peek() != JsonToken.STRING) {
                    reader.skipValue();
                    continue;
                }
                String translation = reader.nextString();
                this.translations.put(name, translation);
            }
            reader.endObject();
            reader.close();
        }
        catch (IOException e) {
            // Entries read before an I/O error stay in the map. On success, reader.close closes
            // the stream instead.
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException iOException) {
                    // ignored, the stream is abandoned anyway
                }
            }
        }
    }

    @Override
    public String readTranslationForHashKey(String hashKey) {
        String translation = (String)this.translations.get(hashKey);
        // Null and empty values are returned unchanged, without parsing.
        if (translation == null || translation.isEmpty()) {
            return translation;
        }
        ByteArrayInputStream stringifiedStream = new ByteArrayInputStream(translation.getBytes());
        JsonReader stringifiedJsonReader = new JsonReader(new InputStreamReader(stringifiedStream));
        // Each stored value is itself a JSON string literal. For example, the stored text "Hello",
        // quotes included, reads back as Hello. Lenient mode accepts this bare top-level value.
        stringifiedJsonReader.setLenient(true);
        try {
            String string = stringifiedJsonReader.nextString();
            stringifiedJsonReader.close();
            return string;
        }
        catch (IOException | RuntimeException e) {
            // A value that does not parse is logged together with its key and text, and null is
            // returned so callers treat it as missing.
            Logger.error(LocalizableTranslations.class.getName(), StringUtil.concat("Parsing stringified JSON translation from localizable.json failed. hashKey: ", hashKey, ", translation: ", translation, "."), e);
            return null;
        }
    }
}
