/*
 * Checks how a translatable value is read. An object with text and hashKey yields the translation
 * stored under that key in a localizable JSON file, and falls back to text when the stored value
 * is empty or not a string. A bare JSON string is returned unchanged, and a number gives null. The
 * read helper wraps each input in a lenient JsonReader.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.JsonReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
public class TranslationJsonReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String read(String json, LocalizableTranslations translations) throws Exception {
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return TranslationJsonReader.readTranslationValue(reader, translations);
    }

    @Test
    public void aHashKeyReadsItsTranslationAndFallsBackToTheText() throws Exception {
        File file = folder.newFile("localizable.json");
        try (FileWriter writer = new FileWriter(file)) {
            // k1 holds a string wrapped in escaped quotes, k2 an empty string, and k3 a number.
            writer.write("{\"k1\":\"\\\"Hallo\\\"\",\"k2\":\"\",\"k3\":5}");
        }
        LocalizableTranslations translations = new LocalizableTranslations(RuntimeEnvironment.getApplication(), file.getPath());

        // The stored value of k1 has quotes inside it, and the expected Hallo has none; the extra
        // field x with an array is skipped.
        assertEquals("Hallo", read("{\"text\":\"Hi\",\"hashKey\":\"k1\",\"x\":[1]}", translations));
        // An empty stored value falls back to the object's text.
        assertEquals("Hi", read("{\"text\":\"Hi\",\"hashKey\":\"k2\"}", translations));
        // A stored value that is a number also falls back to the text.
        assertEquals("Hi", read("{\"text\":\"Hi\",\"hashKey\":\"k3\"}", translations));
        assertEquals("plain", read("\"plain\"", translations));
        // A bare number is neither a string nor an object, so the result is null.
        assertNull(read("7", translations));
    }
}
