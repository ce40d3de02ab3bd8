/*
 * Parses a JSON file of query definitions into QueryConfig objects, optionally caching the list
 * per path for the life of the process. The file is read from disk, or from assets when opening it
 * as a file fails. Each top-level key is then read as a query name, whose object must supply an id
 * and a variables array. Any failure, checked or not, propagates unchanged through sneakyThrow,
 * and nothing is cached.
 */
package app.video;

import android.content.Context;
import android.util.JsonReader;

import com.facebook.systrace.Systrace;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class QueryConfigParser {
    /**
     * This map is shared across calls and threads. Each map operation is synchronized, but the
     * lookup and the later put are separate steps.
     */
    private static final Map cache = Collections.synchronizedMap(new HashMap(5));

    public static List parseQueryConfigs(Context context, String queryConfigsPath, boolean useCache) {
        try {
            // A cached list is returned even when useCache is false. That flag only decides
            // whether a fresh parse is stored.
            if (cache.containsKey(queryConfigsPath)) {
                return (List) cache.get(queryConfigsPath);
            }
            InputStream inputStream;
            try {
                inputStream = new FileInputStream(queryConfigsPath);
            }
            catch (Exception e) {
                // Any failure to open the path as a file falls back to the asset with the same
                // name, not only a missing file.
                inputStream = context.getAssets().open(queryConfigsPath, 3);
            }
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            JsonReader reader = new JsonReader(inputStreamReader);
            Systrace.A01(8192L, "RelayPrefetchQueryBuilder.parseQueryConfigs");
            ArrayList<QueryConfig> configs = new ArrayList<>();
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    // The $generated entry is not treated as a query.
                    if (key.equals("$generated")) {
                        reader.skipValue();
                        continue;
                    }
                    reader.beginObject();
                    String queryId = null;
                    List variables = null;
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        int n = -1;
                        // The name's hashCode selects a candidate and equals confirms it. n stays
                        // -1 for any other key, which is then skipped.
                        switch (name.hashCode()) {
                            case -82477705: {
                                if (!name.equals("variables")) break;
                                n = 1;
                                break;
                            }
                            case 3355: {
                                if (!name.equals("id")) break;
                                n = 0;
                            }
                        }
                        switch (n) {
                            case 0: {
                                queryId = reader.nextString();
                                continue;
                            }
                            case 1: {
                                variables = new ArrayList();
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    variables.add(reader.nextString());
                                }
                                reader.endArray();
                                continue;
                            }
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    if (queryId != null && variables != null) {
                        // Duplicate variables collapse in the set, while the index map keeps the
                        // last position; for example, [a, b, a] gives {a=2, b=1}. For
                        // {"Q":{"id":"7","variables":["x","y"]}} the result is QueryConfig(Q, 7,
                        // {x, y}, {x=0, y=1}).
                        HashSet paramNames = new HashSet(variables);
                        HashMap paramIndexes = new HashMap();
                        for (int i = 0; i < variables.size(); ++i) {
                            paramIndexes.put(variables.get(i), i);
                        }
                        configs.add(new QueryConfig(key, queryId, paramNames, paramIndexes));
                        continue;
                    }
                    // A single incomplete query aborts the whole parse instead of being skipped.
                    throw new JSONException("'id' or 'variables' is null");
                }
            }
            finally {
                // Runs whether parsing finished or threw, so the reader is closed and the Systrace
                // call paired with the one above runs on both paths.
                reader.close();
                Systrace.A00(8192L);
            }
            // Caching happens only after a complete parse, so a failed attempt is parsed again on
            // the next call.
            if (useCache) {
                cache.put(queryConfigsPath, configs);
            }
            return configs;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return lets the caller write throw, so the compiler sees that
        // path end.
        throw (T) thrown;
    }
}
