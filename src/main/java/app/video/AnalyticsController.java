/*
 * Bridges this app's event logging into an XAnalytics holder and flattens JSON text into analytics
 * events. The constructor takes three collaborators from the injector. It then wraps this
 * controller in an adapter, so the holder handed out by getAnalyticsHolder can call back into it.
 * parseJsonInto is a standalone static helper that copies the scalar members of a top-level JSON
 * object into an AnalyticsEvent.
 */
package app.video;

import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.xanalytics.XAnalyticsAdapterHolder;
import com.facebook.xanalytics.XAnalyticsHolder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsController
implements AnalyticsHolderProvider {
    public static volatile AnalyticsController instance;
    public final EventLoggerFactory sessionDataStore;
    public final FeedAnalytics configStore;
    public final EventLogger eventLogger;
    private final XAnalyticsAdapterHolder adapterHolder;
    private static final Class TAG;

    public AnalyticsController(InjectorContext injector) {
        this.sessionDataStore = SessionIdProviderFactory.get(injector);
        this.configStore = FeedAnalytics.getInstance(injector);
        this.eventLogger = EventLoggerProvider.get(injector);
        // Every other instance field is assigned before this line, so the adapter already sees
        // them populated when it receives this reference.
        this.adapterHolder = new XAnalyticsAdapterHolder(new AnalyticsControllerAdapter(this));
    }

    @Override
    public final XAnalyticsHolder getAnalyticsHolder() {
        // The same holder is returned on every call; it is created once in the constructor.
        return this.adapterHolder;
    }

    public static void parseJsonInto(String str, AnalyticsEvent aPIEvent) {
        try (InputStream inputStream = new ByteArrayInputStream(str.getBytes(Charset.forName("UTF8")));
             JsonReader reader = new JsonReader(new InputStreamReader(inputStream))) {
            // Input that is not a JSON object, such as an array or a bare string, leaves the event
            // untouched.
            if (reader.peek() != JsonToken.BEGIN_OBJECT) return;
            reader.beginObject();
            while (reader.hasNext()) {
                String nextName = reader.nextName();
                JsonToken peek = reader.peek();
                // Only flat scalars are copied. For example, {"a":3,"b":"x","c":true,"d":[1]}
                // yields putDouble(a, 3.0), putString(b, x) and putBoolean(c, true). The value d
                // is skipped, and so are nested objects and nulls.
                if (peek == JsonToken.NUMBER) {
                    aPIEvent.putDouble(nextName, reader.nextDouble());
                    continue;
                }
                if (peek == JsonToken.STRING) {
                    aPIEvent.putString(nextName, reader.nextString());
                    continue;
                }
                if (peek == JsonToken.BOOLEAN) {
                    aPIEvent.putBoolean(nextName, reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
            }
        }
        catch (IOException e) {
            // unreadable JSON is ignored
        }
        catch (AssertionError e) {
            // The input string is logged before the error is rethrown. An IOException, by
            // contrast, is swallowed, and any keys already put stay on the event.
            Logger.error(TAG, e, "AssertionError from JsonReader.peek() for : %s ", new Object[]{str});
            throw e;
        }
    }

    static {
        TAG = AnalyticsController.class;
    }
}
