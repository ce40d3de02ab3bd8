/*
 * Builds a singleton holding a list of labelled deeplinks and an optional title, parsed from a
 * JSON string fetched through the service locator at construction. The constructor walks the
 * top-level object once. One key holds an array of label and deeplink objects, "title" holds the
 * title, and every other key is skipped. getInstance builds the single instance lazily with the
 * application injector and returns that instance on later calls.
 */
package app.video;

import android.net.Uri;
import android.util.JsonReader;

import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.inject.Singleton;

@Singleton
public final class DeeplinkConfig {
    private static volatile DeeplinkConfig instance;
    public ScopedProvider provider;
    /**
     * Starts empty and is replaced once, at the end of the constructor, so readers never see the
     * list while it is being filled.
     */
    public ImmutableList<DeeplinkEntry> deeplinks = ImmutableList.of();
    public String title = null;

    private DeeplinkConfig(InjectorContext injector) {
        this.provider = new ScopedProvider(1, injector);
        // The whole JSON document parsed below is this one returned string.
        String result = ((GatekeeperStore3)ServiceLocator.get(0, 9875, this.provider)).getString(846825816916267L);
        StringReader reader = new StringReader(result);
        JsonReader jsonReader = new JsonReader(reader);
        ArrayList<DeeplinkEntry> deeplinks = new ArrayList<DeeplinkEntry>();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name != null) {
                    if (name.equals(ExtraObjectsMethodsForWeb.$const$string(115))) {
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            String label = null;
                            Uri link = null;
                            // Keys inside an entry may come in any order. A repeated key
                            // overwrites its earlier value, and null-named or unknown keys fall
                            // through to skipValue.
                            while (jsonReader.hasNext()) {
                                String next = jsonReader.nextName();
                                if (next != null) {
                                    if (next.equals("label")) {
                                        label = jsonReader.nextString();
                                        continue;
                                    }
                                    if (next.equals("deeplink")) {
                                        link = Uri.parse(jsonReader.nextString());
                                        continue;
                                    }
                                }
                                jsonReader.skipValue();
                            }
                            jsonReader.endObject();
                            DeeplinkEntry entry = null;
                            // An entry lacking either field is dropped silently; for example,
                            // {"label":"Home"} on its own adds nothing.
                            if (label != null && link != null) {
                                entry = new DeeplinkEntry(label, link);
                            }
                            if (entry == null) continue;
                            deeplinks.add(entry);
                        }
                        jsonReader.endArray();
                        continue;
                    }
                    if (name.equals("title")) {
                        // If the title key appears more than once, the last value wins.
                        this.title = jsonReader.nextString();
                        continue;
                    }
                }
                jsonReader.skipValue();
            }
        }
        catch (IOException ioException) {
            // malformed config keeps what was parsed so far
        }
        finally {
            try {
                jsonReader.close();
            }
            catch (IOException ioException) {
                // ignored on close
            }
        }
        // This sits after the try, so entries parsed before a mid-document error are still
        // published.
        this.deeplinks = ImmutableList.copyOf(deeplinks);
    }

    public static final DeeplinkConfig getInstance(InjectorContext injector) {
        // The volatile read lets callers skip the lock once an instance has been published.
        if (instance == null) {
            synchronized (DeeplinkConfig.class) {
                // When enter returns null, nothing is built here and the current field value is
                // returned, which may still be null.
                InjectionGuard guard = InjectionGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // The application-level injector is passed so the singleton's provider is
                        // built from the application scope rather than from the caller's injector.
                        instance = new DeeplinkConfig(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
